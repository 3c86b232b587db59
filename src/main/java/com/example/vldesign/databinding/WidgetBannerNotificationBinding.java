/*
 * Wraps the widget_banner_notification layout, whose one exposed view, tvBannerMessage, is a
 * VLNotificationView. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.widget_banner_notification. Every bind overload reaches ViewDataBinding.bind with the
 * same id. The component-free overloads first fill in DataBindingUtil.getDefaultComponent().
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
import com.example.vldesign.VLNotificationView;

/**
 * A full-width notification banner.
 */
public abstract class WidgetBannerNotificationBinding extends ViewDataBinding {
  @NonNull
  public final VLNotificationView tvBannerMessage;

  /**
   * The field type VLNotificationView must match the class of the view at that id in the layout,
   * because the subclass casts the mapped view to this type.
   */
  protected WidgetBannerNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, VLNotificationView tvBannerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBannerMessage = tvBannerMessage;
  }

  @NonNull
  public static WidgetBannerNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBannerNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the binding class itself is chosen from the
    // layout id.
    return ViewDataBinding.<WidgetBannerNotificationBinding>inflateInternal(inflater, R.layout.widget_banner_notification, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBannerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBannerNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetBannerNotificationBinding>inflateInternal(inflater, R.layout.widget_banner_notification, null, false, component);
  }

  public static WidgetBannerNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBannerNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetBannerNotificationBinding)bind(component, view, R.layout.widget_banner_notification);
  }
}
