/*
 * Gives typed access to the single label view of the widget_arrow_button layout, plus the static
 * entry points that create that access. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.widget_arrow_button, and each bind overload ends
 * in ViewDataBinding.bind with the same id. Overloads without a component take
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.example.vldesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.R;
import com.example.vldesign.VLTextView;

/**
 * Label of the arrow button; the root takes the clicks.
 */
public abstract class WidgetArrowButtonBinding extends ViewDataBinding {
  @NonNull
  public final VLTextView tvText;

  /**
   * The concrete subclass resolves tvText from the view tree before calling this, so the
   * constructor only stores the reference.
   */
  protected WidgetArrowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, VLTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static WidgetArrowButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetArrowButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetArrowButtonBinding>inflateInternal(inflater, R.layout.widget_arrow_button, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetArrowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetArrowButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup and the caller must add it.
    return ViewDataBinding.<WidgetArrowButtonBinding>inflateInternal(inflater, R.layout.widget_arrow_button, null, false, component);
  }

  public static WidgetArrowButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetArrowButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetArrowButtonBinding)bind(component, view, R.layout.widget_arrow_button);
  }
}
