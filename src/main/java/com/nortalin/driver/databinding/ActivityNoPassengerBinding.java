/*
 * Declares the finish button and the bindable activity of the no-passenger screen, plus two
 * inflate factories. The three-argument inflate forwards with DataBindingUtil's default component.
 * The four-argument one inflates activity_no_passenger through inflateInternal and casts the
 * result. The subclass supplies the button and implements setActivity.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;
import com.nortalin.driver.screens.nopassenger.NoPassengerActivity;

/**
 * Base type for the "nobody is coming" confirmation screen; the finish button calls
 * activity.finishActionClick().
 */
public abstract class ActivityNoPassengerBinding extends ViewDataBinding {
  @NonNull
  public final Button btFinishNoPassenger;

  /**
   * May stay null; a tap on the finish button then does nothing.
   */
  @Bindable
  protected NoPassengerActivity mActivity;

  /**
   * The button comes from mapped slot 1 in the subclass.
   */
  protected ActivityNoPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFinishNoPassenger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinishNoPassenger = btFinishNoPassenger;
  }

  public abstract void setActivity(@Nullable NoPassengerActivity activity);

  @Nullable
  public NoPassengerActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityNoPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true; with a null root it is
    // returned unattached.
    return (ActivityNoPassengerBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_no_passenger, root, attachToRoot, component);
  }
}
