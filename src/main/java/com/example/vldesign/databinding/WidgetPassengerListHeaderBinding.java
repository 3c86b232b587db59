/*
 * Holds the icon and title views of the widget_passenger_list_header layout and provides the
 * static ways to obtain them as a binding. Inflating goes through ViewDataBinding.inflateInternal,
 * and binding an existing view goes through ViewDataBinding.bind, both with
 * R.layout.widget_passenger_list_header. The overloads without a component argument take
 * DataBindingUtil.getDefaultComponent(). Its ivHeaderIcon has the same name as the alert-view
 * binding's field but is a separate field of this class.
 */
package com.example.vldesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.R;
import com.example.vldesign.VLTextView;

/**
 * Header row of a passenger list: an icon and a title.
 */
public abstract class WidgetPassengerListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeaderIcon;

  @NonNull
  public final VLTextView tvHeaderTitle;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class observes no fields for this
   * layout.
   */
  protected WidgetPassengerListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivHeaderIcon, VLTextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderIcon = ivHeaderIcon;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static WidgetPassengerListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPassengerListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPassengerListHeaderBinding>inflateInternal(inflater, R.layout.widget_passenger_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPassengerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPassengerListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<WidgetPassengerListHeaderBinding>inflateInternal(inflater, R.layout.widget_passenger_list_header, null, false, component);
  }

  public static WidgetPassengerListHeaderBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // stored, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPassengerListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetPassengerListHeaderBinding)bind(component, view, R.layout.widget_passenger_list_header);
  }
}
