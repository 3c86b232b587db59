/*
 * Wires an OfferDialog to its layout: the offer input and the condition text go into two fields,
 * and the send button is routed to onSendOfferClicked through a debouncing listener. unbind nulls
 * both fields, detaches that listener and throws if called a second time.
 */
package com.nortalin.driver.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class OfferDialog_ViewBinding implements Unbinder {
  private OfferDialog target;

  /**
   * Holds the send button so unbind can still remove its listener after the target reference is
   * gone.
   */
  private View view7f0a0362;

  @UiThread
  public OfferDialog_ViewBinding(OfferDialog target, View source) {
    this.target = target;

    View view;
    target.etOffer = Utils.findRequiredViewAsType(source, R.id.offer, "field 'etOffer'", EditText.class);
    target.tvOfferChangeCondition = Utils.findRequiredViewAsType(source, R.id.offer_change_condition, "field 'tvOfferChangeCondition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_offer, "method 'onSendOfferClicked'");
    view7f0a0362 = view;
    // The debouncing wrapper drops repeat clicks that arrive in quick succession before they reach
    // onSendOfferClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendOfferClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOffer = null;
    target.tvOfferChangeCondition = null;

    // Detaching the listener keeps later clicks from calling into a dialog whose bindings were
    // cleared.
    view7f0a0362.setOnClickListener(null);
    view7f0a0362 = null;
  }
}
