package com.nortalin.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the two text views of the speed screen: the current speed and the update counter.
 * There are no variables.
 */
public abstract class ActivitySpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCounterSpeed;

  @NonNull
  public final TextView tvSpeedSpeed;

  /**
   * The counter view comes before the speed view. The implementation passes slot 2 and then slot 1
   * to match.
   */
  protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCounterSpeed, TextView tvSpeedSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCounterSpeed = tvCounterSpeed;
    this.tvSpeedSpeed = tvSpeedSpeed;
  }
}
