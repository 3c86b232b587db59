/*
 * Holds the views of a verification dropdown (an arrow icon, a background image, the spinner and
 * an approved value text) and provides the static entry points for the view_verification_dropdown
 * layout. The inflate overloads build a new view tree through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that already exists. Any overload without a component passes
 * DataBindingUtil's default, and the concrete subclass supplies the four views in constructor
 * order.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

/**
 * View references for a verification dropdown: background, spinner, approved value text and arrow icon.
 */
public abstract class ViewVerificationDropdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSpinner;

  @NonNull
  public final ImageView ivSpinnerBackground;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvApprovedValue;

  /**
   * Parameters run icon, background image, spinner, approved value. The two images share a type,
   * so a subclass that swaps them still compiles and only the wrong image is referenced.
   */
  protected ViewVerificationDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSpinner,
      ImageView ivSpinnerBackground,
      Spinner spinner,
      TextView tvApprovedValue) {
    // The base constructor runs first, then each final field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.icSpinner = icSpinner;
    this.ivSpinnerBackground = ivSpinnerBackground;
    this.spinner = spinner;
    this.tvApprovedValue = tvApprovedValue;
  }

  @NonNull
  public static ViewVerificationDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ViewVerificationDropdownBinding>inflateInternal(inflater, R.layout.view_verification_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerificationDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerificationDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view that the caller must add to a container.
    return ViewDataBinding.<ViewVerificationDropdownBinding>inflateInternal(inflater, R.layout.view_verification_dropdown, null, false, component);
  }

  public static ViewVerificationDropdownBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerificationDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the dropdown layout. The cast relies on bind returning a
    // binding for this layout id.
    return (ViewVerificationDropdownBinding)bind(component, view, R.layout.view_verification_dropdown);
  }
}
