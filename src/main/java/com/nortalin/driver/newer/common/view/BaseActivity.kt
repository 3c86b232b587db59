/*
 * Shared behaviour for the screens that extend this class. setContentViewBinding wraps a screen's
 * layout in the activity_base shell and keeps the shell binding and its loading overlay for
 * showLoading, hideLoading and showEmptyView. The lifecycle callbacks keep two static references,
 * CURRENT and CURRENT_ACTIVE, so other code and closeActivityWithResult can reach the latest
 * created screen and the resumed one. The right action-bar icon is held as state that
 * onCreateOptionsMenu rebuilds from after each invalidateOptionsMenu. Permission prompts go
 * through showDialog, whose positive button fires the actual request.
 */
package com.nortalin.driver.newer.common.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityBaseBinding
import com.nortalin.driver.home.permission.RequestBackgroundLocationPermissionAct
import com.nortalin.driver.model.managers.gamification.TripReportManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.extensions.makeBold
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.newer.common.managers.AppReviewManager
import com.nortalin.driver.newer.common.managers.LocationService
import com.nortalin.driver.newer.earnings.views.TripReportAct
import com.nortalin.driver.presenters.iviews.IBaseView
import com.nortalin.driver.utils.SharedPrefsUtil

/**
 * Base of every screen: content inside the activity_base shell (with its loading overlay), the action bar title and
 * icons, messages and popups, permission prompts, and the app-wide "current screen" references.
 */
open class BaseActivity : AppCompatActivity(), IBaseView {

    companion object {
        /** 1122: location permission request, 1123: phone state permission request (read by HomeActivity). */
        const val LOCATION_PERMISSION_REQUEST_CODE = 1122
        const val PHONE_STATE_PERMISSION_REQUEST_CODE = 1123

        /** The latest created screen that is not destroyed yet. */
        @JvmStatic
        var CURRENT: BaseActivity? = null

        /** The screen in front (resumed). */
        @JvmStatic
        var CURRENT_ACTIVE: BaseActivity? = null

        /** The trip whose report goToTripReport opens. */
        @JvmStatic
        var tripReportId: Int = -1
    }

