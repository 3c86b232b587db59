/*
 * Declares the new passenger form's save button, name and phone inputs, and company and route
 * spinners, plus the bindable NewPassengerAct. The subclass passes every view through the
 * constructor in this order and implements setActivity, which stores the activity that its click
 * handler reads.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLSpinner;
import com.nortalin.driver.newer.earnings.views.boosters.NewPassengerAct;

/**
 * Binding for the new passenger form; the activity variable supplies the save button click
 * handler.
 */
public abstract class ActivityNewPassengerBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btSaveNewPassenger;

  @NonNull
  public final AppCompatEditText etNameNewPassenger;

  @NonNull
  public final AppCompatEditText etPhoneNewPassenger;

  @NonNull
  public final VLSpinner spCompaniesNewPassenger;

  @NonNull
  public final VLSpinner spRoutesNewPassenger;

  /**
   * No getter is declared, so it is read only within this package or by subclasses.
   */
  @Bindable
  protected NewPassengerAct mActivity;

  /**
   * The view arguments must arrive in this order; the subclass passes them from mapped slots 1, 4,
   * 5, 3 and 2.
   */
  protected ActivityNewPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VLButton btSaveNewPassenger, AppCompatEditText etNameNewPassenger,
      AppCompatEditText etPhoneNewPassenger, VLSpinner spCompaniesNewPassenger,
      VLSpinner spRoutesNewPassenger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSaveNewPassenger = btSaveNewPassenger;
    this.etNameNewPassenger = etNameNewPassenger;
    this.etPhoneNewPassenger = etPhoneNewPassenger;
    this.spCompaniesNewPassenger = spCompaniesNewPassenger;
    this.spRoutesNewPassenger = spRoutesNewPassenger;
  }

  public abstract void setActivity(@Nullable NewPassengerAct activity);
}
