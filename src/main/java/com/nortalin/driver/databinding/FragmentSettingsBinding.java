/*
 * Abstract binding type for the settings layout, exposing two included arrow-button bindings, the
 * avatar image, three text views and the bindable fragment variable. Instances come from inflate,
 * which inflates R.layout.fragment_settings with the default binding component, or from bind on a
 * view inflated from that layout. The concrete subclass fills the final fields from its mapped
 * views and implements setFragment, while getFragment only reads the stored field back.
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

import com.example.vldesign.VLTextView;
import com.example.vldesign.databinding.ItemListArrowButtonBinding;

import com.nortalin.driver.R;
import com.nortalin.driver.screens.settings.SettingsFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View references for the settings (Profile tab) layout: two included arrow-button rows, the driver's avatar, name and
 * identity number, and the logout text, plus the bound fragment.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * A child binding of the included arrow-button layout, not a view; abVerification below is a
   * second instance of the same type.
   */
  @NonNull
  public final ItemListArrowButtonBinding abProfileInfo;

  @NonNull
  public final ItemListArrowButtonBinding abVerification;

  /**
   * Avatar image view of the CircleImageView type from the de.hdodenhof.circleimageview library.
   */
  @NonNull
  public final CircleImageView ivDriverAvatar;

  @NonNull
  public final VLTextView tvDriverIdentityNumber;

  @NonNull
  public final VLTextView tvDriverName;

  @NonNull
  public final VLTextView tvLogout;

  /**
   * Written only through the subclass's setFragment; null until one is set.
   */
  @Bindable
  protected SettingsFragment mFragment;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemListArrowButtonBinding abProfileInfo,
      ItemListArrowButtonBinding abVerification,
      CircleImageView ivDriverAvatar,
      VLTextView tvDriverIdentityNumber,
      VLTextView tvDriverName,
      VLTextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abProfileInfo = abProfileInfo;
    this.abVerification = abVerification;
    this.ivDriverAvatar = ivDriverAvatar;
    this.tvDriverIdentityNumber = tvDriverIdentityNumber;
    this.tvDriverName = tvDriverName;
    this.tvLogout = tvLogout;
  }

  /**
   * Implementations store the fragment on mFragment; the annotation allows null.
   */
  public abstract void setFragment(@Nullable SettingsFragment Fragment);

  @Nullable
  public SettingsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
