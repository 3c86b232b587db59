/*
 * Exposes the count text view of the widget_badge_view layout and offers the usual static ways to
 * inflate or bind it. The four inflate overloads meet in ViewDataBinding.inflateInternal with
 * R.layout.widget_badge_view. Both bind overloads meet in ViewDataBinding.bind with that layout
 * id. The overloads lacking a component argument substitute DataBindingUtil.getDefaultComponent().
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
 * A small count badge.
 */
public abstract class WidgetBadgeViewBinding extends ViewDataBinding {
  @NonNull
  public final VLTextView tvBadgeCount;

  protected WidgetBadgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, VLTextView tvBadgeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBadgeCount = tvBadgeCount;
  }

  @NonNull
  public static WidgetBadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null. With a null root, the view is returned
    // unattached whatever the flag says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetBadgeViewBinding>inflateInternal(inflater, R.layout.widget_badge_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetBadgeViewBinding>inflateInternal(inflater, R.layout.widget_badge_view, null, false, component);
  }

  public static WidgetBadgeViewBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from widget_badge_view, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBadgeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetBadgeViewBinding)bind(component, view, R.layout.widget_badge_view);
  }
}
