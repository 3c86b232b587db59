package com.nortalin.driver.home.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityRequestBackgroundLocationPermissionBinding
import com.nortalin.driver.newer.common.view.BaseActivity

/**
 * Explains that the location must be allowed "all the time" (from API 30 only the settings can
 * grant it) and leads to the app's settings. Closes itself once the permission is granted.
 */
class RequestBackgroundLocationPermissionAct : BaseActivity() {

    private lateinit var binding: ActivityRequestBackgroundLocationPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding(R.layout.activity_request_background_location_permission)
        // Lets the layout call settingActionClick.
        binding.setActivity(this)
        hideActionBar()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the settings with the permission granted
        // closes this screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            finish()
        }
    }

    /** Bound to the settings button. */
    fun settingActionClick() {
        // The "package" URI with this app's package name opens the details page of this app, not
        // of another one.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }
}
