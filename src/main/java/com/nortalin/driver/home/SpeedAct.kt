package com.nortalin.driver.home

import android.os.Bundle
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivitySpeedBinding
import com.nortalin.driver.newer.common.view.BaseActivity
import java.util.Timer

/**
 * Debug screen showing the current speed (ZendriveManager.getSpeed) and how many times it was
 * refreshed; a timer refreshes it every second while the screen is shown.
 */
class SpeedAct : BaseActivity() {

    lateinit var binding: ActivitySpeedBinding
    var counter = 0
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding(R.layout.activity_speed)
    }

    override fun onResume() {
        super.onResume()
        // The first run is immediate (delay 0), then one every 1000 ms. Each resume needs a new
        // Timer, because a cancelled Timer takes no new tasks.
        timer = Timer().apply { schedule(SpeedTimerTask(this@SpeedAct), 0, 1000) }
    }

    override fun onPause() {
        // Cancelled on pause so no refresh runs while the screen is hidden.
        timer?.cancel()
        timer = null
        super.onPause()
    }
}
