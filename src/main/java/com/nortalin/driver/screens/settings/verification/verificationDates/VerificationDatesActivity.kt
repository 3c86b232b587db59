/*
 * Screen where the user enters one date for the current verification component. It builds a
 * presenter around the shared `VerificationManager` and fills the date field with a placeholder.
 * On save it hands the field's value to the presenter, which picks the prompt text and, after the
 * upload, calls back into the popup methods here.
 */
package com.nortalin.driver.screens.settings.verification.verificationDates

import android.os.Bundle

import com.example.vldesign.VLAlertView
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityVerificationDatesBinding
import com.nortalin.driver.model.Component
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.screens.settings.verification.VerificationManager
import com.nortalin.driver.screens.settings.verification.verificationDetail.camera.CameraPreviewActivity

class VerificationDatesActivity : BaseActivity(), IVerificationDatesView {
  private lateinit var binding: ActivityVerificationDatesBinding
  private lateinit var presenter: VerificationDatesPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = setContentViewBinding(R.layout.activity_verification_dates) as ActivityVerificationDatesBinding

    // Exposes this activity to the layout's `activity` binding variable.
    binding.activity = this

    presenter = VerificationDatesPresenter(this, VerificationManager.instance)

    binding.vcdDateVerificationDates.setComponent(Component().apply {
      placeholder = getString(R.string.month_year_day)
    })

    presenter.viewCreated()
  }

  override fun showExpiration() {
    binding.tvBoxVerificationDates.setText(R.string.enter_expiration_date)
  }

  override fun showRecieving() {
    binding.tvBoxVerificationDates.setText(R.string.enter_recieving_date)
  }

  override fun showFailPopup() {
    // The upload callback can arrive after the screen has begun closing; no dialog is shown in
    // that case.
    if (isFinishing) {
      return
    }
    val alert = VLAlertView(this)

    alert.setTitle(R.string.error)
    alert.setIcon(R.drawable.ic_exclamation_circle_solid)

    alert.setMessage(getString(R.string.error_occured))
    alert.setPositiveButton(getString(R.string.okay)) {
      // Both result popups reset `CameraPreviewActivity.PICK_IMAGE` to false before closing the
      // screen.
      CameraPreviewActivity.PICK_IMAGE = false
      finish()
    }

    alert.show()
  }

  override fun showMissingFieldPopup() {
    val alert = VLAlertView(this)

    alert.setTitle(getString(R.string.missing_info_alert))
    alert.setMessage(getString(R.string.to_continue_fill_everything))
    alert.setPositiveButton(getString(R.string.okay)) {
      // Only dismisses the dialog, so the screen stays open for the user to enter the date.
      alert.cancel()
    }

    alert.show()
  }

  override fun showSuccessPopup() {
    if (isFinishing) {
      return
    }

    val alert = VLAlertView(this)

    alert.setTitle(getString(R.string.successful_notification))
    alert.setMessage(getString(R.string.send_docs_waiting_approval))
    alert.setPositiveButton(getString(R.string.okay)) {
      CameraPreviewActivity.PICK_IMAGE = false
      finish()
    }

    alert.show()
  }

  /**
   * Passes the field's current text unchanged; the presenter rejects an empty value.
   */
  fun save() {
    presenter.saveClicked(binding.vcdDateVerificationDates.value)
  }
}
