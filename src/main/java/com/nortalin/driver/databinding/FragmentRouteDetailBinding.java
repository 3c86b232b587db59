/*
 * Abstract binding type for the route detail layout, holding the close button, the map container
 * frame and the bindable fragment variable. Instances come from inflate, which inflates
 * R.layout.fragment_route_detail with the default binding component, or from bind on an already
 * inflated view. The subclass fills the view fields and implements setFragment, while getFragment
 * only reads back the stored field.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;

import com.nortalin.driver.R;
import com.nortalin.driver.screens.routedetail.RouteDetailFragment;

/**
 * View references for the route detail layout: the map container and the close button, plus the bound fragment.
 */
public abstract class FragmentRouteDetailBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btnCloseRouteDetail;

  /**
   * Container frame found by its id; the binding sets no values on it.
   */
  @NonNull
  public final FrameLayout routeMapfragment;

  /**
   * Written by the subclass's setFragment and read by the click callback; it stays null until a
   * fragment is set.
   */
  @Bindable
  protected RouteDetailFragment mFragment;

  protected FragmentRouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLButton btnCloseRouteDetail,
      FrameLayout routeMapfragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseRouteDetail = btnCloseRouteDetail;
    this.routeMapfragment = routeMapfragment;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setFragment(@Nullable RouteDetailFragment Fragment);

  @Nullable
  public RouteDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRouteDetailBinding>inflateInternal(inflater, R.layout.fragment_route_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRouteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentRouteDetailBinding>inflateInternal(inflater, R.layout.fragment_route_detail, null, false, component);
  }

  public static FragmentRouteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRouteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_route_detail.
    return (FragmentRouteDetailBinding)bind(component, view, R.layout.fragment_route_detail);
  }
}
