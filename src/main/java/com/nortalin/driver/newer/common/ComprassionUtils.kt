/*
 * Turns a Base64 string holding zlib-deflated data back into text. The Base64 text is decoded,
 * given whole to an Inflater, and inflated chunk by chunk into a growing byte stream. Those bytes
 * are then read as a String in the platform default charset.
 */
package com.nortalin.driver.newer.common

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class ComprassionUtils {
    companion object {
        fun decompress(compressed: String): String {
            // Malformed Base64 makes decode throw IllegalArgumentException, which nothing here
            // catches.
            val decodeString = Base64.decode(compressed, Base64.DEFAULT)
            val inflater = Inflater()
            inflater.setInput(decodeString)
            // Capacity starts at the compressed size and grows as output exceeds it.
            val arrayOutputStream = ByteArrayOutputStream(decodeString.size)
            var output: ByteArray
            val buffer = ByteArray(1024)
            while (!inflater.finished()) {
                val count: Int
                try {
                    // Each call fills at most 1024 bytes, so the loop runs until the whole stream
                    // is inflated or the input runs out.
                    count = inflater.inflate(buffer)
                    arrayOutputStream.write(buffer, 0, count)
                    // No output while input or a preset dictionary is still needed means truncated
                    // data or a dictionary never supplied, so stopping avoids an endless loop.
                    if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        break
                    }
                } catch (e: DataFormatException) {
                    e.printStackTrace()
                    // Corrupt data never lets the inflater finish
                    break
                }
            }
            try {
                arrayOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            output = arrayOutputStream.toByteArray()
            // After an early break, whatever was inflated so far, even nothing, is still returned.
            return String(output)
        }
    }
}
