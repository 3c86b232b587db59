/*
 * Holds the month text view of one trip history month item and provides static entry points that
 * either inflate the item_trip_history_months layout or attach to a view already inflated from it.
 * Every entry point ends in ViewDataBinding: inflateInternal builds a new view tree and bind wraps
 * an existing one. The concrete subclass then passes in the text view it found in the layout.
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
 * View references for one month of the trip history month strip.
 */
public abstract class ItemTripHistoryMonthsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMonth;

  /**
   * Subclasses pass in the view found in the layout. The field is final, so the reference stays
   * the same for the life of the binding.
   */
  protected ItemTripHistoryMonthsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
  }

  /**
   * Callers that do not supply a component use this overload.
   */
  @NonNull
  public static ItemTripHistoryMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripHistoryMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root, if given, only
    // supplies layout parameters to the inflated root.
    return ViewDataBinding.<ItemTripHistoryMonthsBinding>inflateInternal(inflater, R.layout.item_trip_history_months, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripHistoryMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripHistoryMonthsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemTripHistoryMonthsBinding>inflateInternal(inflater, R.layout.item_trip_history_months, null, false, component);
  }

  public static ItemTripHistoryMonthsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripHistoryMonthsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // relies on bind returning a binding for this layout id.
    return (ItemTripHistoryMonthsBinding)bind(component, view, R.layout.item_trip_history_months);
  }
}
