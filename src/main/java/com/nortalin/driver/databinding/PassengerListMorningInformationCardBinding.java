/*
 * Holds the four text views of the morning information card (a start address, a finish address and
 * two times) and provides the static entry points for the passenger_list_morning_information_card
 * layout. The inflate overloads create a new view tree through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing view. Every overload without a component uses
 * DataBindingUtil's default. The concrete subclass supplies the views in constructor order.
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
 * Binding for the morning information card of the passenger lists: first pick-up and destination with their times.
 */
public abstract class PassengerListMorningInformationCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvListMorningCardBeginingAddress;

  @NonNull
  public final TextView tvListMorningCardFinishAddress;

  @NonNull
  public final TextView tvListMorningCardTakingTime;

  @NonNull
  public final TextView tvListMorningFinishTime;

  /**
   * Parameters run start address, finish address, taking time, finish time. This differs from the
   * layout's slot order, where taking time comes before finish address, so the subclass must
   * reorder its slots to match.
   */
  protected PassengerListMorningInformationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvListMorningCardBeginingAddress,
      TextView tvListMorningCardFinishAddress,
      TextView tvListMorningCardTakingTime,
      TextView tvListMorningFinishTime) {
    // The base constructor runs first, then each final field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvListMorningCardBeginingAddress = tvListMorningCardBeginingAddress;
    this.tvListMorningCardFinishAddress = tvListMorningCardFinishAddress;
    this.tvListMorningCardTakingTime = tvListMorningCardTakingTime;
    this.tvListMorningFinishTime = tvListMorningFinishTime;
  }

  @NonNull
  public static PassengerListMorningInformationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerListMorningInformationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<PassengerListMorningInformationCardBinding>inflateInternal(inflater, R.layout.passenger_list_morning_information_card, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerListMorningInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerListMorningInformationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view that the caller must add to a container.
    return ViewDataBinding.<PassengerListMorningInformationCardBinding>inflateInternal(inflater, R.layout.passenger_list_morning_information_card, null, false, component);
  }

  public static PassengerListMorningInformationCardBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerListMorningInformationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the morning card layout. The cast relies on bind
    // returning a binding for this layout id.
    return (PassengerListMorningInformationCardBinding)bind(component, view, R.layout.passenger_list_morning_information_card);
  }
}
