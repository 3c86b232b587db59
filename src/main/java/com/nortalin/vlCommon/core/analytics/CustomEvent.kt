/*
 * An event built at runtime from a given name, a New Relic type and string attributes.
 */
package com.nortalin.vlCommon.core.analytics

class CustomEvent(
    eventName: String,
    type: String,
    private val attributes: Map<String, String>
) : BaseEvent() {
    init {
        this.newRelicType = type
        setName(eventName)
    }
    override val stringParameters get() = this.attributes
}
