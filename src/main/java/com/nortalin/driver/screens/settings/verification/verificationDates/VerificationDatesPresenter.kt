/*
 * Links the date screen to the shared `VerificationManager`. It chooses the prompt from the
 * component's flags, stores the entered date under the matching field name and starts the upload.
 * Either upload outcome hides the loading indicator before its popup is shown.
 */
package com.nortalin.driver.screens.settings.verification.verificationDates

import com.nortalin.driver.R
import com.nortalin.driver.network.listeners.VerificationListener
import com.nortalin.driver.screens.settings.verification.VerificationManager

class VerificationDatesPresenter(private val view: IVerificationDatesView,
                                 private val manager: VerificationManager) {
  fun viewCreated() {
    view.setTitle(R.string.add_document)

    manager.verificationComponent?.let { component ->
      when {
        // Expiration wins when both flags are set; if neither is set, no prompt text is chosen.
        component.isExpirationDateEnabled -> view.showExpiration()
        component.isReceivingDateEnabled -> view.showRecieving()
      }
    }
  }

  fun saveClicked(dateValue: String) {
    if (dateValue.isEmpty()) {
      view.showMissingFieldPopup()
      return
    }

    // With no component set, nothing happens and no loading indicator is shown.
    manager.verificationComponent?.let { component ->
      view.showLoading()

      // If neither flag is set, the upload goes ahead without a date field.
      when {
        component.isExpirationDateEnabled -> manager.setField("expiration_date", dateValue)
        component.isReceivingDateEnabled -> manager.setField("receiving_date", dateValue)
      }

      // The listener's title and message are ignored; the view shows its own fixed texts.
      manager.saveComponent(object : VerificationListener {
        override fun onVerificationSuccessListener(title: String, message: String) {
          view.hideLoading()
          view.showSuccessPopup()
        }

        override fun onVerificationFailListener(title: String, message: String) {
          view.hideLoading()
          view.showFailPopup()
        }
      })
    }
  }
}
