/*
 * Holds final references to the views of the money detail layout, including amount and currency
 * text views, a withdraw button, a TabLayout and a ViewPager. It declares no bindable variable and
 * no nested bindings, so it acts as a plain view holder. A subclass finds the views and passes
 * them in once through the protected constructor, and each field keeps that view for the binding's
 * lifetime.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLImageView;
import com.example.vldesign.VLTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so callers use the fields while a subclass performs the view lookup.
 */
public abstract class ActivityMoneyDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNumbersMoneyDetail;
    @NonNull
    public final VLImageView ivDivider1;
    @NonNull
    public final VLImageView ivDivider2;
    @NonNull
    public final LinearLayoutCompat ll30DaysAmount;
    @NonNull
    public final LinearLayoutCompat llAllAmount;
    @NonNull
    public final LinearLayoutCompat llAmount;
    @NonNull
    public final LinearLayoutCompat llTodayAmount;
    /**
     * Nothing here connects tlTabsMoneyDetail to vpPagerMoneyDetail; any linking of tabs and pages
     * happens in the code that uses this binding.
     */
    @NonNull
    public final TabLayout tlTabsMoneyDetail;
    @NonNull
    public final VLTextView tv30daysMoneyDetail;
    @NonNull
    public final VLTextView tvAllMoneyDetail;
    @NonNull
    public final VLTextView tvCurrency30Days;
    @NonNull
    public final VLTextView tvCurrencyAll;
    @NonNull
    public final VLTextView tvCurrencyHeader;
    @NonNull
    public final VLTextView tvCurrencyToday;
    @NonNull
    public final VLTextView tvMiddleTitleMoneyDetail;
    @NonNull
    public final VLTextView tvTitle30daysMoneyDetail;
    @NonNull
    public final VLTextView tvTitleAllMoneyDetail;
    @NonNull
    public final VLTextView tvTitleTodayMoneyDetail;
    @NonNull
    public final VLTextView tvTodayMoneyDetail;
    /**
     * Typed VLButton although its name starts with tv, like the text view fields around it.
     */
    @NonNull
    public final VLButton tvWithdrawMoneyDetail;
    @NonNull
    public final VLTextView tvWithdrawableAmountMoneyDetail;
    @NonNull
    public final VLTextView tvWithdrawableAmountTitleMoneyDetail;
    @NonNull
    public final ViewPager vpPagerMoneyDetail;

    /**
     * Assigns by position, so the subclass must keep this exact order; thirteen parameters are
     * VLTextView, so swapping two of them still compiles but shows text in the wrong place. The
     * subclass passes 0 as _localFieldCount because nothing is observed.
     */
    protected ActivityMoneyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNumbersMoneyDetail, VLImageView ivDivider1, VLImageView ivDivider2, LinearLayoutCompat ll30DaysAmount, LinearLayoutCompat llAllAmount, LinearLayoutCompat llAmount, LinearLayoutCompat llTodayAmount, TabLayout tlTabsMoneyDetail, VLTextView tv30daysMoneyDetail, VLTextView tvAllMoneyDetail, VLTextView tvCurrency30Days, VLTextView tvCurrencyAll, VLTextView tvCurrencyHeader, VLTextView tvCurrencyToday, VLTextView tvMiddleTitleMoneyDetail, VLTextView tvTitle30daysMoneyDetail, VLTextView tvTitleAllMoneyDetail, VLTextView tvTitleTodayMoneyDetail, VLTextView tvTodayMoneyDetail, VLButton tvWithdrawMoneyDetail, VLTextView tvWithdrawableAmountMoneyDetail, VLTextView tvWithdrawableAmountTitleMoneyDetail, ViewPager vpPagerMoneyDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNumbersMoneyDetail = clNumbersMoneyDetail;
        this.ivDivider1 = ivDivider1;
        this.ivDivider2 = ivDivider2;
        this.ll30DaysAmount = ll30DaysAmount;
        this.llAllAmount = llAllAmount;
        this.llAmount = llAmount;
        this.llTodayAmount = llTodayAmount;
        this.tlTabsMoneyDetail = tlTabsMoneyDetail;
        this.tv30daysMoneyDetail = tv30daysMoneyDetail;
        this.tvAllMoneyDetail = tvAllMoneyDetail;
        this.tvCurrency30Days = tvCurrency30Days;
        this.tvCurrencyAll = tvCurrencyAll;
        this.tvCurrencyHeader = tvCurrencyHeader;
        this.tvCurrencyToday = tvCurrencyToday;
        this.tvMiddleTitleMoneyDetail = tvMiddleTitleMoneyDetail;
        this.tvTitle30daysMoneyDetail = tvTitle30daysMoneyDetail;
        this.tvTitleAllMoneyDetail = tvTitleAllMoneyDetail;
        this.tvTitleTodayMoneyDetail = tvTitleTodayMoneyDetail;
        this.tvTodayMoneyDetail = tvTodayMoneyDetail;
        this.tvWithdrawMoneyDetail = tvWithdrawMoneyDetail;
        this.tvWithdrawableAmountMoneyDetail = tvWithdrawableAmountMoneyDetail;
        this.tvWithdrawableAmountTitleMoneyDetail = tvWithdrawableAmountTitleMoneyDetail;
        this.vpPagerMoneyDetail = vpPagerMoneyDetail;
    }
}
