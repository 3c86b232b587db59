/*
 * Builds the live-trip passenger list binding. Two static tables say where each of the layout's 29
 * slots comes from; the constructor fills the slots from the view tree, passes them to the parent,
 * and links in three nested bindings for included layouts. A long of dirty bits tracks pending
 * work: invalidateAll and the onChange handlers set bits, hasPendingBindings checks them and the
 * children, and executeBindings clears them and runs each child's pending bindings. The activity
 * variable is only stored, since no binding expression in this class reads it.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public class ActivityLiveTripPassengerListBindingImpl extends ActivityLiveTripPassengerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 29 slots. setIncludes(1, ...) says the three layouts sit inside the view at
        // slot 1 (clAllInformation); the three arrays are parallel, so entry i's layout name,
        // target slot and layout resource must stay aligned, e.g. the morning card goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
                sIncludes.setIncludes(1, 
            new String[] {"passenger_list_morning_information_card", "passenger_list_hub_information_card", "passenger_list_bar_layout"},
            new int[] {2, 3, 4},
            new int[] {com.nortalin.driver.R.layout.passenger_list_morning_information_card,
                    com.nortalin.driver.R.layout.passenger_list_hub_information_card,
                    com.nortalin.driver.R.layout.passenger_list_bar_layout});
        // Maps each remaining view id to its slot, 5 through 28; slot 0 is the root, slot 1 is
        // found by its tag, and slots 2 to 4 are the included bindings, so each index is used
        // once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortalin.driver.R.id.new_appbar, 5);
        sViewsWithIds.put(com.nortalin.driver.R.id.iv_close_live_trip_sneak_peak, 6);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_live_trip_main_head, 7);
        sViewsWithIds.put(com.nortalin.driver.R.id.cl_black_live_trip_bar, 8);
        sViewsWithIds.put(com.nortalin.driver.R.id.iv_black_live_trip_reminder, 9);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_reminder_context, 10);
        sViewsWithIds.put(com.nortalin.driver.R.id.non_status_head, 11);
        sViewsWithIds.put(com.nortalin.driver.R.id.view_cizgi, 12);
        sViewsWithIds.put(com.nortalin.driver.R.id.rv_list_live_trip_sneak_peak, 13);
        sViewsWithIds.put(com.nortalin.driver.R.id.ll_pasenger_status_head, 14);
        sViewsWithIds.put(com.nortalin.driver.R.id.decided_status_head, 15);
        sViewsWithIds.put(com.nortalin.driver.R.id.view_cizgi_2, 16);
        sViewsWithIds.put(com.nortalin.driver.R.id.rv_passenger_decided_state_list, 17);
        sViewsWithIds.put(com.nortalin.driver.R.id.ll_pasenger_status_head_third, 18);
        sViewsWithIds.put(com.nortalin.driver.R.id.third_status_head, 19);
        sViewsWithIds.put(com.nortalin.driver.R.id.view_cizgi_third, 20);
        sViewsWithIds.put(com.nortalin.driver.R.id.rv_passenger_third_state_list, 21);
        sViewsWithIds.put(com.nortalin.driver.R.id.ll_pasenger_status_head_fourth, 22);
        sViewsWithIds.put(com.nortalin.driver.R.id.fourth_status_head, 23);
        sViewsWithIds.put(com.nortalin.driver.R.id.view_cizgi_fourth, 24);
        sViewsWithIds.put(com.nortalin.driver.R.id.rv_passenger_fourth_state_list, 25);
        sViewsWithIds.put(com.nortalin.driver.R.id.ll_come_map, 26);
        sViewsWithIds.put(com.nortalin.driver.R.id.tv_come_back_map, 27);
        sViewsWithIds.put(com.nortalin.driver.R.id.rl_loading_live_trip_sneak_peak, 28);
    }
    /**
     * Root NestedScrollView from slot 0, held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityLiveTripPassengerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 29 entries, one more than the highest
        // slot index 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLiveTripPassengerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per nested binding, matching ids 0 to
        // 2 in onFieldChange; each cast index must match the slot given in the static tables, e.g.
        // bindings[8] is cl_black_live_trip_bar.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.nortalin.driver.newer.common.view.TextView) bindings[15]
            , (com.nortalin.driver.newer.common.view.TextView) bindings[23]
            , (com.nortalin.driver.databinding.PassengerListBarLayoutBinding) bindings[4]
            , (com.nortalin.driver.databinding.PassengerListHubInformationCardBinding) bindings[3]
            , (com.nortalin.driver.databinding.PassengerListMorningInformationCardBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.nortalin.driver.newer.common.view.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.nortalin.driver.newer.common.view.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.nortalin.driver.newer.common.view.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            );
        // The tag was only needed for mapBindings to find this slot, so it is reset to null.
        this.clAllInformation.setTag(null);
        // Links each child binding to this one, so a child's rebind request is routed through this
        // binding.
        setContainedBinding(this.idPassengerListBarLayout);
        setContainedBinding(this.idPassengerListHubInformationCard);
        setContainedBinding(this.idPassengerListMorningInformationCard);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L lies above the three child bits (0x1, 0x2, 0x4); any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, because their state is tracked separately from this
        // binding's flags.
        idPassengerListMorningInformationCard.invalidateAll();
        idPassengerListHubInformationCard.invalidateAll();
        idPassengerListBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then each child is asked in turn; the first pending
        // one returns true at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idPassengerListMorningInformationCard.hasPendingBindings()) {
            return true;
        }
        if (idPassengerListHubInformationCard.hasPendingBindings()) {
            return true;
        }
        if (idPassengerListBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this layout accepts; any other id leaves state unchanged and
        // returns false, so the caller knows it was not handled.
        if (1 == variableId) {
            setActivity((com.nortalin.driver.home.passengerList.LiveTripPassengerListAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.nortalin.driver.home.passengerList.LiveTripPassengerListAct Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, because
        // nothing in executeBindings reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids here are 0 for the hub card, 1 for the bar layout and 2 for the morning
        // card, which differs from their slot order (3, 4, 2); unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIdPassengerListHubInformationCard((com.nortalin.driver.databinding.PassengerListHubInformationCardBinding) object, fieldId);
            case 1 :
                return onChangeIdPassengerListBarLayout((com.nortalin.driver.databinding.PassengerListBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIdPassengerListMorningInformationCard((com.nortalin.driver.databinding.PassengerListMorningInformationCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdPassengerListHubInformationCard(com.nortalin.driver.databinding.PassengerListHubInformationCardBinding IdPassengerListHubInformationCard, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object; only that sets the bit
        // and returns true, asking the base class to schedule a rebind, while other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdPassengerListBarLayout(com.nortalin.driver.databinding.PassengerListBarLayoutBinding IdPassengerListBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdPassengerListMorningInformationCard(com.nortalin.driver.databinding.PassengerListMorningInformationCardBinding IdPassengerListMorningInformationCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passed on to each child so any LiveData they observe follows the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idPassengerListMorningInformationCard.setLifecycleOwner(lifecycleOwner);
        idPassengerListHubInformationCard.setLifecycleOwner(lifecycleOwner);
        idPassengerListBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change arriving during
        // the pass sets a new bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No binding expressions exist at this level, so the pass consists only of running each
        // child's pending bindings.
        executeBindingsOn(idPassengerListMorningInformationCard);
        executeBindingsOn(idPassengerListHubInformationCard);
        executeBindingsOn(idPassengerListBarLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10L before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idPassengerListHubInformationCard
        flag 1 (0x2L): idPassengerListBarLayout
        flag 2 (0x4L): idPassengerListMorningInformationCard
    flag mapping end*/
}
