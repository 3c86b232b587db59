/*
 * Abstract binding for the phone registration content. It holds the create-account button, the
 * terms checkbox, the name and surname inputs, the checkbox row and two text views as final fields
 * set once in the constructor. Its only bindable value is mActivity, which holds a SignUpActivity
 * that subclasses can change.
 */
package com.nortalin.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLInputField;
import com.example.vldesign.VLTextView;
import com.nortalin.driver.newer.enterance.login.signup.SignUpActivity;

public abstract class ContentPhoneRegisterBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btnCreateAccount;

  @NonNull
  public final AppCompatCheckBox cbTermsOfUse;

  @NonNull
  public final VLInputField ifName;

  @NonNull
  public final VLInputField ifSurname;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final VLTextView tvEnterInfo;

  @NonNull
  public final VLTextView tvTermsOfUse;

  /**
   * Stays null until something assigns it, because an object field starts out null.
   */
  @Bindable
  protected SignUpActivity mActivity;

  protected ContentPhoneRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLButton btnCreateAccount, AppCompatCheckBox cbTermsOfUse, VLInputField ifName,
      VLInputField ifSurname, LinearLayout llCheckBox, VLTextView tvEnterInfo,
      VLTextView tvTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.cbTermsOfUse = cbTermsOfUse;
    this.ifName = ifName;
    this.ifSurname = ifSurname;
    this.llCheckBox = llCheckBox;
    this.tvEnterInfo = tvEnterInfo;
    this.tvTermsOfUse = tvTermsOfUse;
  }
}
