/*
 * Defines an analytics sink whose subclasses supply event sending, typed key-value setters and
 * user and screen tracking, while the shared helpers here build tap events, split coordinates into
 * two numeric keys and map user metadata onto id, name and optional attributes, all routed through
 * those abstract calls.
 */
package com.nortalin.vlCommon.core.managers

import com.nortalin.vlCommon.core.AnalyticsEventType
import com.nortalin.vlCommon.core.analytics.AnalyticsError
import com.nortalin.vlCommon.core.analytics.BaseEvent
import com.nortalin.vlCommon.core.analytics.GestureEvent
import com.nortalin.vlCommon.core.model.Coordinates
import com.nortalin.vlCommon.core.model.UserMetadata

abstract class BaseAnalyticsManager {

    abstract fun sendEvent(event: BaseEvent)

    public fun sendTapEvent(name: String, type: AnalyticsEventType = AnalyticsEventType.UNKNOWN) {
        // Empty names are dropped with a console message, so no tap event with a blank name is
        // sent.
        if (name.isEmpty()) {
            println("sending empty tap event")
            return
        }
        // The source_type attribute is added only for a known type, so UNKNOWN yields an empty
        // attribute map.
        val parameters = if (type != AnalyticsEventType.UNKNOWN) {
            mapOf("source_type" to type.value)
        } else mapOf()
        sendEvent(GestureEvent(name, parameters))
    }

    // Override funcs
    public abstract fun set(key: String, value: String)
    public abstract fun set(key: String, value: Long)
    public abstract fun set(key: String, value: Double)
    public abstract fun set(key: String, value: Boolean)

    public fun set(coordinates: Coordinates?) {
        if (coordinates == null) return
        set("latitude", coordinates.latitude)
        set("longitude", coordinates.longitude)
    }

    public fun setupUser(metadata: UserMetadata?) {
        // A null metadata or id becomes 0, so setUserId receives "0" and setUserName an empty
        // string instead of being skipped.
        val id = metadata?.getId() ?: 0
        val newId = id.toString()
        val newName = metadata?.getName() ?: ""

        setUserId(newId)
        setUserName(newName)

        metadata?.getEmail()?.let {
            set("email", it)
        }
        metadata?.isActive()?.let {
            set("is_active", it)
        }
    }


    // Override funcs
    public abstract fun setScreen(screenName: String, className: String)

    // Override funcs
    public abstract fun setUserId(id: String)
    public abstract fun setUserName(name: String)
    public abstract fun logoutUser()
    public abstract fun raiseError(error: AnalyticsError)

    public fun setLatestRequestedUrl(requestedUrl: String) {
        set("latest_url", requestedUrl)
    }
}
