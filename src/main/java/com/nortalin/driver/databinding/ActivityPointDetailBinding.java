/*
 * Holds typed references to the point-detail screen's views so callers can reach them without
 * findViewById lookups. The screen has three amount columns (today, 30 days, all), each with a
 * title, value and currency text, and two divider images between them. Below them are a middle
 * title and a tab strip above a pager. The concrete subclass finds every view in the inflated tree
 * and passes it to the protected constructor, which stores each one in a public final field. No
 * layout variables or expression state live here, so the screen's code fills the views directly.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.vldesign.VLImageView;
import com.example.vldesign.VLTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPointDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNumbersPointDetail;

  @NonNull
  public final VLImageView ivDivider1;

  @NonNull
  public final VLImageView ivDivider2;

  @NonNull
  public final LinearLayoutCompat ll30DaysAmount;

  @NonNull
  public final LinearLayoutCompat llAllAmount;

  @NonNull
  public final LinearLayoutCompat llTodayAmount;

  @NonNull
  public final TabLayout tlTabsPointDetail;

  @NonNull
  public final VLTextView tv30daysPointDetail;

  @NonNull
  public final VLTextView tvAllPointDetail;

  @NonNull
  public final VLTextView tvCurrency30Days;

  @NonNull
  public final VLTextView tvCurrencyAll;

  @NonNull
  public final VLTextView tvCurrencyToday;

  @NonNull
  public final VLTextView tvMiddleTitlePointDetail;

  @NonNull
  public final VLTextView tvTitle30daysPointDetail;

  @NonNull
  public final VLTextView tvTitleAllPointDetail;

  @NonNull
  public final VLTextView tvTitleTodayPointDetail;

  @NonNull
  public final VLTextView tvTodayPointDetail;

  @NonNull
  public final ViewPager vpPagerPointDetail;

  /**
   * Only a subclass constructor can call this, since the class is abstract, and it must pass views
   * already found. Each field is final and marked non-null, so every reference is fixed for the
   * binding's lifetime. _bindingComponent, _root and _localFieldCount go unchanged to
   * ViewDataBinding, which keeps the root view and the number of observed fields.
   */
  protected ActivityPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNumbersPointDetail, VLImageView ivDivider1, VLImageView ivDivider2,
      LinearLayoutCompat ll30DaysAmount, LinearLayoutCompat llAllAmount,
      LinearLayoutCompat llTodayAmount, TabLayout tlTabsPointDetail, VLTextView tv30daysPointDetail,
      VLTextView tvAllPointDetail, VLTextView tvCurrency30Days, VLTextView tvCurrencyAll,
      VLTextView tvCurrencyToday, VLTextView tvMiddleTitlePointDetail,
      VLTextView tvTitle30daysPointDetail, VLTextView tvTitleAllPointDetail,
      VLTextView tvTitleTodayPointDetail, VLTextView tvTodayPointDetail,
      ViewPager vpPagerPointDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNumbersPointDetail = clNumbersPointDetail;
    this.ivDivider1 = ivDivider1;
    this.ivDivider2 = ivDivider2;
    this.ll30DaysAmount = ll30DaysAmount;
    this.llAllAmount = llAllAmount;
    this.llTodayAmount = llTodayAmount;
    this.tlTabsPointDetail = tlTabsPointDetail;
    this.tv30daysPointDetail = tv30daysPointDetail;
    this.tvAllPointDetail = tvAllPointDetail;
    this.tvCurrency30Days = tvCurrency30Days;
    this.tvCurrencyAll = tvCurrencyAll;
    this.tvCurrencyToday = tvCurrencyToday;
    this.tvMiddleTitlePointDetail = tvMiddleTitlePointDetail;
    this.tvTitle30daysPointDetail = tvTitle30daysPointDetail;
    this.tvTitleAllPointDetail = tvTitleAllPointDetail;
    this.tvTitleTodayPointDetail = tvTitleTodayPointDetail;
    this.tvTodayPointDetail = tvTodayPointDetail;
    this.vpPagerPointDetail = vpPagerPointDetail;
  }
}
