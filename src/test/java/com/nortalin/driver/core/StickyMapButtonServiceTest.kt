package com.nortalin.driver.core

import android.view.WindowManager
import android.widget.Button
import com.nortalin.driver.TestSupport
import com.nortalin.driver.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** J52: the overlay button over the navigation app brings the driver back to Home. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StickyMapButtonServiceTest {
    @Test
    fun overlayButtonReturnsToHome() {
        TestSupport.startBackend()
        ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildService(StickyMapButtonService::class.java).create()
        assertTrue(StickyMapButtonService.STICKY_MAP_BUTTON_ENABLE)
        val app = RuntimeEnvironment.getApplication()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        windows.views.filterIsInstance<Button>().single().performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        controller.destroy()
        assertFalse(StickyMapButtonService.STICKY_MAP_BUTTON_ENABLE)
        assertTrue(windows.views.filterIsInstance<Button>().isEmpty())
    }
}
