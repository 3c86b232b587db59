/*
 * Gives typed access to the single Spinner of the widget_spinner layout, and the ways to get one:
 * inflate the layout fresh, or bind a root that is already inflated. Each inflate and bind
 * overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.example.vldesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.R;

/**
 * The spinner VLSpinner fills with its list.
 */
public abstract class WidgetSpinnerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found for the spinner id, and never reassigned.
   */
  @NonNull
  public final Spinner spinner;

  protected WidgetSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  @NonNull
  public static WidgetSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added as a child of root; with false, root
    // only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSpinnerBinding>inflateInternal(inflater, R.layout.widget_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetSpinnerBinding>inflateInternal(inflater, R.layout.widget_spinner, null, false, component);
  }

  public static WidgetSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a widget_spinner layout.
    return (WidgetSpinnerBinding)bind(component, view, R.layout.widget_spinner);
  }
}
