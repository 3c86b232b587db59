/*
 * Exposes the take-photo button and the info text of activity_camera, plus a bindable
 * CameraActivity variable that the layout can refer to. The subclass implements setActivityCamera;
 * getActivityCamera just reads the field. The inflate overloads differ in how they handle a parent
 * and attaching, and in the binding component they use. bind wraps a view already inflated from
 * activity_camera.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLTextView;

import com.nortalin.driver.R;
import com.nortalin.driver.screens.camera.CameraActivity;

/**
 * View references for the camera screen: an info text and the take-photo button, plus the bound activity.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btTakePhoto;

  @NonNull
  public final VLTextView tvCameraInfo;

  @Bindable
  protected CameraActivity mActivityCamera;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLButton btTakePhoto,
      VLTextView tvCameraInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTakePhoto = btTakePhoto;
    this.tvCameraInfo = tvCameraInfo;
  }

  public abstract void setActivityCamera(@Nullable CameraActivity ActivityCamera);

  @Nullable
  public CameraActivity getActivityCamera() {
    return mActivityCamera;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. A null root with false leaves it
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_camera for this binding to match.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
