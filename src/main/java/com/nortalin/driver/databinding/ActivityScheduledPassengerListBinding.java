/*
 * Declares the view holder for one screen. It holds a final public reference to each exposed view,
 * three nested bindings for included layouts, and two bindable variables: a presenter and an
 * activity. A subclass finds the views and passes them to the protected constructor in parameter
 * order, then implements both setters. Callers read the fields directly and set the variables.
 * Only the presenter has a public getter, so the activity can be set but not read back through
 * this type's public API.
 */
package com.nortalin.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalin.driver.home.passengerList.ScheduledPassengerListAct;
import com.nortalin.driver.home.passengerList.ScheduledPassengerListPresenter;
import com.nortalin.driver.newer.common.view.TextView;

public abstract class ActivityScheduledPassengerListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAllInformation;
    @NonNull
    public final ConstraintLayout clBlackBarScheduled;
    /**
     * These three fields are bindings of included layouts, not views. Their inner views and
     * variables are reached through each nested binding's own fields.
     */
    @NonNull
    public final PassengerListBarLayoutBinding idPassengerListBarLayout;
    @NonNull
    public final PassengerListHubInformationCardBinding idPassengerListHubInformationCard;
    @NonNull
    public final PassengerListMorningInformationCardBinding idPassengerListMorningInformationCard;
    @NonNull
    public final ImageView ivBlackReminder;
    /**
     * This field uses the app's own ImageView class, unlike ivBlackReminder, which uses
     * android.widget.ImageView. The fully qualified name avoids a clash between the two same-named
     * types.
     */
    @NonNull
    public final com.nortalin.driver.newer.common.view.ImageView ivCloseScheduledPassengerList;
    @NonNull
    public final ConstraintLayout llComeMap;
    @NonNull
    public final LinearLayout llDecideButtons;
    @NonNull
    public final LinearLayout llPasengerNoDecideHead;
    @NonNull
    public final LinearLayout llPasengerStatusHead;
    @NonNull
    public final ConstraintLayout newAppbar;
    /**
     * passengerNoDecideHead and passengerStatusHead use the imported app TextView. The tv* fields
     * below spell out android.widget.TextView, because the short name is already taken by that
     * import.
     */
    @NonNull
    public final TextView passengerNoDecideHead;
    @NonNull
    public final TextView passengerStatusHead;
    @NonNull
    public final RelativeLayout rlScheduledPassengerListLoading;
    @NonNull
    public final RecyclerView rvPassengerNotComingList;
    @NonNull
    public final RecyclerView rvScheduledPassengerList;
    @NonNull
    public final android.widget.TextView tvDecidedButtonLeft;
    @NonNull
    public final android.widget.TextView tvDecidedButtonRightScheduled;
    @NonNull
    public final android.widget.TextView tvReminderScheduledContext;
    @NonNull
    public final android.widget.TextView tvScheduledHeadTitle;
    @NonNull
    public final View viewCizgi2;
    @NonNull
    public final View viewCizgi3;
    /**
     * This field is null until setPresenter runs. The subclass's click callback reads it at click
     * time, not at bind time.
     */
    @Bindable
    protected ScheduledPassengerListPresenter mPresenter;
    /**
     * setActivity stores its argument here. No getter exposes it.
     */
    @Bindable
    protected ScheduledPassengerListAct mActivity;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track; the
     * subclass passes 3, one for each nested binding. The view arguments must arrive in exactly
     * this order, because each one is assigned to the field of the same name.
     */
    protected ActivityScheduledPassengerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAllInformation, ConstraintLayout clBlackBarScheduled
        , PassengerListBarLayoutBinding idPassengerListBarLayout
        , PassengerListHubInformationCardBinding idPassengerListHubInformationCard
        , PassengerListMorningInformationCardBinding idPassengerListMorningInformationCard
        , ImageView ivBlackReminder, com.nortalin.driver.newer.common.view.ImageView ivCloseScheduledPassengerList
        , ConstraintLayout llComeMap, LinearLayout llDecideButtons, LinearLayout llPasengerNoDecideHead
        , LinearLayout llPasengerStatusHead, ConstraintLayout newAppbar, TextView passengerNoDecideHead
        , TextView passengerStatusHead, RelativeLayout rlScheduledPassengerListLoading
        , RecyclerView rvPassengerNotComingList, RecyclerView rvScheduledPassengerList, android.widget.TextView tvDecidedButtonLeft
        , android.widget.TextView tvDecidedButtonRightScheduled, android.widget.TextView tvReminderScheduledContext, android.widget.TextView tvScheduledHeadTitle
        , View viewCizgi2, View viewCizgi3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAllInformation = clAllInformation;
        this.clBlackBarScheduled = clBlackBarScheduled;
        this.idPassengerListBarLayout = idPassengerListBarLayout;
        this.idPassengerListHubInformationCard = idPassengerListHubInformationCard;
        this.idPassengerListMorningInformationCard = idPassengerListMorningInformationCard;
        this.ivBlackReminder = ivBlackReminder;
        this.ivCloseScheduledPassengerList = ivCloseScheduledPassengerList;
        this.llComeMap = llComeMap;
        this.llDecideButtons = llDecideButtons;
        this.llPasengerNoDecideHead = llPasengerNoDecideHead;
        this.llPasengerStatusHead = llPasengerStatusHead;
        this.newAppbar = newAppbar;
        this.passengerNoDecideHead = passengerNoDecideHead;
        this.passengerStatusHead = passengerStatusHead;
        this.rlScheduledPassengerListLoading = rlScheduledPassengerListLoading;
        this.rvPassengerNotComingList = rvPassengerNotComingList;
        this.rvScheduledPassengerList = rvScheduledPassengerList;
        this.tvDecidedButtonLeft = tvDecidedButtonLeft;
        this.tvDecidedButtonRightScheduled = tvDecidedButtonRightScheduled;
        this.tvReminderScheduledContext = tvReminderScheduledContext;
        this.tvScheduledHeadTitle = tvScheduledHeadTitle;
        this.viewCizgi2 = viewCizgi2;
        this.viewCizgi3 = viewCizgi3;
    }

    /**
     * This method is abstract so the subclass decides whether a new presenter marks the binding
     * dirty and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable ScheduledPassengerListPresenter presenter);

    @Nullable
    public ScheduledPassengerListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Setting the activity does not by itself trigger a rebind; that depends on the subclass's
     * implementation.
     */
    public abstract void setActivity(@Nullable ScheduledPassengerListAct activity);
}
