/*
 * Binds a layout with six id-bearing views and no data variables. The static table maps each id to
 * a slot in a seven-entry array, where slot 0 is the ConstraintLayout root. The constructor casts
 * the slots into the fields, tags the root and schedules one bind. The dirty state has a single
 * bit, 0x1, which invalidateAll sets and executeBindings clears.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

public class ActivityShopBindingImpl extends ActivityShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only needs the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shop_info_header, 1);
        sViewsWithIds.put(R.id.tv_product_title_shop, 2);
        sViewsWithIds.put(R.id.sp_gifts_shop, 3);
        sViewsWithIds.put(R.id.tv_count_title_shop, 4);
        sViewsWithIds.put(R.id.spCount, 5);
        sViewsWithIds.put(R.id.btPurchase, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 7: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because there is nothing observable to track.
        super(bindingComponent, root, 0
            , (com.example.vldesign.VLButton) bindings[6]
            , (com.example.vldesign.VLSpinner) bindings[5]
            , (com.example.vldesign.VLSpinner) bindings[3]
            , (com.example.vldesign.VLTextView) bindings[4]
            , (com.example.vldesign.VLTextView) bindings[2]
            , (com.example.vldesign.VLNotificationView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no field change can arrive, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only clears the bit, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
