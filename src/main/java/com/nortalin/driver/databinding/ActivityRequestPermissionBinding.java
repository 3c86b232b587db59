/*
 * Holds typed references to the request-permission screen, whose root is the RelativeLayout in
 * clContainerRequestPermission. It also offers static inflate methods that build the binding
 * directly from the activity_request_permission layout. Inflation goes through
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the matching binding. The
 * protected constructor only stores the views it is handed.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

public abstract class ActivityRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btSettingsRequestPermission;

  @NonNull
  public final RelativeLayout clContainerRequestPermission;

  @NonNull
  public final ImageView ivImageRequestPermission;

  @NonNull
  public final TextView tvTextRequestPermission;

  @NonNull
  public final TextView tvTitleRequestPermission;

  protected ActivityRequestPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSettingsRequestPermission,
      RelativeLayout clContainerRequestPermission, ImageView ivImageRequestPermission,
      TextView tvTextRequestPermission, TextView tvTitleRequestPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSettingsRequestPermission = btSettingsRequestPermission;
    this.clContainerRequestPermission = clContainerRequestPermission;
    this.ivImageRequestPermission = ivImageRequestPermission;
    this.tvTextRequestPermission = tvTextRequestPermission;
    this.tvTitleRequestPermission = tvTitleRequestPermission;
  }

  @NonNull
  public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set in DataBindingUtil, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToParent is false, the root is not added to any view
    // group. The caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityRequestPermissionBinding>inflateInternal(inflater, R.layout.activity_request_permission, null, false, component);
  }
}
