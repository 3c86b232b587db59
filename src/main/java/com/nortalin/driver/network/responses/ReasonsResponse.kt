/*
 * Pairs an optional numeric id with an optional name.
 */
package com.nortalin.driver.network.responses

data class ReasonsResponse(
    val id: Int?,
    val name: String?
)
