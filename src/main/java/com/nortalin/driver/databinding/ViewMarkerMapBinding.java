/*
 * Holds the badge image and the label text of the map marker view and provides the static entry
 * points for the view_marker_map layout. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Any overload
 * without a component uses DataBindingUtil's default, and the concrete subclass passes in the
 * image first, then the text.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalin.driver.R;

/**
 * Binding for the map marker view: the badge image and its label.
 */
public abstract class ViewMarkerMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvMarker;

  /**
   * Both fields are final and assigned once. The image comes first and the text second, and the
   * subclass must follow that order.
   */
  protected ViewMarkerMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker,
      TextView tvMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.tvMarker = tvMarker;
  }

  @NonNull
  public static ViewMarkerMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMarkerMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the marker tree is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ViewMarkerMapBinding>inflateInternal(inflater, R.layout.view_marker_map, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMarkerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMarkerMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached marker view.
    return ViewDataBinding.<ViewMarkerMapBinding>inflateInternal(inflater, R.layout.view_marker_map, null, false, component);
  }

  public static ViewMarkerMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMarkerMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the marker layout. The cast relies on bind returning a
    // binding for this layout id.
    return (ViewMarkerMapBinding)bind(component, view, R.layout.view_marker_map);
  }
}
