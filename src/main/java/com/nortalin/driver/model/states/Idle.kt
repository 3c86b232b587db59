/*
 * Holds an optional title and message, both mutable and null by default.
 */
package com.nortalin.driver.model.states

data class Idle(var title: String? = null,var message:String? = null)
