package com.nortalin.driver.newer.enterance.login.signup

import android.os.Bundle
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityTermsOfUseBinding
import com.nortalin.driver.newer.common.view.BaseActivity

/**
 * Shows the terms of use, a page shipped in the app's assets, opened from the sign-up form's link.
 */
class TermsOfUseActivity : BaseActivity() {

  private lateinit var binding: ActivityTermsOfUseBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = setContentViewBinding(R.layout.activity_terms_of_use)
    hideActionBar()
    binding.btnBack.setOnClickListener { TermsOfUseBackAction(this).invoke() }
    binding.contentWebView.webview.loadUrl(TERMS_OF_USE_PAGE)
  }

  companion object {
    const val TERMS_OF_USE_PAGE = "file:///android_asset/terms_of_use.html"
  }
}
