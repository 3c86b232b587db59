/*
 * Fills the abstract binding from a 24-slot array that mapBindings builds by walking the root
 * view. Static tables map view ids and three included layouts to fixed slots. The constructor
 * casts the slots into fields, registers the nested bindings, creates the close-button callback
 * and schedules the first bind. Change state is a bit set: 0x1, 0x2 and 0x4 mark the hub card, bar
 * layout and morning card, 0x8 marks a new presenter, and 0x20 marks a full refresh.
 * executeBindings consumes those bits, and a click goes through _internalCallbackOnClick to the
 * presenter held at that moment.
 */
package com.nortalin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;
import com.nortalin.driver.home.passengerList.ScheduledPassengerListAct;
import com.nortalin.driver.home.passengerList.ScheduledPassengerListPresenter;

public class ActivityScheduledPassengerListBindingImpl extends ActivityScheduledPassengerListBinding implements com.nortalin.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 and 2 are views found through their tags, whose tags the
        // constructor clears afterwards. Slots 3 to 5 hold the included layouts and slots 6 to 23
        // hold views found by id, 24 in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The includes sit inside the view in slot 2, which is clAllInformation. The three layout
        // names pair in order with slots 3, 4 and 5 and the matching layout resources; for
        // example, the bar layout lands in slot 5.
        sIncludes.setIncludes(2, new String[]{"passenger_list_morning_information_card", "passenger_list_hub_information_card", "passenger_list_bar_layout"}, new int[]{3, 4, 5}, new int[]{R.layout.passenger_list_morning_information_card, R.layout.passenger_list_hub_information_card, R.layout.passenger_list_bar_layout});
        // Each entry maps a view id to its array slot; for example, R.id.new_appbar maps to 6,
        // which becomes newAppbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_appbar, 6);
        sViewsWithIds.put(R.id.tv_scheduled_head_title, 7);
        sViewsWithIds.put(R.id.cl_black_bar_scheduled, 8);
        sViewsWithIds.put(R.id.iv_black_reminder, 9);
        sViewsWithIds.put(R.id.tv_reminder_scheduled_context, 10);
        sViewsWithIds.put(R.id.ll_pasenger_no_decide_head, 11);
        sViewsWithIds.put(R.id.passenger_no_decide_head, 12);
        sViewsWithIds.put(R.id.view_cizgi_3, 13);
        sViewsWithIds.put(R.id.rv_scheduled_passenger_list, 14);
        sViewsWithIds.put(R.id.ll_pasenger_status_head, 15);
        sViewsWithIds.put(R.id.passenger_status_head, 16);
        sViewsWithIds.put(R.id.view_cizgi_2, 17);
        sViewsWithIds.put(R.id.rv_passenger_not_coming_list, 18);
        sViewsWithIds.put(R.id.ll_come_map, 19);
        sViewsWithIds.put(R.id.ll_decide_buttons, 20);
        sViewsWithIds.put(R.id.tv_decided_button_left, 21);
        sViewsWithIds.put(R.id.tv_decided_button_right_scheduled, 22);
        sViewsWithIds.put(R.id.rl_scheduled_passenger_list_loading, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * This click listener is created with source id 1 and reports back to this object. It is
     * attached only when the full-refresh bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ActivityScheduledPassengerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 24-element array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityScheduledPassengerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot for each nested binding. Each cast picks the slot for
        // the parameter in that position; for example, bindings[8] becomes clBlackBarScheduled and
        // bindings[1] becomes ivCloseScheduledPassengerList.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.nortalin.driver.databinding.PassengerListBarLayoutBinding) bindings[5]
            , (com.nortalin.driver.databinding.PassengerListHubInformationCardBinding) bindings[4]
            , (com.nortalin.driver.databinding.PassengerListMorningInformationCardBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.nortalin.driver.newer.common.view.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.nortalin.driver.newer.common.view.TextView) bindings[12]
            , (com.nortalin.driver.newer.common.view.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            );
        this.clAllInformation.setTag(null);
        // Registering each nested binding lets its changes reach onFieldChange here.
        setContainedBinding(this.idPassengerListBarLayout);
        setContainedBinding(this.idPassengerListHubInformationCard);
        setContainedBinding(this.idPassengerListMorningInformationCard);
        this.ivCloseScheduledPassengerList.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.nortalin.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing it drops any partial bits, since a full
                // refresh covers them.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so their views refresh in the same pass as this
        // one.
        idPassengerListMorningInformationCard.invalidateAll();
        idPassengerListHubInformationCard.invalidateAll();
        idPassengerListBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any nested binding counts. The checks stop at the
            // first one found.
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
        // Id 14 routes to setPresenter and id 1 to setActivity. Any other id returns false so the
        // caller knows nothing was applied.
        if (14 == variableId) {
            setPresenter((com.nortalin.driver.home.passengerList.ScheduledPassengerListPresenter) variable);
        }
        else if (1 == variableId) {
            setActivity((com.nortalin.driver.home.passengerList.ScheduledPassengerListAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ScheduledPassengerListPresenter Presenter) {
        // executeBindings does not test 0x8. The click callback reads mPresenter at click time, so
        // a new presenter is used from the next click without the listener being reattached.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable ScheduledPassengerListAct Activity) {
        // This method only stores the reference. It sets no dirty bit, sends no notification and
        // requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps lifecycle-aware observers in the included layouts tied to
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        idPassengerListMorningInformationCard.setLifecycleOwner(lifecycleOwner);
        idPassengerListHubInformationCard.setLifecycleOwner(lifecycleOwner);
        idPassengerListBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which nested binding changed: 0 is the hub card, 1 the bar
        // layout and 2 the morning card. A true result tells the base class a rebind is needed.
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
    private boolean onChangeIdPassengerListMorningInformationCard(com.nortalin.driver.databinding.PassengerListMorningInformationCardBinding IdPassengerListMorningInformationCard, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other property id from the morning card
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdPassengerListHubInformationCard(com.nortalin.driver.databinding.PassengerListHubInformationCardBinding IdPassengerListHubInformationCard, int fieldId) {
        // Same rule for the hub card, which records bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdPassengerListBarLayout(com.nortalin.driver.databinding.PassengerListBarLayoutBinding IdPassengerListBarLayout, int fieldId) {
        // Same rule for the bar layout, which records bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh reaches this line. With flags 0x20 the listener is attached; with
        // flags 0x8 alone, after setPresenter, 0x8 & 0x20 is 0 and this step is skipped.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivCloseScheduledPassengerList.setOnClickListener(mCallback16);
        }
        // Every pass runs the nested bindings, so the parent and its children finish together
        // whichever bit caused the pass.
        executeBindingsOn(idPassengerListMorningInformationCard);
        executeBindingsOn(idPassengerListHubInformationCard);
        executeBindingsOn(idPassengerListBarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because mCallback16 (id 1) is the only callback built here.
        boolean presenterJavaLangObjectNull = false;
        com.nortalin.driver.home.passengerList.ScheduledPassengerListPresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A click that comes before setPresenter, or after it was set to null, does nothing.
        if (presenterJavaLangObjectNull) {
            presenter.closeClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
