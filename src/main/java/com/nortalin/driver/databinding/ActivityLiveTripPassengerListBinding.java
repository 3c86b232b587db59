/*
 * Holds a typed reference to each view of the live-trip passenger list layout, plus three nested
 * bindings for the included information cards and bar layout, so screen code can use the views
 * without lookups. A concrete subclass locates the views and hands them to the protected
 * constructor, which stores each one in a final field exactly once. The screen object is kept in a
 * bindable field that the subclass's setActivity writes and getActivity reads back.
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

import com.nortalin.driver.home.passengerList.LiveTripPassengerListAct;
import com.nortalin.driver.newer.common.view.TextView;

/**
 * Abstract so callers depend only on the field set and the activity accessors, while the subclass
 * decides how views are found and how pending bindings are run.
 */
public abstract class ActivityLiveTripPassengerListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAllInformation;
    @NonNull
    public final ConstraintLayout clBlackLiveTripBar;
    @NonNull
    public final TextView decidedStatusHead;
    @NonNull
    public final TextView fourthStatusHead;
    /**
     * These three fields hold bindings of included layouts rather than views; the views inside
     * each card are reached through these objects, and the subclass passes invalidation and
     * lifecycle calls on to them.
     */
    @NonNull
    public final PassengerListBarLayoutBinding idPassengerListBarLayout;
    @NonNull
    public final PassengerListHubInformationCardBinding idPassengerListHubInformationCard;
    @NonNull
    public final PassengerListMorningInformationCardBinding idPassengerListMorningInformationCard;
    @NonNull
    public final ImageView ivBlackLiveTripReminder;
    /**
     * Typed as the project's own ImageView, unlike ivBlackLiveTripReminder, which is the platform
     * ImageView imported above.
     */
    @NonNull
    public final com.nortalin.driver.newer.common.view.ImageView ivCloseLiveTripSneakPeak;
    @NonNull
    public final ConstraintLayout llComeMap;
    @NonNull
    public final LinearLayout llPasengerStatusHead;
    @NonNull
    public final LinearLayout llPasengerStatusHeadFourth;
    @NonNull
    public final LinearLayout llPasengerStatusHeadThird;
    @NonNull
    public final ConstraintLayout newAppbar;
    @NonNull
    public final TextView nonStatusHead;
    @NonNull
    public final RelativeLayout rlLoadingLiveTripSneakPeak;
    @NonNull
    public final RecyclerView rvListLiveTripSneakPeak;
    @NonNull
    public final RecyclerView rvPassengerDecidedStateList;
    @NonNull
    public final RecyclerView rvPassengerFourthStateList;
    @NonNull
    public final RecyclerView rvPassengerThirdStateList;
    @NonNull
    public final TextView thirdStatusHead;
    /**
     * These three fields are platform TextViews, written fully qualified because the bare TextView
     * name in this file refers to the imported project view class.
     */
    @NonNull
    public final android.widget.TextView tvComeBackMap;
    @NonNull
    public final android.widget.TextView tvLiveTripMainHead;
    @NonNull
    public final android.widget.TextView tvReminderContext;
    @NonNull
    public final View viewCizgi;
    @NonNull
    public final View viewCizgi2;
    @NonNull
    public final View viewCizgiFourth;
    @NonNull
    public final View viewCizgiThird;
    @Bindable
    protected LiveTripPassengerListAct mActivity;

    /**
     * Arguments are assigned to fields by position, so the subclass must pass views in exactly
     * this order; several parameters share a type, such as the four RecyclerViews, so a swapped
     * pair still compiles but wires the wrong view. _localFieldCount tells the base class how many
     * observed objects it tracks.
     */
    protected ActivityLiveTripPassengerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAllInformation, ConstraintLayout clBlackLiveTripBar, TextView decidedStatusHead, TextView fourthStatusHead, PassengerListBarLayoutBinding idPassengerListBarLayout, PassengerListHubInformationCardBinding idPassengerListHubInformationCard, PassengerListMorningInformationCardBinding idPassengerListMorningInformationCard, ImageView ivBlackLiveTripReminder, com.nortalin.driver.newer.common.view.ImageView ivCloseLiveTripSneakPeak, ConstraintLayout llComeMap, LinearLayout llPasengerStatusHead, LinearLayout llPasengerStatusHeadFourth, LinearLayout llPasengerStatusHeadThird, ConstraintLayout newAppbar, TextView nonStatusHead, RelativeLayout rlLoadingLiveTripSneakPeak, RecyclerView rvListLiveTripSneakPeak, RecyclerView rvPassengerDecidedStateList, RecyclerView rvPassengerFourthStateList, RecyclerView rvPassengerThirdStateList, TextView thirdStatusHead, android.widget.TextView tvComeBackMap, android.widget.TextView tvLiveTripMainHead, android.widget.TextView tvReminderContext, View viewCizgi, View viewCizgi2, View viewCizgiFourth, View viewCizgiThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAllInformation = clAllInformation;
        this.clBlackLiveTripBar = clBlackLiveTripBar;
        this.decidedStatusHead = decidedStatusHead;
        this.fourthStatusHead = fourthStatusHead;
        this.idPassengerListBarLayout = idPassengerListBarLayout;
        this.idPassengerListHubInformationCard = idPassengerListHubInformationCard;
        this.idPassengerListMorningInformationCard = idPassengerListMorningInformationCard;
        this.ivBlackLiveTripReminder = ivBlackLiveTripReminder;
        this.ivCloseLiveTripSneakPeak = ivCloseLiveTripSneakPeak;
        this.llComeMap = llComeMap;
        this.llPasengerStatusHead = llPasengerStatusHead;
        this.llPasengerStatusHeadFourth = llPasengerStatusHeadFourth;
        this.llPasengerStatusHeadThird = llPasengerStatusHeadThird;
        this.newAppbar = newAppbar;
        this.nonStatusHead = nonStatusHead;
        this.rlLoadingLiveTripSneakPeak = rlLoadingLiveTripSneakPeak;
        this.rvListLiveTripSneakPeak = rvListLiveTripSneakPeak;
        this.rvPassengerDecidedStateList = rvPassengerDecidedStateList;
        this.rvPassengerFourthStateList = rvPassengerFourthStateList;
        this.rvPassengerThirdStateList = rvPassengerThirdStateList;
        this.thirdStatusHead = thirdStatusHead;
        this.tvComeBackMap = tvComeBackMap;
        this.tvLiveTripMainHead = tvLiveTripMainHead;
        this.tvReminderContext = tvReminderContext;
        this.viewCizgi = viewCizgi;
        this.viewCizgi2 = viewCizgi2;
        this.viewCizgiFourth = viewCizgiFourth;
        this.viewCizgiThird = viewCizgiThird;
    }

    /**
     * Subclasses store the value in mActivity; null is accepted and replaces any earlier value.
     */
    public abstract void setActivity(@Nullable LiveTripPassengerListAct activity);

    /**
     * Returns the last value passed to setActivity, or null if none was set.
     */
    @Nullable
    public LiveTripPassengerListAct getActivity() {
        return mActivity;
    }
}
