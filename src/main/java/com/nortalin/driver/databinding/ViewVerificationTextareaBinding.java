/*
 * Holds the EditText of the verification text-area layout and offers the ways to get a binding for
 * it. inflate creates the views from R.layout.view_verification_textarea, and bind wraps a view
 * already inflated from it. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which use ViewDataBinding directly.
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
 * View references for a verification multi-line text field.
 */
public abstract class ViewVerificationTextareaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  /**
   * _localFieldCount is handed on to ViewDataBinding; the concrete binding passes 0 because it
   * observes no fields.
   */
  protected ViewVerificationTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
  }

  @NonNull
  public static ViewVerificationTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout parameters and the caller
    // still has to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVerificationTextareaBinding>inflateInternal(inflater, R.layout.view_verification_textarea, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerificationTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationTextareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used here, so the view comes back detached with no container layout parameters.
    return ViewDataBinding.<ViewVerificationTextareaBinding>inflateInternal(inflater, R.layout.view_verification_textarea, null, false, component);
  }

  public static ViewVerificationTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerificationTextareaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ViewVerificationTextareaBinding)bind(component, view, R.layout.view_verification_textarea);
  }
}
