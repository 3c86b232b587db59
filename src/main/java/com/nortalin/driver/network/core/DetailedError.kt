/*
 * Carries an error title, verbose message and numeric code read by Gson, with value equality over
 * all three fields.
 */
package com.nortalin.driver.network.core

import com.google.gson.annotations.SerializedName

class DetailedError {
    /**
     * Setters are private, so other code can only read these fields while Gson fills them by
     * reflection.
     */
    @SerializedName("verbose")
    var message: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("error_code")
    var code = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailedError) return false
        val that = other
        if (message != that.message) return false
        return if (title != that.title) false else code == that.code
    }

    override fun hashCode(): Int {
        // Message and title may be null; a null field hashes to zero, consistent with
        // equals, which accepts nulls.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        // For example, a null message and title with code 5 give 0, then 0, then 5.
        result = 31 * result + code
        return result
    }

    override fun toString(): String {
        return "DetailedError(message=$message, title=$title, code=$code)"
    }
}
