/*
 * Screen where the user enters a four-character code sent by SMS to a phone number passed in
 * through the launching intent. onCreate creates the presenter and starts its countdown. The
 * entered code goes to presenter.checkPin either when the pin field fills or when the verify
 * button is pressed. The presenter calls back through setCountDownTimer, which shows the remaining
 * time and enables resending only at zero, and through navigateNext, which finishes this screen
 * and opens home in a fresh task. onDestroy cancels the timer.
 */
package com.nortalin.driver.newer.enterance.login.phoneverification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import com.poovam.pinedittextfield.PinField
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivitySmsVerificationBinding
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.newer.common.view.BaseActivity

class PhoneVerificationActivity : BaseActivity(),
    PhoneVerificationView {

  private lateinit var binding: ActivitySmsVerificationBinding
  private var mobilePhoneNumber: String? = null
  private var presenter: PhoneVerificationPresenter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = setContentViewBinding(R.layout.activity_sms_verification)
    binding.apply {
      activity = this@PhoneVerificationActivity

      presenter = PhoneVerificationPresenterImpl(this@PhoneVerificationActivity)
      // Read before setPhoneNumberText, which builds its masked text from this value.
      mobilePhoneNumber = intent.extras?.getString(EXTRA_PHONE)
      setPhoneNumberText()
      setVerifyButtonState()
      // Completing the pin field submits the code directly, so the button is not the only way to
      // verify.
      smsVerificationLayout.etSmsCode.setOnTextCompleteListener(PinWatcher())
      smsVerificationLayout.etSmsCode.transformationMethod =
          BiggerDotTransformationMethod()
    }
    // Runs after the apply block so the presenter it starts already exists.
    presenter?.startCountDownTimer()

    setOnClickListeners()
  }

  private fun setOnClickListeners() {
    binding.smsVerificationLayout.btnVerifyCode.setOnClickListener {
      // A null text means there is nothing to check, so the click is ignored.
      binding.smsVerificationLayout.etSmsCode.text?.let { smsCode ->
        presenter?.checkPin(mobilePhoneNumber, smsCode.toString())
      }
    }
    binding.smsVerificationLayout.btnSendCodeAgain.setOnClickListener { reSendActionClick() }
    binding.btnBack.setOnClickListener { onBackPressed() }
  }

  override fun onDestroy() {
    presenter?.cancelCountDownTimer()
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    // Reported on every resume, so returning to this screen reports it again.
    AnalyticsManager.instance.setScreen("SMS Verificaiton", this)
  }

  fun reSendActionClick() {
    presenter?.resendSms(mobilePhoneNumber)
    // Restarting the timer disables the resend button again until setCountDownTimer receives
    // "00:00".
    presenter?.restartCountDownTimer()
  }

  override fun navigateNext() {
    // The OK result is set before finishing so that a caller waiting for a result sees success.
    setResult(Activity.RESULT_OK, Intent())
    finish()

    val intent = HomeActivity.newIntent(this)
    // Clearing the task drops the sign-up screens, so back from home cannot return here.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  }

  override fun setCountDownTimer(timeLeft: String) {
    binding.smsVerificationLayout.tvCountdownTimer.text = timeLeft
    // This is an exact string match, so "00:05" keeps resending disabled and only "00:00" enables
    // it.
    binding.smsVerificationLayout.btnSendCodeAgain.isEnabled = timeLeft == "00:00"
  }

  private fun setPhoneNumberText() {
    val text = formattedPhoneNumber() + getString(R.string.we_sent_the_code)
    val spannableStringBuilder = SpannableString(text)
    // For a number ending in 67, the prefix "+90 (***) *** ** 67 " is 20 characters long, so the
    // range 0 to 20 covers just the masked number.
    binding.smsVerificationLayout.tvCodeSent.makePartiallyBold(0, formattedPhoneNumber().length, spannableStringBuilder)
  }

  private fun formattedPhoneNumber(): String {
    // Only the last two characters of the number are shown, and the rest stays masked.
    return StringBuilder().append("+90 (***) *** ** ").append(mobilePhoneNumber?.takeLast(2)).append(" ")
        .toString()
  }

  private fun setVerifyButtonState() {
    binding.smsVerificationLayout.etSmsCode.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // The button is enabled only at exactly four characters, so shorter or longer input cannot
        // be submitted by click.
        binding.smsVerificationLayout.btnVerifyCode.isEnabled = s.toString().length == 4
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        /* do not implement */
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        /* do not implement */
      }
    })
  }

  private inner class PinWatcher : PinField.OnTextCompleteListener {
    override fun onTextComplete(enteredText: String): Boolean {
      hideKeyboard()
      presenter?.checkPin(mobilePhoneNumber, enteredText)
      return false
    }
  }

  companion object {
    private const val EXTRA_PHONE = "mobile_phone_number"

    @JvmStatic
    fun newIntent(
      context: Context,
      mobilePhoneNumber: String?
    ): Intent {
      // The number is stored under EXTRA_PHONE, the same key onCreate reads back.
      return Intent(context, PhoneVerificationActivity::class.java).apply {

        val bundle = Bundle()
        bundle.putString(EXTRA_PHONE, mobilePhoneNumber)
        putExtras(bundle)
      }
    }
  }
}
