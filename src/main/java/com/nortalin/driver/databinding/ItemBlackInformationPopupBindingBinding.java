/*
 * Binding contract for the banner layout whose text is driven by data. It exposes the text view
 * and a bindable infoText value, and leaves the setter to the concrete subclass. The static
 * inflate and bind methods work as in the other bindings: they target
 * R.layout.item_black_information_popup_binding and fall back to DataBindingUtil's default
 * component when none is given.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

/**
 * Binding for the black information banner whose text is the bound variable infoText; the text
 * view is also exposed for screens that set it directly.
 */
public abstract class ItemBlackInformationPopupBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInformationBackground;

  @Bindable
  protected String mInfoText;

  protected ItemBlackInformationPopupBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvInformationBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInformationBackground = tvInformationBackground;
  }

  /**
   * The concrete class must store the value in mInfoText, because getInfoText reads only that
   * field.
   */
  public abstract void setInfoText(@Nullable String infoText);

  @Nullable
  public String getInfoText() {
    return mInfoText;
  }

  @NonNull
  public static ItemBlackInformationPopupBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackInformationPopupBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the data-driven layout id, not the plain
    // item_black_information_popup one.
    return ViewDataBinding.<ItemBlackInformationPopupBindingBinding>inflateInternal(inflater, R.layout.item_black_information_popup_binding, root, attachToRoot, component);
  }

  public static ItemBlackInformationPopupBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackInformationPopupBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBlackInformationPopupBindingBinding)bind(component, view, R.layout.item_black_information_popup_binding);
  }
}
