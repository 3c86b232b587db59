/*
 * Holds the data types for clustering trip history stops on a map. A ClusterItem carries one
 * stop's planned and actual location and times. A Cluster gathers items with a LatLngBounds
 * builder and a ClusteredType. Three enums label the kinds of stop.
 */
package com.nortalin.driver.screens.triphistory

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class TripHistoryCluster {
    /**
     * plannedTime, pointNumber, name and tag are read-only, while every other field can be changed
     * after construction.
     */
    data class ClusterItem(
        var actionLocation: String?,
        var plannedLocation: String?,
        var geldimTime: Long? = null,
        var actionTime: Long?,
        val plannedTime: Long?,
        val pointNumber: Int? = null,
        var subType: SubType?,
        val name: String?,
        val tag: String? = null,
        var multiSubType: MultiSubType? = null,
        var multiPointNumber: Int? = null
    )

    data class Cluster(
        var firsItemLatLng: LatLng?,
        val bounds: LatLngBounds.Builder?,
        val clusterItemList: List<ClusterItem>?,
        val type: ClusteredType?,
        val clusterPointOfActionLocations: LatLng?
    )

    enum class SubType {
        startPoint, startPointEvening,
        passengerPickUp, passengerDropoff,
        hubDropOff, hubPickUp, eveningEndTrip,notComing, pickUpCanceledByDriver
    }

    enum class MultiSubType {
        pickUpDouble, pickUpTriple, dropOffDouble, dropOffTriple
    }

    enum class ClusteredType {
        hubDropOff, hubPickUp, passengerPickUp, passengerDropOff, origin, pickUpAllCanceled
    }
}
