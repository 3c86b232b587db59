/*
 * Holds the seven typed views of the SMS verification content layout and the activity variable,
 * leaving setActivity to the concrete binding. The views include a pin entry field, a countdown
 * label and a resend row with its button; the concrete binding only exposes these and never
 * updates them itself.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLTextView;
import com.poovam.pinedittextfield.LinePinField;
import com.nortalin.driver.newer.enterance.login.phoneverification.PhoneVerificationActivity;

public abstract class ContentSmsVerificationBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btnSendCodeAgain;

  @NonNull
  public final VLButton btnVerifyCode;

  @NonNull
  public final LinePinField etSmsCode;

  @NonNull
  public final LinearLayoutCompat llSendCodeAgain;

  @NonNull
  public final VLTextView tvCodeSent;

  @NonNull
  public final VLTextView tvCountdownTimer;

  @NonNull
  public final VLTextView tvEnterCode;

  /**
   * The concrete binding only stores this field. No expression in that binding reads it, so
   * changing it schedules no rebind.
   */
  @Bindable
  protected PhoneVerificationActivity mActivity;

  protected ContentSmsVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VLButton btnSendCodeAgain, VLButton btnVerifyCode,
      LinePinField etSmsCode, LinearLayoutCompat llSendCodeAgain, VLTextView tvCodeSent,
      VLTextView tvCountdownTimer, VLTextView tvEnterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCodeAgain = btnSendCodeAgain;
    this.btnVerifyCode = btnVerifyCode;
    this.etSmsCode = etSmsCode;
    this.llSendCodeAgain = llSendCodeAgain;
    this.tvCodeSent = tvCodeSent;
    this.tvCountdownTimer = tvCountdownTimer;
    this.tvEnterCode = tvEnterCode;
  }

  /**
   * Accepts null, which clears the stored activity.
   */
  public abstract void setActivity(@Nullable PhoneVerificationActivity activity);
}
