/*
 * Holds a session token and a flag for whether it has been verified.
 */
package com.nortalin.driver.model

data class Session(
    var token: String = "",
    var isVerified: Boolean = false
)
