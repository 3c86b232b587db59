/*
 * Analytics event kinds, each with the lowercase string sent for it.
 */
package com.nortalin.vlCommon.core

enum class AnalyticsEventType(val value: String) {
    VIEW("view"),
    LABEL("label"),
    BUTTON("button"),
    UNKNOWN("")
}
