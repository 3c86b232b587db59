/*
 * Gives typed access to the seven views of the widget_alert_view layout, and offers static ways to
 * get that access. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.widget_alert_view, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view references
 * through the protected constructor, so callers hold only this abstract type.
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
import com.example.vldesign.VLButton;
import com.example.vldesign.VLTextView;

/**
 * Views of the alert dialog; the header icon and all buttons start hidden and are shown by VLAlertView's setters.
 */
public abstract class WidgetAlertViewBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btnBottomDefault;

  @NonNull
  public final VLButton btnBottomTextButton;

  @NonNull
  public final VLButton btnNegativeHorizontal;

  @NonNull
  public final VLButton btnPositiveHorizontal;

  @NonNull
  public final AppCompatImageView ivHeaderIcon;

  @NonNull
  public final VLTextView tvContent;

  @NonNull
  public final VLTextView tvTitle;

  /**
   * Stores the view references the subclass hands in. _localFieldCount is the number of observable
   * fields the binding watches; the subclass passes 0.
   */
  protected WidgetAlertViewBinding(Object _bindingComponent, View _root, int _localFieldCount, VLButton btnBottomDefault, VLButton btnBottomTextButton, VLButton btnNegativeHorizontal, VLButton btnPositiveHorizontal, AppCompatImageView ivHeaderIcon, VLTextView tvContent, VLTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomDefault = btnBottomDefault;
    this.btnBottomTextButton = btnBottomTextButton;
    this.btnNegativeHorizontal = btnNegativeHorizontal;
    this.btnPositiveHorizontal = btnPositiveHorizontal;
    this.ivHeaderIcon = ivHeaderIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetAlertViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAlertViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetAlertViewBinding>inflateInternal(inflater, R.layout.widget_alert_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAlertViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached. The layout_*
    // attributes of its root element are therefore not resolved against any parent, and the caller
    // must add the returned root to a container.
    return ViewDataBinding.<WidgetAlertViewBinding>inflateInternal(inflater, R.layout.widget_alert_view, null, false, component);
  }

  public static WidgetAlertViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAlertViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetAlertViewBinding)bind(component, view, R.layout.widget_alert_view);
  }
}
