/*
 * Groups one or more pickup points into a single stop and exposes them as one unit. Most
 * single-value properties read from the first point in points, so the first appended point decides
 * the stop's times, name, type and coordinates, and defaults apply while the list is empty. The
 * passenger list is merged across every point. The status flags scan that merged list, and several
 * of them combine each passenger's state with the stop's type from the first point.
 */
package com.nortalin.driver.model

import android.location.Location

import com.nortalin.driver.model.PickUpPoint.Kind
import com.nortalin.driver.model.PickUpPoint.Type
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.vlCommon.core.model.Coordinates

class StationPoint {

    /**
     * Ordered points at this stop; the point at position 0 supplies the first-point properties
     * below.
     */
    var points: MutableList<PickUpPoint> = mutableListOf()
    var index = 0
    var pickupPointOrderNumber: Int = 0

    constructor()

    /**
     * Starts the stop with a single point, which then becomes the source of the first-point
     * properties.
     */
    constructor(point: PickUpPoint) {
        appendPoint(point)
    }

    fun appendPoint(point: PickUpPoint) {
        points.add(point)
    }

    val actionsCompleted: Boolean
        get() = points.firstOrNull()?.actionsCompleted ?: false

    val ata: Long?
        get() = points.firstOrNull()?.ata

    val coordinates: Coordinates?
        get() = Coordinates.fromString(coordinatesString)

    val coordinatesString: String?
        get() = points.firstOrNull()?.coordinatesString

    /**
     * Searches only dropoff points, in list order, and returns the id of the first one that lists
     * a passenger with the same id. Points with null passengers are skipped, and a null passenger
     * or no match gives null.
     */
    fun getDropOffPointId(passenger: Passenger?): Int? {
        if (passenger == null) return null
        for (point in points) {
            if (point.type == Type.dropoff) {
                val pointPassengers = point.passengers ?: continue
                for (passenger1 in pointPassengers) {
                    if (passenger1.id == passenger.id) {
                        return point.id
                    }
                }
            }
        }
        return null
    }

    val eta: Long?
        get() = points.firstOrNull()?.eta

    val etaArrivalTime: String?
        get() = eta?.toLocalTime()

    val geldimTime: Long
        get() = points.firstOrNull()?.geldimTime ?: 0

    /**
     * Does the same search as getDropOffPointId but over points of any type, so the first point
     * listing the passenger wins, whether pickup or dropoff.
     */
    fun getId(passenger: Passenger?): Int? {
        if (passenger == null) return null
        for (point in points) {
            val pointPassengers = point.passengers ?: continue
            for (passenger1 in pointPassengers) {
                if (passenger1.id == passenger.id) {
                    return point.id
                }
            }
        }
        return null
    }

    /**
     * Gives -1 when the list is empty or the first point has no value.
     */
    val iComeTime: Int
        get() = points.firstOrNull()?.IComeTime ?: -1

    val kind: Kind?
        get() = points.firstOrNull()?.kind

    /**
     * Builds a new Location on each call; if coordinates is null, its latitude and longitude stay
     * at their defaults.
     */
    val location: Location
        get() {
            val location = Location("")
            coordinates?.let {
                location.latitude = it.latitude
                location.longitude = it.longitude
            }
            return location
        }

    val locationName: String?
        get() = points.firstOrNull()?.locationName

    val name: String?
        get() = points.firstOrNull()?.name

    /**
     * Falls back to a label numbered from one, so index 0 yields "Durak 1".
     */
    fun getname(): String = this.name ?: "Durak ${index + 1}"

    val order: Int
        get() = points.firstOrNull()?.order ?: -1

    /**
     * Concatenates each point's passengers, in point order, into a new list; a null list adds
     * nothing, and a passenger listed at two points appears twice.
     */
    val passengers: List<Passenger>
        get() {
            val passengers = mutableListOf<Passenger>()
            for (point in points) {
                passengers += point.passengers.orEmpty()
            }
            return passengers
        }

    val pta: Long?
        get() = points.firstOrNull()?.pta

    val staticArrivalTime: String?
        get() = pta?.toLocalTime()

    val type: Type?
        get() = points.firstOrNull()?.type

    val waitingTime: Double?
        get() = points.firstOrNull()?.waitingTime

    /**
     * True as soon as any passenger is active for this stop's type; false for a stop with no
     * passengers.
     */
    val isActive: Boolean
        get() {
            for (passenger in passengers) {
                if (passenger.isActive(type)) {
                    return true
                }
            }
            return false
        }

    val isActiveWithNotComing: Boolean
        get() {
            for (passenger in passengers) {
                if (passenger.isActiveWithNotComing(type)) {
                    return true
                }
            }
            return false
        }

    /**
     * True only when every passenger is NotComing, which includes a stop with no passengers.
     */
    val isAllNotComing: Boolean
        get() {
            for (passenger in passengers) {
                if (States.NotComing != passenger.state) {
                    return false;
                }
            }
            return true;
        }

    /**
     * A pickup counts as acted on when someone is OnTheBus, and a dropoff when someone is
     * Completed; any other type gives false.
     */
    val isAnyActionTaken: Boolean
        get() {
            for (passenger in passengers) {
                if ((Type.pickup == type && States.OnTheBus == passenger.state)
                    || (Type.dropoff == type && States.Completed == passenger.state)
                ) {
                    return true
                }
            }
            return false
        }

    /**
     * Passengers who are neither canceled by the driver nor on the bus must be NotComing, or the
     * result is false; beyond that, it needs at least one canceled passenger and at least one on
     * the bus. Example: canceled, on bus and NotComing gives true, while canceled and NotComing
     * alone gives false.
     */
    val isAnyoneBindiAndBinmedi: Boolean
        get() {
            var atLeastOneCanceled = false
            var atLeastOneOnTheBus = false
            for (passenger in passengers) {
                if (passenger.isCanceledByDriver) {
                    atLeastOneCanceled = true
                } else if (passenger.isOnTheBus) {
                    atLeastOneOnTheBus = true
                } else {
                    if (States.NotComing != passenger.state) {
                        return false
                    }
                }
            }
            return atLeastOneCanceled && atLeastOneOnTheBus
        }

    /**
     * True only when every passenger is canceled by the driver; an empty list also gives true.
     */
    val isAnyoneCanceledByDriver: Boolean
        get() {
            for (passenger in passengers) {
                if (!passenger.isCanceledByDriver) {
                    return false
                }
            }
            return true
        }


    val isAnyoneComing: Boolean
        get() {
            kind
            for (passenger in passengers) {
                if (passenger.isComing()) {
                    return true
                }
            }
            return false
        }

    /**
     * True only when each passenger is either completed or canceled by the driver; an empty list
     * gives true.
     */
    val isAnyoneCompleted: Boolean
        get() {
            for (passenger in passengers) {
                if (!passenger.isCompleted && !passenger.isCanceledByDriver) {
                    return false
                }
            }
            return true
        }

    /**
     * True only when every passenger is on the bus; an empty list gives true.
     */
    val isAnyoneOnTheBus: Boolean
        get() {
            for (passenger in passengers) {
                if (!passenger.isOnTheBus) {
                    return false
                }
            }
            return true
        }

    /**
     * Derived from isActive, so a stop with no passengers counts as completed.
     */
    val isCompleted: Boolean
        get() = !isActive
}
