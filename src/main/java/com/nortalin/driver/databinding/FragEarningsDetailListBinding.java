/*
 * Holds the two views of the earnings detail list fragment layout, an empty-state container and a
 * RecyclerView. It offers static inflate methods that create the binding from the layout resource.
 * Both inflate overloads end in inflateInternal, which inflates the layout and returns the
 * matching concrete binding.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalin.driver.R;

public abstract class FragEarningsDetailListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyContainerEarningsDetailList;

  @NonNull
  public final RecyclerView rvListEarningsDetailList;

  protected FragEarningsDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyContainerEarningsDetailList, RecyclerView rvListEarningsDetailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyContainerEarningsDetailList = llEmptyContainerEarningsDetailList;
    this.rvListEarningsDetailList = rvListEarningsDetailList;
  }

  @NonNull
  public static FragEarningsDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragEarningsDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object and passed on unchecked. attachToRoot has the same meaning
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<FragEarningsDetailListBinding>inflateInternal(inflater, R.layout.frag_earnings_detail_list, root, attachToRoot, component);
  }
}
