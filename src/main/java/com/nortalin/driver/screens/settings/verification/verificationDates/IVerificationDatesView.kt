/*
 * Contract the dates presenter drives: which date prompt to show and which result popup to show.
 */
package com.nortalin.driver.screens.settings.verification.verificationDates

import com.nortalin.driver.presenters.iviews.IBaseView

interface IVerificationDatesView : IBaseView {
  fun showExpiration()

  fun showRecieving()

  fun showFailPopup()

  fun showSuccessPopup()

  fun showMissingFieldPopup()
}
