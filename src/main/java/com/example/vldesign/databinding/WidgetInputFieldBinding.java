/*
 * Gives typed access to the TextInputLayout and the TextInputEditText of the widget_input_field
 * layout. Static helpers create the binding either by inflating that layout or by binding a view
 * already inflated from it. All inflate paths converge on ViewDataBinding.inflateInternal and both
 * bind paths on ViewDataBinding.bind, each with R.layout.widget_input_field. The component-free
 * overloads use DataBindingUtil.getDefaultComponent().
 */
package com.example.vldesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.example.vldesign.R;

/**
 * Text input layout and its edit text; VLInputField sets the hint and the input type.
 */
public abstract class WidgetInputFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The edit text comes before the layout in this parameter list, while the subclass maps the
   * layout to slot 1 and the edit text to slot 2. The subclass's cast order must therefore follow
   * these parameters, not the slot numbers.
   */
  protected WidgetInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText etPhoneNumber, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static WidgetInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetInputFieldBinding>inflateInternal(inflater, R.layout.widget_input_field, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<WidgetInputFieldBinding>inflateInternal(inflater, R.layout.widget_input_field, null, false, component);
  }

  public static WidgetInputFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetInputFieldBinding)bind(component, view, R.layout.widget_input_field);
  }
}
