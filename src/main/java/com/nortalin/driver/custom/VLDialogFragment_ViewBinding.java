/*
 * Binds a VLDialogFragment's header and explanation text fields, and routes the okay button to
 * onOKClicked through a debouncing listener. The button is kept so unbind can detach its listener.
 * unbind also clears both fields and throws if called a second time.
 */
package com.nortalin.driver.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class VLDialogFragment_ViewBinding implements Unbinder {
  private VLDialogFragment target;

  private View view7f0a02df;

  @UiThread
  public VLDialogFragment_ViewBinding(VLDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogHeader = Utils.findRequiredViewAsType(source, R.id.dialog_header, "field 'tvDialogHeader'", TextView.class);
    target.tvDialogExp = Utils.findRequiredViewAsType(source, R.id.dialog_exp, "field 'tvDialogExp'", TextView.class);
    // The lookup throws if the okay view is missing from source.
    view = Utils.findRequiredView(source, R.id.okay, "method 'onOKClicked'");
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOKClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VLDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogHeader = null;
    target.tvDialogExp = null;

    // After this, clicks on the button no longer reach onOKClicked.
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
  }
}
