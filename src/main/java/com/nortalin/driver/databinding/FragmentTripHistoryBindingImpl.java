/*
 * Builds the concrete binding for the trip history screen. The public constructor scans the
 * inflated view tree once with mapBindings, then hands the views it found to the superclass in
 * that class's parameter order. The layout declares no variables. As a result, the dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings only records and clears one
 * full-rebind bit, and setVariable rejects every id.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the trip history layout. Nothing is bound by expression.
 */
public class FragmentTripHistoryBindingImpl extends FragmentTripHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids take slots 1 to 5 and slot 0 is left for the root, so the array built by
        // mapBindings needs 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalin.driver.R.id.rv_trip_history_month, 1);
        sViewsWithIds.put(com.nortalin.driver.R.id.iv_trip_history_no_trip, 2);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_trip_history_no_trip, 3);
        sViewsWithIds.put(com.nortalin.driver.R.id.rv_trip_history, 4);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_trip_history_bottom_info, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTripHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTripHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (the no-trip
        // image) goes first and slot 1 (the month list) third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings only needed the root's layout tag to find it, so the tag is cleared once the
        // view is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with one pending rebind, which executeBindings then clears without
        // touching any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so the flag alone decides; any nonzero value,
            // including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This overwrites the true set just above, so every variable id, known or not, makes the
        // method return false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under the same lock invalidateAll holds, so a concurrent
            // invalidation is either taken into this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
