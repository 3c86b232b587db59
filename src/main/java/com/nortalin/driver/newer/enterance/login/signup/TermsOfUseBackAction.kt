/*
 * Function object that triggers the given activity's back press when invoked.
 */
package com.nortalin.driver.newer.enterance.login.signup

internal class TermsOfUseBackAction(private val activity: TermsOfUseActivity) : () -> Unit {
  override fun invoke() {
    activity.onBackPressed()
  }
}
