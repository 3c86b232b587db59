/*
 * Holds typed references to the background-location permission screen: a button, an example image,
 * and title and main text views. It also holds the RequestBackgroundLocationPermissionAct that
 * button clicks go to. A subclass finds the views and passes them to the protected constructor,
 * which stores them in public final fields. setActivity is abstract so the subclass can flag a
 * rebind when the activity changes.
 */
package com.nortalin.driver.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.home.permission.RequestBackgroundLocationPermissionAct;

public abstract class ActivityRequestBackgroundLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btBackgroundLocation;

  @NonNull
  public final AppCompatImageView ivExampleImageBackgroundLocation;

  @NonNull
  public final AppCompatTextView tvMainBackgroundLocation;

  @NonNull
  public final AppCompatTextView tvTitleBackgroundLocation;

  /**
   * In the subclass this is read at click time, not when the listener is attached.
   */
  @Bindable
  protected RequestBackgroundLocationPermissionAct mActivity;

  protected ActivityRequestBackgroundLocationPermissionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btBackgroundLocation,
      AppCompatImageView ivExampleImageBackgroundLocation,
      AppCompatTextView tvMainBackgroundLocation, AppCompatTextView tvTitleBackgroundLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBackgroundLocation = btBackgroundLocation;
    this.ivExampleImageBackgroundLocation = ivExampleImageBackgroundLocation;
    this.tvMainBackgroundLocation = tvMainBackgroundLocation;
    this.tvTitleBackgroundLocation = tvTitleBackgroundLocation;
  }

  public abstract void setActivity(@Nullable RequestBackgroundLocationPermissionAct activity);
}
