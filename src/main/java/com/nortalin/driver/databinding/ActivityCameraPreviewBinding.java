/*
 * Declares the views and the bindable activity of the photo preview layout, along with the static
 * factories that build it. Each inflate or bind overload without a component argument forwards
 * with DataBindingUtil's default component. Both inflate paths end in inflateInternal with the
 * activity_camera_preview resource, while bind wraps a view that is already inflated. The concrete
 * subclass fills the three view fields through the constructor and implements setActivity.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;

import com.nortalin.driver.R;
import com.nortalin.driver.screens.settings.verification.verificationDetail.camera.CameraPreviewActivity;

/**
 * View references for the photo preview screen: the preview image and the again / save buttons, plus the bound activity.
 */
public abstract class ActivityCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btAgain;

  @NonNull
  public final VLButton btSave;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Read by getActivity and by the subclass's click handler; it stays null until setActivity runs.
   */
  @Bindable
  protected CameraPreviewActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ActivityCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLButton btAgain,
      VLButton btSave,
      ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgain = btAgain;
    this.btSave = btSave;
    this.ivPreview = ivPreview;
  }

  public abstract void setActivity(@Nullable CameraPreviewActivity Activity);

  @Nullable
  public CameraPreviewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the new view tree.
    return ViewDataBinding.<ActivityCameraPreviewBinding>inflateInternal(inflater, R.layout.activity_camera_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCameraPreviewBinding>inflateInternal(inflater, R.layout.activity_camera_preview, null, false, component);
  }

  public static ActivityCameraPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_camera_preview; the base bind call selects the binding by
    // that layout id.
    return (ActivityCameraPreviewBinding)bind(component, view, R.layout.activity_camera_preview);
  }
}
