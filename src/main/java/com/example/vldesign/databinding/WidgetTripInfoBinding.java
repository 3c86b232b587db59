/*
 * Exposes the title and value VLTextView of the widget_trip_info layout, with factories that
 * inflate that layout or bind a root that is already inflated. The layout binds no variables, so
 * the binding holds no values of its own and writes nothing into either view. Each overload
 * without a component forwards DataBindingUtil's default component to its deprecated twin, which
 * calls ViewDataBinding with the layout id.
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
 * A trip detail row: title and value.
 */
public abstract class WidgetTripInfoBinding extends ViewDataBinding {
  @NonNull
  public final VLTextView tvTripInfoTitle;

  @NonNull
  public final VLTextView tvTripInfoValue;

  /**
   * Title comes first, then value; the implementation supplies them from slots 1 and 2 in that
   * order.
   */
  protected WidgetTripInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, VLTextView tvTripInfoTitle, VLTextView tvTripInfoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTripInfoTitle = tvTripInfoTitle;
    this.tvTripInfoValue = tvTripInfoValue;
  }

  @NonNull
  public static WidgetTripInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params; with true, the inflated layout
    // is also added as root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTripInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetTripInfoBinding>inflateInternal(inflater, R.layout.widget_trip_info, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTripInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTripInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetTripInfoBinding>inflateInternal(inflater, R.layout.widget_trip_info, null, false, component);
  }

  public static WidgetTripInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTripInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a widget_trip_info layout.
    return (WidgetTripInfoBinding)bind(component, view, R.layout.widget_trip_info);
  }
}
