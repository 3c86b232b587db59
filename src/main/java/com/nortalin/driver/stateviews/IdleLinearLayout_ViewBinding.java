/*
 * ButterKnife binding for IdleLinearLayout. The constructor looks up the title and message text
 * views and the button, throwing if any is missing, and routes button clicks to hereClicked.
 * unbind clears those references and the click listener and can run only once.
 */
package com.nortalin.driver.stateviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortalin.driver.R;

public class IdleLinearLayout_ViewBinding implements Unbinder {
  private IdleLinearLayout target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View view7f0a0081;

  @UiThread
  public IdleLinearLayout_ViewBinding(final IdleLinearLayout target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_here, "method 'hereClicked'");
    view7f0a0081 = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks before calling
    // hereClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hereClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IdleLinearLayout target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;

    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
  }
}
