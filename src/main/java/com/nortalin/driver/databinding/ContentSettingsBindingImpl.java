/*
 * Binds the settings content layout, whose root is a NestedScrollView, to the twelve views the
 * superclass exposes. The constructor maps thirteen array slots, with the root at 0 and the ids at
 * 1 to 12, casts each slot to its field type, and schedules one rebind. With no variables and no
 * expressions, the binding's only state is the dirty-flag word: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.CommonListItem;
import com.example.vldesign.VLButton;
import com.example.vldesign.VLImageView;
import com.nortalin.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContentSettingsBindingImpl extends ContentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots here run in order from 1 to 12, but the superclass takes views in field-name
        // order. The cast list below therefore jumps around: slot 12, btnRemoveAccount, is passed
        // first and slot 1, llContent, fourth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.settings_username, 3);
        sViewsWithIds.put(R.id.turkish_id, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.phone_number, 6);
        sViewsWithIds.put(R.id.home_address, 7);
        sViewsWithIds.put(R.id.vehicle_model, 8);
        sViewsWithIds.put(R.id.vehicle_plate, 9);
        sViewsWithIds.put(R.id.seat_number, 10);
        sViewsWithIds.put(R.id.progress_layout, 11);
        sViewsWithIds.put(R.id.btnRemoveAccount, 12);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ContentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VLButton) bindings[12]
            , (VLImageView) bindings[5]
            , (CommonListItem) bindings[7]
            , (LinearLayout) bindings[1]
            , (CommonListItem) bindings[6]
            , (RelativeLayout) bindings[11]
            , (CommonListItem) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (CircleImageView) bindings[2]
            , (CommonListItem) bindings[8]
            , (CommonListItem) bindings[9]
            );
        // The root is not one of the superclass fields, so it is held here. Its inflation tag is
        // cleared before setRootTag stores this binding on it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track. Any nonzero value
                // keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so no id is checked. The method reports success for every id and
        // stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
