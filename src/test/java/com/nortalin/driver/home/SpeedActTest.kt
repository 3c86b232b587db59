/*
 * Opens SpeedAct with a paused looper, waits until it has refreshed at least twice, and checks
 * that the counter and speed text views show act.counter and LocationManager.lastSpeed. It then
 * pauses the screen and checks that the counter no longer moves.
 */
package com.nortalin.driver.home

import com.nortalin.driver.TestSupport
import com.nortalin.driver.newer.common.managers.LocationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The speed screen shows the current speed and counts its once-a-second refreshes. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SpeedActTest {
    @Test
    fun showsSpeedAndCountsRefreshes() {
        TestSupport.startBackend()
        val screen = Robolectric.buildActivity(SpeedAct::class.java).setup()
        val act = screen.get()
        // Waits for two ticks so that the checks below see text written by a refresh.
        TestSupport.waitUntil { act.counter >= 2 }
        assertEquals(act.counter.toString(), act.binding.tvCounterSpeed.text.toString())
        assertEquals(LocationManager.lastSpeed.toString(), act.binding.tvSpeedSpeed.text.toString())
        // Pausing the screen is expected to stop the refreshes.
        screen.pause()
        val stopped = act.counter
        // Longer than one refresh period of one second, so a timer still running would tick at
        // least once; idle then runs anything it posted.
        Thread.sleep(1500)
        TestSupport.idle()
        assertEquals(stopped, act.counter)
        // stop and destroy run only after the assertion, so a failure leaves the screen open.
        screen.stop().destroy()
    }
}
