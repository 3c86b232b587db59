/*
 * Binds the phone registration content layout: the constructor walks the inflated view tree once,
 * places each id-listed view into a slot of an eight-entry array, and hands the typed views to the
 * superclass fields. No expression here reads the activity, so executeBindings only clears the
 * dirty flags and the stored activity is never read by this class. mDirtyFlags is the shared
 * state: invalidateAll sets it, hasPendingBindings tests it and executeBindings resets it, each
 * under the binding's own lock.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLInputField;
import com.example.vldesign.VLTextView;
import com.nortalin.driver.R;
import com.nortalin.driver.newer.enterance.login.signup.SignUpActivity;

public class ContentPhoneRegisterBindingImpl extends ContentPhoneRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots. Slot 0 is taken by the root, so the ids use slots 1 to 7,
        // and the array size passed to mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEnterInfo, 1);
        sViewsWithIds.put(R.id.ifName, 2);
        sViewsWithIds.put(R.id.ifSurname, 3);
        sViewsWithIds.put(R.id.llCheckBox, 4);
        sViewsWithIds.put(R.id.cbTermsOfUse, 5);
        sViewsWithIds.put(R.id.tvTermsOfUse, 6);
        sViewsWithIds.put(R.id.btnCreateAccount, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ContentPhoneRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentPhoneRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VLButton) bindings[7]
            , (AppCompatCheckBox) bindings[5]
            , (VLInputField) bindings[2]
            , (VLInputField) bindings[3]
            , (LinearLayout) bindings[4]
            , (VLTextView) bindings[1]
            , (VLTextView) bindings[6]
            );
        // The root is not one of the superclass fields, so it is held here. Its inflation tag is
        // cleared before setRootTag stores this binding on it, so the binding can be looked up
        // from the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; with no expressions, executeBindings ignores which
                // bits are set and only zeroes them.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setActivity((SignUpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without setting a dirty bit or requesting a rebind, because
     * executeBindings never reads it.
     */
    public void setActivity(@Nullable SignUpActivity Activity) {
        this.mActivity = Activity;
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
    /**
     * Starts with every bit set. Field initializers run after the superclass constructor but
     * before the constructor body, so invalidateAll then narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
