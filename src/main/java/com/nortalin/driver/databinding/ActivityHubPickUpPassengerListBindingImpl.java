/*
 * Builds the hub pick-up passenger list binding. mapBindings places the root and nineteen
 * id-mapped views into a twenty-slot array, and the constructor passes those slots to the parent
 * in field order. There are no variables, includes or observed fields, so the dirty-flag methods
 * only record whether an invalidation is pending. executeBindings has nothing to write to the
 * views.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

public class ActivityHubPickUpPassengerListBindingImpl extends ActivityHubPickUpPassengerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Maps each view id to its slot, leaving slot 0 for the root NestedScrollView. For
        // example, R.id.cl_card maps to 1, so bindings[1] becomes the clCard field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 1);
        sViewsWithIds.put(R.id.new_appbar, 2);
        sViewsWithIds.put(R.id.iv_close_live_trip_sneak_peak, 3);
        sViewsWithIds.put(R.id.tv_live_trip_main_head, 4);
        sViewsWithIds.put(R.id.tv_new_passenger_live_trip_sneak_peak, 5);
        sViewsWithIds.put(R.id.cl_all_information, 6);
        sViewsWithIds.put(R.id.cl_trip_information, 7);
        sViewsWithIds.put(R.id.tv_departure_time, 8);
        sViewsWithIds.put(R.id.tv_security_code_sneak_peak, 9);
        sViewsWithIds.put(R.id.non_status_head, 10);
        sViewsWithIds.put(R.id.view_cizgi, 11);
        sViewsWithIds.put(R.id.rv_list_live_trip_sneak_peak, 12);
        sViewsWithIds.put(R.id.ll_passenger_status_head, 13);
        sViewsWithIds.put(R.id.passenger_status_head, 14);
        sViewsWithIds.put(R.id.view_cizgi_2, 15);
        sViewsWithIds.put(R.id.rv_passenger_decided_state_list, 16);
        sViewsWithIds.put(R.id.ll_come_map, 17);
        sViewsWithIds.put(R.id.tv_come_back_map, 18);
        sViewsWithIds.put(R.id.rl_loading_live_trip_sneak_peak, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityHubPickUpPassengerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the nineteen mapped ids. It must grow whenever an id is added,
        // or the new slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHubPickUpPassengerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is slot 6
        // (clAllInformation) and the second is slot 1 (clCard). Each cast must match the view
        // class in the layout, otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.nortalin.driver.newer.common.view.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.nortalin.driver.newer.common.view.TextView) bindings[10]
            , (com.nortalin.driver.newer.common.view.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.nortalin.driver.newer.common.view.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.nortalin.driver.newer.common.view.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Nothing is observed, so every change notice is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work done here; afterwards hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
