/*
 * Abstract binding that exposes the job pool detail content's two RecyclerViews and two VLTextView
 * labels as final non-null fields assigned once in the constructor; it declares no bindable
 * values.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalin.driver.custom.VLTextView;

public abstract class ContentJobPoolDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conditionsRecyclerview;

  @NonNull
  public final VLTextView dayCount;

  @NonNull
  public final RecyclerView jobDaysRecyclerview;

  @NonNull
  public final VLTextView paymentPeriod;

  protected ContentJobPoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView conditionsRecyclerview, VLTextView dayCount, RecyclerView jobDaysRecyclerview,
      VLTextView paymentPeriod) {
    // Each view argument goes into the field of the same name, and _localFieldCount goes to the
    // base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionsRecyclerview = conditionsRecyclerview;
    this.dayCount = dayCount;
    this.jobDaysRecyclerview = jobDaysRecyclerview;
    this.paymentPeriod = paymentPeriod;
  }
}
