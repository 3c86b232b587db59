/*
 * Runs on the UI thread: it shows the current speed from ZendriveManager, increments the
 * activity's tick counter and displays the new count.
 */
package com.nortalin.driver.home

import com.nortalin.driver.newer.common.managers.ZendriveManager


class SpeedUpdateTask(private val act: SpeedAct) : Runnable {

    override fun run() {
        act.binding.tvSpeedSpeed.text = ZendriveManager.getSpeed().toString()
        act.counter ++
        act.binding.tvCounterSpeed.text = act.counter.toString()
    }
}
