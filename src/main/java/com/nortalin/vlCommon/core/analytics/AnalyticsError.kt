/*
 * Defines the error types reported to analytics. Each subclass fixes a domain string and a code,
 * which is negative everywhere except MissingUserInput. Each subclass also passes its optional
 * message and cause up to Exception. message returns the custom message, or the domain when that
 * is null. userInfo gives a string map that subclasses extend with their own fields, writing
 * "null" for absent values.
 */
package com.nortalin.vlCommon.core.analytics

import com.nortalin.driver.newer.common.LocationProviderType
import com.nortalin.driver.newer.common.TripState

abstract class AnalyticsError(
    domain: String,
    code: Int,
    private val customMessage: String? = null,
    cause: Exception? = null
) : Exception(cause) {

    private val domain: String
    private val code: Int

    init {
        this.domain = domain
        this.code = code
    }

    /**
     * The base map holds the domain and the code as text, so General gives domain "General" and
     * code "-100". Subclasses append their keys with +, so on a shared key the subclass value
     * wins.
     */
    open val userInfo: Map<String, String>
        get() = mapOf(
            "domain" to this.domain,
            "code" to this.code.toString()
        )

    /**
     * A null message passed to a subclass falls back to its domain, so
     * NoInternetConnection(null).message is "No Internet Connection".
     */
    override val message: String?
        get() = customMessage ?: domain

    /**
     * All four constructors end in the two-argument one. The cause form uses cause.toString() as
     * the message and keeps the cause in the exception chain.
     */
    class General : AnalyticsError {
        constructor() : this("General error occurred.")
        constructor(cause: Exception) : this(cause.toString(), cause)
        constructor(message: String) : this(message, null)
        constructor(
            message: String,
            cause: Exception?
        ) : super("General", -100, message, cause)
    }

    class MissingAuthenticationToken : AnalyticsError {
        /**
         * Each no-argument constructor from here on supplies a default English message and
         * delegates to the one-argument form.
         */
        constructor() : this("Authentication needed but there is no token.")
        constructor(message: String?) : super("Missing Authentication Token", -101, message)
    }

    class NoInternetConnection : AnalyticsError {
        constructor() : this("No internet connection.")
        constructor(message: String?) : super("No Internet Connection", -102, message)
    }

    class NotWorkingLocationService : AnalyticsError {
        constructor() : this("Location service is not working.")
        constructor(message: String?) : super("Not Working Location Service", -103, message)
    }

    class GpsTurnedOff : AnalyticsError {
        constructor() : this("GPS is turned off.")
        constructor(message: String?) : super("GPS Turned Off", -104, message)
    }

    class RemoteConfig : AnalyticsError {
        constructor() : this("Error did occur in Remote Config.")
        constructor(message: String?) : super("Remote Config", -105, message)
    }

    class ZendriveStartFailure : AnalyticsError {
        constructor() : this("Error did occur while starting Zendrive.")
        constructor(message: String?) : super("Zendrive Start Failure", -106, message)
    }

    class ApiResponseParsing : AnalyticsError {
        constructor() : this("Failed to parse API response.")
        constructor(message: String?) : super("API Response Parse Failure", -107, message)
    }

    class AnalyticsEvent : AnalyticsError {
        constructor() : this("Failed to send analytics event.")
        constructor(message: String?) : super("Analytics Event", -108, message)
    }

    /**
     * Uses an empty domain and code 0. Its userInfo adds openAddress and coordinates, written as
     * "null" while they are unset.
     */
    class MissingUserInput protected constructor() : AnalyticsError("", 0, null, null) {
        private var openAddress: String? = null
        private var coordinates: String? = null

        override val userInfo: Map<String, String>
            get() = super.userInfo + mapOf(
                "openAddress" to (this.openAddress ?: "null"),
                "coordinates" to (this.coordinates ?: "null")
            )
    }

    /**
     * expectedResponseModel becomes the message, so a null value makes message "Bad API Request".
     * userInfo adds the endpoint, the trip state name and the trip.
     */
    class BadAPIRequest(
        expectedResponseModel: String?,
        private val endpoint: String,
        private val tripState: TripState?,
        private val trip: String?
    ) : AnalyticsError("Bad API Request", -110, expectedResponseModel) {

        override val userInfo: Map<String, String>
            get() = super.userInfo + mapOf(
                "endpoint" to this.endpoint,
                "tripState" to (this.tripState?.name ?: "null"),
                "trip" to (this.trip ?: "null")
            )
    }

    /**
     * userInfo adds the variable name, function name, trip state name and trip. Each is written as
     * "null" when absent, except funcName, which cannot be null.
     */
    class MissingData(
        message: String?,
        private val variableName: String?,
        private val funcName: String,
        private val tripState: TripState?,
        private val trip: String?
    ) : AnalyticsError("Missing Data", -111, message) {

        override val userInfo: Map<String, String>
            get() = super.userInfo + mapOf(
                "variableName" to (this.variableName ?: "null"),
                "funcName" to this.funcName,
                "tripState" to (this.tripState?.name ?: "null"),
                "trip" to (this.trip ?: "null")
            )
    }

    class DataInconsistency : AnalyticsError {
        constructor() : this("Inconsistent data.")
        constructor(message: String?) : super("Data Inconsistency", -112, message)
    }

    class DuplicatedLocation : AnalyticsError {
        /**
         * Puts the provider's enum name into the message. The other constructor defaults its
         * message to null, so message then falls back to "Duplicated Location".
         */
        constructor(providerType: LocationProviderType) : this("Duplicated location, provider: ${providerType.name}.")
        constructor(message: String? = null) : super("Duplicated Location", -113, message)
    }
}
