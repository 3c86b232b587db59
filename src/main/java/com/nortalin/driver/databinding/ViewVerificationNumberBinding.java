/*
 * Holds the EditText of the verification number layout and offers the ways to get a binding for
 * it. inflate builds the view tree from R.layout.view_verification_number, and bind attaches to a
 * view already inflated from that layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding with the layout id.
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
 * View references for a verification number field.
 */
public abstract class ViewVerificationNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  /**
   * _localFieldCount is handed on to ViewDataBinding; the concrete binding passes 0 because it
   * observes no fields.
   */
  protected ViewVerificationNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
  }

  @NonNull
  public static ViewVerificationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout parameters and the caller
    // still has to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVerificationNumberBinding>inflateInternal(inflater, R.layout.view_verification_number, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerificationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used here, so the inflated view is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ViewVerificationNumberBinding>inflateInternal(inflater, R.layout.view_verification_number, null, false, component);
  }

  public static ViewVerificationNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerificationNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ViewVerificationNumberBinding)bind(component, view, R.layout.view_verification_number);
  }
}
