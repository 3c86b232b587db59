package com.nortalin.driver.core

import com.nortalin.driver.TestSupport

/**
 * Host part: Robolectric runs this in place of VLApplication (its "Test" + application class convention) so that
 * the in-memory Android key store exists before the app opens its encrypted preferences, and the backend stand-in
 * is up before the app starts (and fetches its remote config), as servers are before a phone starts the app.
 */
class TestVLApplication : VLApplication() {
    override fun onCreate() {
        // Order matters: the provider and the backend must exist before super.onCreate opens
        // encrypted preferences and fetches config.
        FakeAndroidKeyStore.install()
        TestSupport.startBackend()
        super.onCreate()
    }
}
