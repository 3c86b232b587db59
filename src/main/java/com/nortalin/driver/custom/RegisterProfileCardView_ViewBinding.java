/*
 * Connects verify_profile_button in the card's layout to verifyProfileClicked through a debouncing
 * click listener, and keeps the button so unbind can detach it. No view fields are bound, so
 * unbind only clears the listener, and it throws if called twice.
 */
package com.nortalin.driver.custom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class RegisterProfileCardView_ViewBinding implements Unbinder {
  private RegisterProfileCardView target;

  private View view7f0a051b;

  @UiThread
  public RegisterProfileCardView_ViewBinding(final RegisterProfileCardView target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the button is absent from source.
    view = Utils.findRequiredView(source, R.id.verify_profile_button, "method 'verifyProfileClicked'");
    view7f0a051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.verifyProfileClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterProfileCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a051b.setOnClickListener(null);
    view7f0a051b = null;
  }
}
