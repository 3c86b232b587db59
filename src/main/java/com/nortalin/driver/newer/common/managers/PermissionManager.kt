/*
 * Keeps one shared PermissionManager and reports whether a permission is granted for the context
 * it currently holds.
 */
package com.nortalin.driver.newer.common.managers

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

class PermissionManager(var context: Context) {
    companion object {
        private var instance: PermissionManager? = null

        /**
         * Each call overwrites the stored context, so the most recent caller's context is the one
         * used for later checks.
         */
        fun getInstance(context: Context): PermissionManager {
            if (instance == null) {
                instance = PermissionManager(context)
            }
            return instance?.apply {
                this.context = context
            }!!
        }
    }

    fun permissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}
