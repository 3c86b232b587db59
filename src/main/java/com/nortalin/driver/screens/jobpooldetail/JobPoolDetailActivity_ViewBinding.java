/*
 * Connects JobPoolDetailActivity's annotated fields and click handlers to the views under a given
 * root. The constructor looks up each view by id, casts it to the field's type and assigns it,
 * then attaches debounced click listeners for make_offer, suggest and back_button. unbind undoes
 * all of this. The three click views are kept in fields so that unbind can detach their listeners.
 */
package com.nortalin.driver.screens.jobpooldetail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortalin.driver.R;
import com.nortalin.driver.custom.JobOfferView;

public class JobPoolDetailActivity_ViewBinding implements Unbinder {
  private JobPoolDetailActivity target;

  private View view7f0a0270;

  private View view7f0a039f;

  private View view7f0a0068;

  @UiThread
  public JobPoolDetailActivity_ViewBinding(final JobPoolDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method involved.
    view = Utils.findRequiredView(source, R.id.make_offer, "field 'btnMakeOffer' and method 'onMakeOfferClicked'");
    target.btnMakeOffer = Utils.castView(view, R.id.make_offer, "field 'btnMakeOffer'", Button.class);
    view7f0a0270 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // processed, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMakeOfferClicked();
      }
    });
    // findRequiredViewAsType also checks the view's class and throws on a mismatch.
    target.jobOfferView = Utils.findRequiredViewAsType(source, R.id.job_offer_view, "field 'jobOfferView'", JobOfferView.class);
    target.jobCompletedLayout = Utils.findRequiredViewAsType(source, R.id.job_completed_layout, "field 'jobCompletedLayout'", LinearLayout.class);
    target.tvJobStatus = Utils.findRequiredViewAsType(source, R.id.job_status, "field 'tvJobStatus'", TextView.class);
    target.tvPriceOfferCount = Utils.findRequiredViewAsType(source, R.id.price_offer_count, "field 'tvPriceOfferCount'", TextView.class);
    target.tvOfferExp = Utils.findRequiredViewAsType(source, R.id.offer_exp, "field 'tvOfferExp'", TextView.class);
    target.tvJobArea = Utils.findRequiredViewAsType(source, R.id.job_area, "field 'tvJobArea'", TextView.class);
    target.tvJobKm = Utils.findRequiredViewAsType(source, R.id.job_km, "field 'tvJobKm'", TextView.class);
    target.tvAcceptedOffer = Utils.findRequiredViewAsType(source, R.id.offer_accepted, "field 'tvAcceptedOffer'", TextView.class);
    // suggest has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.suggest, "method 'onSuggestClicked'");
    view7f0a039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSuggestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClicked'");
    view7f0a0068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobPoolDetailActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.btnMakeOffer = null;
    target.jobOfferView = null;
    target.jobCompletedLayout = null;
    target.tvJobStatus = null;
    target.tvPriceOfferCount = null;
    target.tvOfferExp = null;
    target.tvJobArea = null;
    target.tvJobKm = null;
    target.tvAcceptedOffer = null;

    // The listeners are removed as well, because each one holds the activity.
    view7f0a0270.setOnClickListener(null);
    view7f0a0270 = null;
    view7f0a039f.setOnClickListener(null);
    view7f0a039f = null;
    view7f0a0068.setOnClickListener(null);
    view7f0a0068 = null;
  }
}
