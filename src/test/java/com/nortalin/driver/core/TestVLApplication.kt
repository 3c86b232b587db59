package com.nortalin.driver.core

/**
 * Host part: Robolectric runs this in place of VLApplication (its "Test" + application class convention) so that
 * the in-memory Android key store exists before the app opens its encrypted preferences.
 */
class TestVLApplication : VLApplication() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        super.onCreate()
    }
}
