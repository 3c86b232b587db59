/*
 * Connects the trip report layout to ActivityTripReportBinding. The public constructor maps the
 * view tree into an 18-slot array using the id table. The private constructor casts the slots to
 * the parent's view fields, clears the root's tag and schedules a rebind. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word under this object's lock. A
 * binding pass only clears that word, since no view takes a bound value, and setActivity just
 * records the activity.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalin.driver.R;

public class ActivityTripReportBindingImpl extends ActivityTripReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every slot from 1 to 17 comes from a view id in this table and slot 0 is the root, so only
     * the root's tag has to be cleared afterward.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top_container_trip_report, 1);
        sViewsWithIds.put(R.id.tv_trip_title_trip_report, 2);
        sViewsWithIds.put(R.id.tv_date_trip_report, 3);
        sViewsWithIds.put(R.id.tv_route_name_trip_report, 4);
        sViewsWithIds.put(R.id.llMoney, 5);
        sViewsWithIds.put(R.id.ivMoneyBill, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.tvCurrency, 8);
        sViewsWithIds.put(R.id.llPoints, 9);
        sViewsWithIds.put(R.id.ivTrophy, 10);
        sViewsWithIds.put(R.id.tvPointContent, 11);
        sViewsWithIds.put(R.id.tvPoint, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.fl_container_trip_report, 14);
        sViewsWithIds.put(R.id.nvNewbie, 15);
        sViewsWithIds.put(R.id.rv_list_trip_report, 16);
        sViewsWithIds.put(R.id.btnReportProblem, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTripReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover index 0 through the highest id slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTripReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: the n-th cast must match the n-th parent parameter. For
        // example, bindings[17] becomes the report button and bindings[2] the trip title.
        super(bindingComponent, root, 0
            , (com.example.vldesign.VLButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.example.vldesign.VLImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.example.vldesign.VLImageView) bindings[6]
            , (com.example.vldesign.VLImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.example.vldesign.VLNotificationView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.example.vldesign.VLTextView) bindings[7]
            , (com.example.vldesign.VLTextView) bindings[8]
            , (com.example.vldesign.VLTextView) bindings[3]
            , (com.example.vldesign.VLTextView) bindings[12]
            , (com.example.vldesign.VLTextView) bindings[11]
            , (com.example.vldesign.VLTextView) bindings[4]
            , (com.example.vldesign.VLTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x2 and asks for a rebind, so one binding pass is scheduled once
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is known. Any other id returns false so the caller can tell the variable was
        // ignored. An object of the wrong type for id 1 fails the cast with ClassCastException.
        boolean variableSet = true;
            // variable id 1: activity
            if (1 == variableId) {
                setActivity((com.nortalin.driver.newer.earnings.views.TripReportAct) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.nortalin.driver.newer.earnings.views.TripReportAct Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the base was built with zero local fields, so no observable is ever
        // registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
