package com.nortalin.driver.model.managers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.nortalin.vlCommon.core.analytics.AnalyticsError

/**
 * Opens the dialer prefilled with the number but does not place the call. With a null context
 * nothing happens, and a missing dialer app is reported to analytics instead of crashing.
 */
class PhoneCallManager {
    companion object {
        fun call(phoneNumber: String, context: Context?) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                // For "5551234" this gives the URI tel:5551234.
                intent.data = Uri.parse("tel:" + phoneNumber)
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AnalyticsManager.getInstance().raiseError(AnalyticsError.General("exception occurred while calling $phoneNumber Exception",e))
            }
        }
    }
}
