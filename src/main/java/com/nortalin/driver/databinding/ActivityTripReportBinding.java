/*
 * Declares typed handles for the trip report layout's views plus a bindable activity slot. A
 * subclass passes the already-mapped views to the protected constructor, which stores each one in
 * a public final field. Callers then reach views directly through these fields, and the subclass
 * decides what setActivity does with the activity.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.newer.earnings.views.TripReportAct;

public abstract class ActivityTripReportBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so the same view objects stay
     * attached for the binding's whole lifetime.
     */
    @NonNull
    public final com.example.vldesign.VLButton btnReportProblem;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopContainerTripReport;

    @NonNull
    public final com.example.vldesign.VLImageView divider;

    @NonNull
    public final android.widget.FrameLayout flContainerTripReport;

    @NonNull
    public final com.example.vldesign.VLImageView ivMoneyBill;

    @NonNull
    public final com.example.vldesign.VLImageView ivTrophy;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llMoney;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPoints;

    @NonNull
    public final com.example.vldesign.VLNotificationView nvNewbie;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListTripReport;

    @NonNull
    public final com.example.vldesign.VLTextView tvAmount;

    @NonNull
    public final com.example.vldesign.VLTextView tvCurrency;

    @NonNull
    public final com.example.vldesign.VLTextView tvDateTripReport;

    @NonNull
    public final com.example.vldesign.VLTextView tvPoint;

    @NonNull
    public final com.example.vldesign.VLTextView tvPointContent;

    @NonNull
    public final com.example.vldesign.VLTextView tvRouteNameTripReport;

    @NonNull
    public final com.example.vldesign.VLTextView tvTripTitleTripReport;

    /**
     * Holds the activity last passed to setActivity, or null until then. It is marked bindable so
     * the binding's property id can refer to it.
     */
    @Bindable
    protected TripReportAct mActivity;

    /**
     * Views arrive by position, so this parameter order must match the casts in the subclass call.
     * Swapping two arguments of the same type, such as two VLTextViews, still compiles but points
     * the fields at the wrong views.
     */
    protected ActivityTripReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.vldesign.VLButton btnReportProblem
        , androidx.constraintlayout.widget.ConstraintLayout clTopContainerTripReport
        , com.example.vldesign.VLImageView divider
        , android.widget.FrameLayout flContainerTripReport
        , com.example.vldesign.VLImageView ivMoneyBill
        , com.example.vldesign.VLImageView ivTrophy
        , androidx.appcompat.widget.LinearLayoutCompat llMoney
        , androidx.appcompat.widget.LinearLayoutCompat llPoints
        , com.example.vldesign.VLNotificationView nvNewbie
        , androidx.recyclerview.widget.RecyclerView rvListTripReport
        , com.example.vldesign.VLTextView tvAmount
        , com.example.vldesign.VLTextView tvCurrency
        , com.example.vldesign.VLTextView tvDateTripReport
        , com.example.vldesign.VLTextView tvPoint
        , com.example.vldesign.VLTextView tvPointContent
        , com.example.vldesign.VLTextView tvRouteNameTripReport
        , com.example.vldesign.VLTextView tvTripTitleTripReport
    ) {
        // _localFieldCount sets how many observable local fields the base class tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReportProblem = btnReportProblem;
        this.clTopContainerTripReport = clTopContainerTripReport;
        this.divider = divider;
        this.flContainerTripReport = flContainerTripReport;
        this.ivMoneyBill = ivMoneyBill;
        this.ivTrophy = ivTrophy;
        this.llMoney = llMoney;
        this.llPoints = llPoints;
        this.nvNewbie = nvNewbie;
        this.rvListTripReport = rvListTripReport;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvDateTripReport = tvDateTripReport;
        this.tvPoint = tvPoint;
        this.tvPointContent = tvPointContent;
        this.tvRouteNameTripReport = tvRouteNameTripReport;
        this.tvTripTitleTripReport = tvTripTitleTripReport;
    }
    /**
     * Abstract, so the subclass chooses whether storing the activity also marks views dirty or
     * requests a rebind.
     */
    public abstract void setActivity(@Nullable TripReportAct Activity);
}
