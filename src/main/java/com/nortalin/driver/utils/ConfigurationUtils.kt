/*
 * Reads endpoint and Pusher settings from the url.properties asset. Every getter calls
 * getProperties, which opens, parses and closes the file again on each call, so nothing is cached.
 * A missing or unreadable file is only logged or printed, and an empty or partly loaded Properties
 * comes back, so the getters then see absent keys.
 */
package com.nortalin.driver.utils

import android.content.Context
import android.util.Log
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Properties

class ConfigurationUtils {
    companion object {
        private fun getProperties(context: Context): Properties {
            val assetManager = context.assets
            val propertiesFile = "url.properties"
            val properties = Properties()
            var inputStream: InputStream? = null
            try {
                inputStream = assetManager.open(propertiesFile)
                properties.load(inputStream)
            } catch (e: FileNotFoundException) {
                Log.e(ConfigurationUtils::class.java.name, e.message ?: "")
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return properties
        }

        fun getBaseUrl(context: Context): String {
            return getProperties(context).getProperty("baseUrl")
        }

        fun getLocationUrl(context: Context): String {
            return getProperties(context).getProperty("locationUrl")
        }

        fun getSunriseSunsetUrl(context: Context): String = getProperties(context).getProperty("sunriseSunsetUrl")

        fun getPusherHost(context: Context): String = getProperties(context).getProperty("pusherHost")

        /**
         * toInt throws NumberFormatException when the value is not a whole number.
         */
        fun getPusherPort(context: Context): Int = getProperties(context).getProperty("pusherPort").toInt()

        /**
         * A missing key falls back to "true". toBoolean is true only for "true" in any letter
         * case, so "yes" or "1" count as false.
         */
        fun getPusherUseTls(context: Context): Boolean = getProperties(context).getProperty("pusherUseTls", "true").toBoolean()

        fun getRemoteConfigUrl(context: Context): String = getProperties(context).getProperty("remoteConfigUrl")
    }
}
