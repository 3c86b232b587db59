/*
 * Wraps a named gesture and its string attributes as an event tagged with the Gestures type.
 */
package com.nortalin.vlCommon.core.analytics

class GestureEvent(eventName: String, private val attributes: Map<String, String>): BaseEvent() {
    init {
        newRelicType = "Gestures"
        setName(eventName)
    }

    override val stringParameters: Map<String, String> get() = attributes
}
