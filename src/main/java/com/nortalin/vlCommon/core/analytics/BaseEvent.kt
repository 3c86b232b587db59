/*
 * Base for analytics events that carry separate Firebase and New Relic names. Subclasses supply
 * nullable string, long and boolean parameter maps. The processed views replace null strings with
 * "null" and null longs with -1, and drop null booleans. parameters merges them, with booleans
 * overriding longs and longs overriding strings on a shared key.
 */
package com.nortalin.vlCommon.core.analytics

import com.nortalin.vlCommon.core.toLowerCasePreservingASCIIRules

abstract class BaseEvent {

protected val defaultStringValue = "null"
protected val defaultLongValue = -1L

protected open val booleanParameters: Map<String, Boolean?> get() = mapOf()
    protected open val longParameters: Map<String, Long?> get() = mapOf()

    var firebaseName: String? = null
        private set
    var newRelicName: String? = null
        private set
    var newRelicType: String? = "MobileEvent"

    val processedBooleanParameters: Map<String, Boolean>
        get() = this.booleanParameters.filter { it.value != null } as Map<String, Boolean>

    val processedLongParameters: Map<String, Long>
        get() = this.longParameters.mapValues { it.value ?: defaultLongValue }

    val processedStringParameters: Map<String, String>
        get() = this.stringParameters.mapValues { it.value ?: defaultStringValue }

    /**
     * This is the lowercased simple class name, so CustomEvent gives "customevent". It is null for
     * anonymous classes.
     */
    val name: String?
        get() = this::class.simpleName?.toLowerCasePreservingASCIIRules()

    val parameters: Map<String, Any>
        get() = this.processedStringParameters + this.processedLongParameters + this.processedBooleanParameters

    protected abstract val stringParameters: Map<String, String?>

    /**
     * Both names start as the class-derived name, and setName later replaces both together.
     */
    constructor() {
        this.firebaseName = this.name
        this.newRelicName = this.name
    }

    fun setName(value: String?) {
        if (value == null)
            return

        // Dots are replaced only when a space is present, so "a.b c" becomes "a_b_c" but "a.b"
        // stays as it is.
        var newName = if (value.contains(" "))
            value.replace(" ", "_").replace(".", "_")
        else value

        // Truncate the name to the characters at indexes 0..40
        val endIndex = minOf(newName.length - 1, 40)
        newName = newName.substring(IntRange(0, endIndex))

        this.firebaseName = newName
        this.newRelicName = newName
    }
}
