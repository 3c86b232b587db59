/*
 * Concrete binding for the trip detail button row. mapBindings finds the LinearLayout root and the
 * earnings VLButton in 2 slots, and the constructor hands the button to the superclass and keeps
 * the root privately. setVariable routes id 9 to setFragment. The dirty-flag cycle marks a full
 * pass with bit 0x2 and clears it in executeBindings without updating any view.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the trip detail button row. The fragment is stored only; the earnings click is set from code.
 */
public class ItemTripDetailButtonsBindingImpl extends ItemTripDetailButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button has an id mapping; the root takes slot 0, which gives the 2 passed to
        // mapBindings.
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_detail_list_earning, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTripDetailButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTripDetailButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.vldesign.VLButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that the view is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, the full-pass bit, and leaves 0x1 as the fragment bit listed in the
                // flag map.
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
        if (9 == variableId) {
            // Any other object type makes this cast throw ClassCastException, while null passes
            // and clears the stored fragment.
            setFragment((com.nortalin.driver.screens.triphistory.detail.TripDetailFragment) variable);
        }
        else {
            // Any id other than 9 returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.nortalin.driver.screens.triphistory.detail.TripDetailFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock invalidateAll uses, so hasPendingBindings turns
            // false after this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
