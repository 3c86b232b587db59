/*
 * Holds the job pool detail screen's views as public final fields, set once by the protected
 * constructor, plus an activity variable that a subclass stores through setActivity.
 * idContentJobDetail is a nested binding for an included content layout, not a view. Most of the
 * text fields use the project's VLTextView.
 */
package com.nortalin.driver.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.custom.JobOfferView;
import com.nortalin.driver.custom.VLTextView;
import com.nortalin.driver.screens.jobpooldetail.JobPoolDetailActivity;

public abstract class ActivityJobPoolDetailBinding extends ViewDataBinding {

  /**
   * Marked Bindable so the binding framework treats it as a layout variable; it stays null until
   * setActivity or setVariable assigns it.
   */
  @Bindable
  protected JobPoolDetailActivity mActivity;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ContentJobPoolDetailBinding idContentJobDetail;

  @NonNull
  public final VLTextView jobArea;

  @NonNull
  public final LinearLayout jobCompletedLayout;

  @NonNull
  public final VLTextView jobKm;

  @NonNull
  public final JobOfferView jobOfferView;

  @NonNull
  public final VLTextView jobStatus;

  @NonNull
  public final VLTextView offerAccepted;

  @NonNull
  public final VLTextView offerExp;

  @NonNull
  public final VLTextView priceOfferCount;

  protected ActivityJobPoolDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ContentJobPoolDetailBinding idContentJobDetail,
      VLTextView jobArea, LinearLayout jobCompletedLayout, VLTextView jobKm,
      JobOfferView jobOfferView, VLTextView jobStatus, VLTextView offerAccepted,
      VLTextView offerExp, VLTextView priceOfferCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.idContentJobDetail = idContentJobDetail;
    this.jobArea = jobArea;
    this.jobCompletedLayout = jobCompletedLayout;
    this.jobKm = jobKm;
    this.jobOfferView = jobOfferView;
    this.jobStatus = jobStatus;
    this.offerAccepted = offerAccepted;
    this.offerExp = offerExp;
    this.priceOfferCount = priceOfferCount;
  }

  /**
   * The parameter is Nullable, so clearing the activity is a valid call.
   */
  public abstract void setActivity(
      @Nullable JobPoolDetailActivity activity);
}
