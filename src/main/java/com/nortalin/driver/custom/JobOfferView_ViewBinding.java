/*
 * Links JobOfferView's four text view fields to views found by id in a source view, and nulls them
 * again on unbind. The constructor must run before the fields are used. Unbind works once: it
 * clears target, so a second call throws IllegalStateException.
 */
package com.nortalin.driver.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class JobOfferView_ViewBinding implements Unbinder {
  private JobOfferView target;

  @UiThread
  public JobOfferView_ViewBinding(JobOfferView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView, and the quoted
    // field name goes into the error message.
    target.tvOfferCount = Utils.findRequiredViewAsType(source, R.id.offer_count, "field 'tvOfferCount'", TextView.class);
    target.tvRemainingDays = Utils.findRequiredViewAsType(source, R.id.remaining_days, "field 'tvRemainingDays'", TextView.class);
    target.tvLowestOffer = Utils.findRequiredViewAsType(source, R.id.lowest_offer, "field 'tvLowestOffer'", TextView.class);
    target.tvYourOffer = Utils.findRequiredViewAsType(source, R.id.your_offer, "field 'tvYourOffer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobOfferView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfferCount = null;
    target.tvRemainingDays = null;
    target.tvLowestOffer = null;
    target.tvYourOffer = null;
  }
}
