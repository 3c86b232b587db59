/*
 * Exposes the logo image and its caption from the widget_logo_view layout, and supplies the static
 * entry points that build this binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, each with
 * R.layout.widget_logo_view. Where no component is given, DataBindingUtil.getDefaultComponent() is
 * used.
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
 * Logo image and its label below it.
 */
public abstract class WidgetLogoViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final VLTextView tvLogo;

  /**
   * ivLogo and tvLogo arrive already resolved, so this constructor only stores them. The subclass
   * passes 0 for _localFieldCount.
   */
  protected WidgetLogoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLogo, VLTextView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvLogo = tvLogo;
  }

  @NonNull
  public static WidgetLogoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLogoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. The returned binding's root is still the
    // inflated layout root, not root itself.
    return ViewDataBinding.<WidgetLogoViewBinding>inflateInternal(inflater, R.layout.widget_logo_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLogoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetLogoViewBinding>inflateInternal(inflater, R.layout.widget_logo_view, null, false, component);
  }

  public static WidgetLogoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetLogoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetLogoViewBinding)bind(component, view, R.layout.widget_logo_view);
  }
}
