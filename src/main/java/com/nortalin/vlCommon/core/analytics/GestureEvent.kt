package com.nortalin.vlCommon.core.analytics

/**
 * Gesture event whose string parameters are exactly the attribute map given at construction.
 */
class GestureEvent(eventName: String, private val attributes: Map<String, String>): BaseEvent() {
    init {
        setNewRelicType("Gestures")
        setName(eventName)
    }

    override fun getStringParameters(): Map<String, String> = attributes
}
