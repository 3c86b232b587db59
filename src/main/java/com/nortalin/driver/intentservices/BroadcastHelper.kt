/*
 * Builds broadcast intents with a fixed action and the given reason as an extra.
 */
package com.nortalin.driver.intentservices

import android.content.Intent

object BroadcastHelper {

    @JvmStatic
    fun broadcastIntent(reason: String): Intent {
        val intent = Intent()
        intent.action = "broadcast_action"
        intent.putExtra("broadcast_reason", reason)
        return intent
    }
}
