/*
 * Holds the EditText of the verification text layout and offers the ways to get a binding for it.
 * inflate builds the views from R.layout.view_verification_text, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

/**
 * View references for a verification text field.
 */
public abstract class ViewVerificationTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  /**
   * _localFieldCount is handed on to ViewDataBinding; the concrete binding passes 0 because it
   * observes no fields.
   */
  protected ViewVerificationTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
  }

  @NonNull
  public static ViewVerificationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout parameters and the caller
    // still has to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVerificationTextBinding>inflateInternal(inflater, R.layout.view_verification_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerificationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used here, so the view comes back detached.
    return ViewDataBinding.<ViewVerificationTextBinding>inflateInternal(inflater, R.layout.view_verification_text, null, false, component);
  }

  public static ViewVerificationTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerificationTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ViewVerificationTextBinding)bind(component, view, R.layout.view_verification_text);
  }
}
