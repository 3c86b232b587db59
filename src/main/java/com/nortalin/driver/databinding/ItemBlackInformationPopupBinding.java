/*
 * Holds the single text view of the black information banner layout and offers the usual ways to
 * get a binding for it. inflate builds a new view tree from R.layout.item_black_information_popup,
 * while bind attaches a binding to a view that was already inflated. Each overload without a
 * component argument substitutes DataBindingUtil's default component and forwards to its
 * deprecated counterpart.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalin.driver.R;

/**
 * Binding for the black information banner.
 */
public abstract class ItemBlackInformationPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInformationBackground;

  /**
   * The local field count is handed to ViewDataBinding, and the text view is stored as given.
   */
  protected ItemBlackInformationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInformationBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInformationBackground = tvInformationBackground;
  }

  @NonNull
  public static ItemBlackInformationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackInformationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlackInformationPopupBinding>inflateInternal(inflater, R.layout.item_black_information_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackInformationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackInformationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root comes back detached and the caller must place it.
    return ViewDataBinding.<ItemBlackInformationPopupBinding>inflateInternal(inflater, R.layout.item_black_information_popup, null, false, component);
  }

  public static ItemBlackInformationPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackInformationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ItemBlackInformationPopupBinding)bind(component, view, R.layout.item_black_information_popup);
  }
}
