/*
 * Holds the title bar's VLTextView and the bindable title string, with the same inflate and bind
 * factories as the other widget bindings, keyed to widget_title_bar. mTitle is written only by the
 * subclass setter, which also marks it dirty so the next rebind copies it into tvTitle. getTitle
 * returns the value last set, not the text tvTitle currently shows.
 */
package com.example.vldesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.R;
import com.example.vldesign.VLTextView;

/**
 * Screen title bar; the title is bound.
 */
public abstract class WidgetTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final VLTextView tvTitle;

  /**
   * Null until setTitle or setVariable supplies a value.
   */
  @Bindable
  protected String mTitle;

  protected WidgetTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, VLTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mTitle and schedule a rebind, because getTitle and
   * executeBindings both read that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetTitleBarBinding>inflateInternal(inflater, R.layout.widget_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetTitleBarBinding>inflateInternal(inflater, R.layout.widget_title_bar, null, false, component);
  }

  public static WidgetTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of widget_title_bar.
    return (WidgetTitleBarBinding)bind(component, view, R.layout.widget_title_bar);
  }
}
