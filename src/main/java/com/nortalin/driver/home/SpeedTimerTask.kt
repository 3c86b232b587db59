/*
 * A timer callback that hands each tick's speed refresh to the activity's UI thread.
 */
package com.nortalin.driver.home

import java.util.TimerTask

class SpeedTimerTask(private val act: SpeedAct) : TimerTask() {

    override fun run() {
        act.runOnUiThread(SpeedUpdateTask(act))
    }
}
