/*
 * Declares the view handles of the permission dialog layout and the static factories that inflate
 * it. Each public inflate overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin passes
 * R.layout.fragment_vldialog_permission to ViewDataBinding.inflateInternal.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

/**
 * Binding for the VLDialogFragment layout; it exposes views only and declares no variables.
 */
public abstract class FragmentVldialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogExp;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final LinearLayout llVldialogRoot;

  @NonNull
  public final Button okay;

  /**
   * The four views arrive already looked up; the constructor only stores them, and the local field
   * count goes straight to ViewDataBinding.
   */
  protected FragmentVldialogPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogExp, TextView dialogHeader, LinearLayout llVldialogRoot,
      Button okay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogExp = dialogExp;
    this.dialogHeader = dialogHeader;
    this.llVldialogRoot = llVldialogRoot;
    this.okay = okay;
  }

  @NonNull
  public static FragmentVldialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVldialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, while root and attachToRoot are passed on to the
    // inflater as given.
    return ViewDataBinding.<FragmentVldialogPermissionBinding>inflateInternal(inflater, R.layout.fragment_vldialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVldialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVldialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result is never attached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentVldialogPermissionBinding>inflateInternal(inflater, R.layout.fragment_vldialog_permission, null, false, component);
  }
}
