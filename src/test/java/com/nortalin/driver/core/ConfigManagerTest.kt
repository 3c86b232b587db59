package com.nortalin.driver.core

import com.nortalin.driver.TestSupport
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.Feature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {

    @Test
    fun driverFeaturesComeFromTheServerButStayOffUntilFullyEnabled() {
        TestSupport.login()
        var loaded: Boolean? = null
        ConfigManager.instance.getFeatures(object : GenericObserver<Boolean>() {
            override fun onNext(t: Boolean) { loaded = t }
            override fun onFail(e: Throwable?, errorMessage: String?, code: Int) { loaded = false }
        })
        TestSupport.waitUntil { loaded != null }

        assertEquals(true, loaded)
        assertEquals(true, ConfigManager.instance.getEnabledFeature("job_pool"))
        // a feature the server does not list is off, and so is one no remote config has fully enabled
        assertEquals(null, ConfigManager.instance.getEnabledFeature(Feature.geldim.name))
        assertFalse(ConfigManager.instance.isEnabled(Feature.geldim))
    }
}
