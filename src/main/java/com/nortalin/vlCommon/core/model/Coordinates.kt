/*
 * Holds a latitude and longitude pair with value equality and a comma-separated text form that
 * fromString parses back.
 */
package com.nortalin.vlCommon.core.model

class Coordinates(val latitude: Double, val longitude: Double) {

    override fun equals(other: Any?): Boolean {
        if (other !is Coordinates) return false

        return latitude == other.latitude && longitude == other.longitude
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "$latitude,$longitude"
    }

    companion object {
        private val VOLT_LINES_OFFICE = Coordinates(41.113798, 29.021197)

        fun fromString(locationString: String?): Coordinates? {
            if (locationString == null) return null

            // Exactly two parts are required: "1.5,2.5" parses, while "1,2,3", an empty string or
            // any non-numeric part yields null.
            val components = locationString.split(',')
            if (components.size != 2) return null

            return try {
                val latitude = components[0].toDouble()
                val longitude = components[1].toDouble()
                Coordinates(latitude, longitude)
            } catch (e: NumberFormatException) {
                null
            }
        }
    }
}
