package com.nortalin.driver.core

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import com.nortalin.driver.R
import com.nortalin.driver.home.HomeActivity

/**
 * Floating "back to app" button drawn over other apps (Google Maps navigation) while the driver
 * navigates. Started by LiveTripFragment after the overlay permission; a tap brings HomeActivity
 * back and removes the button, and HomeActivity stops the service when it is shown.
 */
class StickyMapButtonService : Service() {

    /**
     * Only this service writes the flag, through onCreate and onDestroy.
     */
    companion object {
        /** True while the button is on screen. */
        var STICKY_MAP_BUTTON_ENABLE = false
            private set
    }

    private var windowManager: WindowManager? = null
    private var button: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Without the overlay permission nothing can be drawn, so the service ends at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            stopSelf()
            return
        }
        // TYPE_APPLICATION_OVERLAY is required from Android O; older releases take TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        // WRAP_CONTENT keeps the window to the button's size, and FLAG_NOT_FOCUSABLE leaves key
        // input with the app underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        // With TOP gravity this is a pixel offset down from the top edge.
        params.y = 200

        val backButton = Button(this).apply {
            text = getString(R.string.sticky_map_button_back_to_app)
            setOnClickListener {
                startActivity(Intent(this@StickyMapButtonService, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                // Stopping here runs onDestroy, which takes the button off the screen.
                stopSelf()
            }
        }
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager?.addView(backButton, params)
        button = backButton
        // Set only after addView, so the flag stays false when permission was missing.
        STICKY_MAP_BUTTON_ENABLE = true
    }

    override fun onDestroy() {
        // button is null when onCreate stopped early, so nothing is removed then.
        button?.let { windowManager?.removeView(it) }
        button = null
        STICKY_MAP_BUTTON_ENABLE = false
        super.onDestroy()
    }
}
