package com.nortalin.vlCommon.core.model

/**
 * Supplies optional user fields, and every getter may return null.
 */
interface UserMetadata {
    fun getId(): Int?
    fun getName(): String?
    fun getEmail(): String?
    fun isActive(): Boolean?
}
