/*
 * Launch screen that first checks for Google Play services. Without them it shows a dialog that
 * cannot be dismissed and points to the store. Otherwise it starts NewRelic monitoring and creates
 * a presenter, whose viewCreated begins the startup flow. The presenter then calls back to open
 * home or phone sign-up, each in a cleared new task, or to show a forced or optional update dialog
 * built from a ForceUpdateResponse. The presenter stays null on the path without Play services.
 */
package com.nortalin.driver.newer.enterance.splash

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.newrelic.agent.android.NewRelic
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivitySplashBinding
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.network.responses.ForceUpdateResponse
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.enterance.login.PhoneSignUpActivity
import com.nortalin.driver.utils.ConnectivityUtils

class SplashActivity : BaseActivity(), SplashView {

  private var presenter: SplashPresenter? = null
  private var googlePlayServicesDialog: MaterialDialog? = null
  private var binding: ActivitySplashBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = setContentViewBinding(R.layout.activity_splash)

    if (!ConnectivityUtils.isGooglePlayServicesAvailable(this)) {
      requestGooglePlayServicesAvailable()
    } else {
      // Monitoring starts only when Play services are present, and before the presenter begins its
      // work.
      NewRelic.withApplicationToken(resources.getString(R.string.new_relic_key))
          .start(applicationContext)
      presenter = SplashPresenterImpl(this)
      presenter?.viewCreated()
    }
  }

  fun requestGooglePlayServicesAvailable() {
    // The dialog is built once and reused, so later calls only show it again if it was hidden.
    if (googlePlayServicesDialog == null) {
      googlePlayServicesDialog = MaterialDialog(this)
          .title(text = getString(R.string.no_google_play_services))
          .message(text = getString(R.string.nortalin_needs_google_play_services))
          .cancelable(false)
          .positiveButton(R.string.download) {
            // Opens the Play services store listing, and because the dialog cannot be cancelled,
            // this button is its only action.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.google.android.gms"
                )
                )
            )
          }

      googlePlayServicesDialog?.show()
    } else {
      // The comparison is false while the dialog is null, so nothing is shown in that case.
      if (googlePlayServicesDialog?.isShowing?.not() == true) {
        googlePlayServicesDialog?.show()
      }
    }
  }

  override fun onDestroy() {
    presenter?.onDestroy()
    super.onDestroy()
  }

  override fun navigateToHome() {
    val intent = HomeActivity.newIntent(this)
    // Clearing the task removes the splash screen, so back from home cannot return to it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  }

  override fun navigateToLogin() {
    val intent = PhoneSignUpActivity.newIntent(this)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
  }

  override fun onForceUpdateNeeded(response: ForceUpdateResponse) {
    // Skips the dialog when the activity is already finishing, since it could no longer be shown.
    if (isFinishing) {
      return
    }
    // This dialog cannot be cancelled, so the user must either close it, which finishes this
    // screen, or go to the store.
    AlertDialog.Builder(this, R.style.VLDialog)
        .setTitle(response.title)
        .setMessage(response.message)
        .setCancelable(false)
        .setNegativeButton(R.string.close) { _, _ -> finish() }
        .setPositiveButton(response.buttonText) { _, _ ->
          if (!isFinishing) {
            // Checked again because the activity may have started finishing while the dialog was
            // open.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.storeLink)))
          }
        }
        .create()
        .show()

  }

  /**
   * Unlike the forced update this dialog is cancelable, and back or an outside tap postpones the
   * update just like the later button.
   */
  override fun onOptionalUpdateNeeded(response: ForceUpdateResponse) {
    // The later button and a cancel both call optionalUpdatePostponed, so the presenter is told
    // whenever the user declines.
    AlertDialog.Builder(this, R.style.VLDialog)
        .setTitle(response.title)
        .setMessage(response.message)
        .setPositiveButton(response.buttonText) { _, _ ->
          startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.storeLink)))
        }
        .setNegativeButton(getString(R.string.later)) { _, _ ->
          presenter!!.optionalUpdatePostponed()
        }
        .setOnCancelListener {
          // Android fires the cancel listener only for back or an outside tap, not for the
          // buttons, so postponing is reported once per dismissal.
          presenter?.optionalUpdatePostponed()
        }
        .create()
        .show()
  }

}
