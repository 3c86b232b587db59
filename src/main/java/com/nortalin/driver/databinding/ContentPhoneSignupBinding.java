/*
 * Holds the typed views of the phone sign-up content layout and the activity variable that the
 * concrete binding uses for click handling. Subclasses pass the views to the constructor in a
 * fixed order and implement setActivity.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLInputField;
import com.example.vldesign.VLTextView;
import com.nortalin.driver.newer.enterance.login.PhoneSignUpActivity;

public abstract class ContentPhoneSignupBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btnLogin;

  @NonNull
  public final VLInputField ifLoginPhone;

  @NonNull
  public final VLTextView tvLoginWelcome;

  @NonNull
  public final VLTextView tvStartWinning;

  /**
   * Read by the concrete binding each time the login button is clicked. It stays null until
   * setActivity is called, and while it is null clicks do nothing.
   */
  @Bindable
  protected PhoneSignUpActivity mActivity;

  protected ContentPhoneSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VLButton btnLogin, VLInputField ifLoginPhone, VLTextView tvLoginWelcome,
      VLTextView tvStartWinning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ifLoginPhone = ifLoginPhone;
    this.tvLoginWelcome = tvLoginWelcome;
    this.tvStartWinning = tvStartWinning;
  }

  public abstract void setActivity(@Nullable PhoneSignUpActivity activity);
}
