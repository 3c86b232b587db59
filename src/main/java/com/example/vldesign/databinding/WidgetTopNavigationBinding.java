/*
 * Exposes the header's five views, two of them driven by bindable fields: mTitle feeds tvTitle and
 * mStartIcon feeds ivStartIcon. icLeft, icRight and divider are not touched by the binding. The
 * abstract setters are implemented by the subclass, which stores each value, marks its own dirty
 * bit and schedules a rebind; the getters only return the stored values. The inflate and bind
 * factories use the widget_top_navigation layout and forward to their deprecated component
 * overloads with DataBindingUtil's default component.
 */
package com.example.vldesign.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.R;
import com.example.vldesign.VLImageView;
import com.example.vldesign.VLTextView;

/**
 * Header bar: left icon, start icon and title (both bound), right icon and the divider below.
 */
public abstract class WidgetTopNavigationBinding extends ViewDataBinding {
  @NonNull
  public final VLImageView divider;

  @NonNull
  public final AppCompatImageView icLeft;

  @NonNull
  public final AppCompatImageView icRight;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final VLTextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * Null until set; the drawable is passed unchanged to ivStartIcon on the next rebind.
   */
  @Bindable
  protected Drawable mStartIcon;

  /**
   * The five views come in parent-parameter order divider, icLeft, icRight, ivStartIcon, tvTitle,
   * and the implementation pulls them from slots 5, 3, 4, 1 and 2.
   */
  protected WidgetTopNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, VLImageView divider, AppCompatImageView icLeft, AppCompatImageView icRight, AppCompatImageView ivStartIcon, VLTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icLeft = icLeft;
    this.icRight = icRight;
    this.ivStartIcon = ivStartIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * An implementation must write mStartIcon before requesting a rebind, because the rebind reads
   * the field rather than the argument.
   */
  public abstract void setStartIcon(@Nullable Drawable startIcon);

  @Nullable
  public Drawable getStartIcon() {
    // Returns the last value set, which may not be on screen yet while a rebind is pending.
    return mStartIcon;
  }

  @NonNull
  public static WidgetTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetTopNavigationBinding>inflateInternal(inflater, R.layout.widget_top_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTopNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetTopNavigationBinding>inflateInternal(inflater, R.layout.widget_top_navigation, null, false, component);
  }

  public static WidgetTopNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTopNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetTopNavigationBinding)bind(component, view, R.layout.widget_top_navigation);
  }
}