    /**
     * Stays null for a screen that never calls setContentViewBinding; showEmptyView then falls
     * back to android.R.id.content.
     */
    private var baseBinding: ActivityBaseBinding? = null
    /**
     * Either the shell's overlay or one created on first use by loadingOverlay; hideLoading does
     * nothing while it is null.
     */
    private var loadingView: View? = null
    /**
     * rightIcon, showRightIcon and rightIconClick are read only when the options menu is rebuilt
     * or an item is tapped.
     */
    private var rightIcon: Int? = null
    private var showRightIcon = false
    private var rightIconClick: (() -> Unit)? = null
    /**
     * Kept so that a second location request while the dialog is up does not stack another one.
     */
    private var locationPermissionDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set again in onResume, so a screen that comes back to the front becomes the current one
        // again.
        CURRENT = this
    }

    override fun onResume() {
        super.onResume()
        CURRENT = this
        CURRENT_ACTIVE = this
    }

    override fun onPause() {
        super.onPause()
        // Cleared only if it still points to this screen, so another screen that has already
        // resumed keeps its reference.
        if (CURRENT_ACTIVE === this) CURRENT_ACTIVE = null
    }

    override fun onDestroy() {
        // CURRENT can point to a finished screen until that screen reaches onDestroy.
        if (CURRENT === this) CURRENT = null
        if (CURRENT_ACTIVE === this) CURRENT_ACTIVE = null
        super.onDestroy()
    }

    /**
     * Shows the layout inside the activity_base shell and returns its binding.
     */
    fun <T : ViewDataBinding> setContentViewBinding(@LayoutRes layoutId: Int): T {
        // Replaces the whole content view with the shell, so calling this twice drops the first
        // layout.
        val shell: ActivityBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        baseBinding = shell
        loadingView = shell.flBaseLoading
        // The layout is attached inside flBaseContainer. T is chosen by the caller, and if it is
        // not the binding class of layoutId, the cast fails where the result is used.
        return DataBindingUtil.inflate(layoutInflater, layoutId, shell.flBaseContainer, true)
    }

    // region fragments

    fun addFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String) {
        // Committing after the state is saved would throw, so the transaction is silently dropped
        // instead.
        if (isFinishing || supportFragmentManager.isStateSaved) return
        // replace removes whatever fragments the container holds; with a back stack entry, Back
        // restores them.
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    fun removeFragment(fragment: Fragment?) {
        // Does nothing for a null fragment, one that is not added, or after the state is saved.
        if (fragment == null || !fragment.isAdded || supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }

    /**
     * Adds the fragment on top of what the container shows. With validate, a fragment of the same class already
     * in the container is not added again.
     */
    fun newAddFragment(containerId: Int, fragment: Fragment?, validate: Boolean) {
        if (fragment == null || isFinishing || supportFragmentManager.isStateSaved) return
        val tag = fragment.javaClass.name
        // The lookup is by class-name tag across the whole fragment manager, not only the
        // container. Each added fragment also gets a back stack entry, so Back removes it.
        if (validate && supportFragmentManager.findFragmentByTag(tag) != null) return
        supportFragmentManager.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit()
    }

    // endregion

    fun startLocationService() {
        // Returns early while LocationService reports it is running, so repeated calls start
        // nothing.
        if (LocationService.isServiceWorking) return
        val intent = Intent(this, LocationService::class.java)
        intent.putExtra("frequency", 2000)
        // The flag given to LocationService matches the start path: true with
        // startForegroundService on API 26 and higher, false with startService below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocationService.setForeground(true)
            ContextCompat.startForegroundService(this, intent)
        } else {
            LocationService.setForeground(false)
            startService(intent)
        }
    }

    /** Opens the report of the trip in [tripReportId]. */
    fun goToTripReport() {
        // tripReportId is read when the posted block runs on the main thread, not at the moment of
        // the call.
        runOnUiThread {
            TripReportManager.SELECTED_TRIP_ID = tripReportId
            openActivity(TripReportAct::class.java)
        }
    }

    /** Play in-app review; may be called from any thread. */
    fun askForStoreRating() {
        runOnUiThread {
            val manager = AppReviewManager.create(this)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful && !isFinishing) {
                    manager.launchReviewFlow(this, task.result)
                }
            }
        }
    }

    // region permission and settings prompts

    /** Explains why the location is needed, then asks for it (answer in onRequestPermissionsResult, 1122). */
    fun requestGPSPermissionEnabledDialog() {
        // The positive button dismisses the dialog, after which a new call can build a fresh one.
        if (locationPermissionDialog?.isShowing == true) return
        // Becomes null when showDialog refuses because the screen is finishing or destroyed.
        locationPermissionDialog = showDialog(getString(R.string.location_permission_title), getString(R.string.location_permission_message),
            getString(R.string.okay)) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    /** The device's location is off: leads to the location settings. */
    fun requestGPSEnabledDialog() {
        showDialog(getString(R.string.gps_disabled_title), getString(R.string.gps_disabled_message),
            getString(R.string.to_settings)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /** Explains why the phone state is needed, then asks for it (answer in onRequestPermissionsResult, 1123). */
    fun requestPhoneStateDialog() {
        showDialog(getString(R.string.phone_state_permission_title), getString(R.string.phone_state_permission_message),
            getString(R.string.okay)) {
            // The flag is stored when the button is pressed, before any answer to the request
            // arrives.
            SharedPrefsUtil.setPhonePermissionRequestedBefore(true)
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                PHONE_STATE_PERMISSION_REQUEST_CODE
            )
        }
    }

    /** The phone state permission was refused for good: it can only be granted in the app's settings. */
    fun requestPhoneStateSettingsDialog() {
        showDialog(getString(R.string.phone_state_permission_title), getString(R.string.phone_state_settings_message),
            getString(R.string.to_settings)) {
            openAppSettings()
        }
    }

    /** Location "all the time" can only be granted in the settings (API 30+): a screen explains how. */
    fun requestBackgroundLocationPermissionDialog() {
        // Opens a screen instead of a dialog; that screen closes itself once the permission is
        // granted.
        openActivity(RequestBackgroundLocationPermissionAct::class.java)
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        startActivity(intent)
    }

    private fun showDialog(title: String, message: String, positive: String, onPositive: () -> Unit): AlertDialog? {
        // A finishing or destroyed screen gets no dialog, and callers receive null.
        if (isFinishing || isDestroyed) return null
        return AlertDialog.Builder(this, R.style.VLDialog)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positive) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the action runs, so a permission request or
                // settings screen opens over an empty window.
                onPositive()
            }
            .show()
    }

    // endregion

    // region action bar: title, left (back) and right icons

    fun setOnRightIconClicked(modelClick: () -> Unit) {
        // Invoked from onOptionsItemSelected when the base_right_icon item is tapped.
        rightIconClick = modelClick
    }

    fun setLeftIcon(@DrawableRes drawable: Int) {
        // Setting an indicator also turns the up button on; android.R.id.home then acts as back.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }

    override fun showLeftIcon(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    override fun showRightIcon(show: Boolean) {
        showRightIcon = show
        // Forces onCreateOptionsMenu to run again and read the new flag; a flag of true without a
        // rightIcon still adds no item.
        invalidateOptionsMenu()
    }

    override fun setRightIcon(drawable: Int) {
        rightIcon = drawable
        // Setting an icon also makes it visible.
        showRightIcon = true
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val icon = rightIcon
        // Example: showRightIcon(true) before any setRightIcon leaves icon null, so the menu stays
        // empty.
        if (showRightIcon && icon != null) {
            // The item has an empty title and is recognised only by R.id.base_right_icon.
            menu.add(Menu.NONE, R.id.base_right_icon, Menu.NONE, "")
                .setIcon(icon)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.base_right_icon -> {
                rightIconClick?.invoke()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
        // Updates the action bar and the activity title, so both stay in sync.
        super.setTitle(title)
    }

    override fun setTitle(title: Int) {
        // The resource is resolved to a string and routed through the String overload.
        setTitle(getString(title))
    }

    override fun hideActionBar() {
        supportActionBar?.hide()
    }

    // endregion

    // region IBaseView

    override fun showLoading() {
        // Builds an overlay on demand if the shell did not supply one.
        loadingOverlay().visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    /** The overlay of activity_base, or one laid over the content of a screen that set its view another way. */
    private fun loadingOverlay(): View {
        loadingView?.let { return it }
        val overlay = FrameLayout(this).apply {
            // Being clickable, the overlay takes touches while it is visible, so the content below
            // cannot be tapped.
            isClickable = true
            setBackgroundColor(ContextCompat.getColor(this@BaseActivity, R.color.loading_overlay))
            addView(ProgressBar(this@BaseActivity), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
        // Added once over the existing content; because it is cached in loadingView, later show
        // and hide calls reuse it.
        addContentView(overlay, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        loadingView = overlay
        return overlay
    }

    override fun showGenericErrorMessage() {
        showErrorMessage(GenericObserver.GENERAL_ERROR_MESSAGE)
    }

    override fun showErrorMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorPopupMessage(message: String, title: String) {
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this, R.style.VLDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.okay) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun hideKeyboard() {
        // With no focused view, the decor view's window token is used.
        val view = currentFocus ?: window.decorView
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showEmptyView() {
        // Shows the empty view in the shell container, or in the window content for screens
        // without the shell.
        val container = baseBinding?.flBaseContainer?.id ?: android.R.id.content
        GenericEmptyView.Builder(container, supportFragmentManager).show()
    }

    override fun openActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    override fun openActivityWithResult(clazz: Class<*>, requestCode: Int) {
        startActivityForResult(Intent(this, clazz), requestCode)
    }

    /** Closes the screen in front (e.g. the no-passenger prompt this screen opened) with the result. */
    override fun closeActivityWithResult(resultCode: Int?) {
        // Falls back to this screen when no screen is resumed; a null resultCode becomes
        // RESULT_OK.
        val front = CURRENT_ACTIVE ?: this
        front.setResult(resultCode ?: Activity.RESULT_OK)
        front.finish()
    }

    override fun close() {
        finish()
    }

    override fun showNotReadyYet() {
        showErrorPopupMessage(getString(R.string.coming_soon_message), getString(R.string.coming_soon_title))
    }

    override fun isOnScreen(): Boolean {
        // Stays true while paused or in the background; only finishing or destruction makes it
        // false.
        return !isFinishing && !isDestroyed
    }

    override fun showFullScreenSuccess() {
        showFullScreenSuccess(null, null, null)
    }

    override fun showFullScreenSuccess(title: String?, iconRes: Int?, soundRes: Int?) {
        val intent = Intent(this, FullScreenSuccessAct::class.java)
        // Each extra is added only when its argument is non-null.
        title?.let { intent.putExtra(FullScreenSuccessAct.SUCCESS_POPUP_TITLE, it) }
        iconRes?.let { intent.putExtra(FullScreenSuccessAct.SUCCESS_POPUP_ICON, it) }
        soundRes?.let { intent.putExtra(FullScreenSuccessAct.SUCCESS_POPUP_SOUND, it) }
        startActivity(intent)
    }

    /**
     * A title-only success screen, with no icon or sound extras.
     */
    fun showFullScreenSuccess(title: String) {
        showFullScreenSuccess(title, null, null)
    }

    // endregion

    fun makeBold(text: String): Spanned = text.makeBold()

    fun toLocalTime(time: Long?): String? = time.toLocalTime()
}
