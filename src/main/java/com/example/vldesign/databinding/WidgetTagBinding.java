/*
 * Exposes four views of the widget_tag layout, two VLImageView and two VLTextView, plus the
 * factory methods that build the binding. The binding comes either from inflating widget_tag or
 * from binding an existing root. Overloads without a component pass DataBindingUtil's default
 * component, which may be null, to their deprecated twins, which call into ViewDataBinding with
 * the layout id.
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
import com.example.vldesign.VLImageView;
import com.example.vldesign.VLTextView;

/**
 * Oval tag (tvTag or the icon ivTag over ivBackGround) and the rectangle tag tvTagRect, hidden until chosen.
 */
public abstract class WidgetTagBinding extends ViewDataBinding {
  @NonNull
  public final VLImageView ivBackGround;

  @NonNull
  public final VLImageView ivTag;

  @NonNull
  public final VLTextView tvTag;

  @NonNull
  public final VLTextView tvTagRect;

  /**
   * Argument order is ivBackGround, ivTag, tvTag, tvTagRect, and the implementation reads them
   * from binding slots 1, 3, 2 and 4. Both places must change together if views are added.
   */
  protected WidgetTagBinding(Object _bindingComponent, View _root, int _localFieldCount, VLImageView ivBackGround, VLImageView ivTag, VLTextView tvTag, VLTextView tvTagRect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackGround = ivBackGround;
    this.ivTag = ivTag;
    this.tvTag = tvTag;
    this.tvTagRect = tvTagRect;
  }

  @NonNull
  public static WidgetTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetTagBinding>inflateInternal(inflater, R.layout.widget_tag, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root, and its XML layout params take
    // effect only then.
    return ViewDataBinding.<WidgetTagBinding>inflateInternal(inflater, R.layout.widget_tag, null, false, component);
  }

  public static WidgetTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetTagBinding)bind(component, view, R.layout.widget_tag);
  }
}
