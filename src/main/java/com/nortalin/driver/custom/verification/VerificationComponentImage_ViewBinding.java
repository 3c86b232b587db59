/*
 * Assigns ivImage on a VerificationComponentImage from its inflated layout and clears it again on
 * unbind.
 */
package com.nortalin.driver.custom.verification;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class VerificationComponentImage_ViewBinding implements Unbinder {
  private VerificationComponentImage target;

  @UiThread
  public VerificationComponentImage_ViewBinding(VerificationComponentImage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks iv_image or if that view is not an
    // ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationComponentImage target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
