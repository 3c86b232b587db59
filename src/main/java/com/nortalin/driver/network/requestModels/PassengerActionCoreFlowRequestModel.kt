/*
 * Builds JSON bodies that tie one or more passengers to a station point of the current trip, along
 * with the current speed, location and direction. Each factory reads the trip from StateManager,
 * walks its pickup points in list order and returns a model for the first point holding a matching
 * passenger. It returns null when there is no trip or no match. The point id comes from the point
 * itself and falls back to an empty string when that lookup gives null. Speed, location and
 * direction are read from ZendriveManager and LocationManager at the moment of building.
 */
package com.nortalin.driver.network.requestModels

import com.google.gson.annotations.SerializedName
import com.nortalin.driver.model.LocationPoint
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.newer.common.managers.LocationManager
import com.nortalin.driver.newer.common.managers.ZendriveManager

data class PassengerActionCoreFlowRequestModel (
    @SerializedName(value = "station_point_id") var pointId: String,
    @SerializedName(value = "passenger_ids") var passengerId: List<Int>,
    @SerializedName("order") var order: Int,
    @SerializedName("speed") var mSpeed: Float,
    @SerializedName("location") var mLocation: LocationPoint,
    @SerializedName("direction") var mDirection: Float
) {
    companion object {
        /**
         * Matches on any point regardless of type or completion and sends only this passenger's
         * id. Two passengers with null ids also match each other, which yields an empty id list.
         */
        fun getRequestModel(passenger: Passenger): PassengerActionCoreFlowRequestModel? {
            val trip = StateManager.instance.currentTrip
            if (trip != null) {
                for (pickUpPoint in trip.pickupPoints) {
                    for (aPassenger in pickUpPoint.passengers) {
                        if (aPassenger.id == passenger.id) {
                            val passengerIds: MutableList<Int> = ArrayList()
                            if (passenger.id != null) {
                                passengerIds.add(passenger.id!!)
                            }
                            return PassengerActionCoreFlowRequestModel(
                                pickUpPoint.getId(aPassenger)?.toString() ?: "",
                                passengerIds,
                                pickUpPoint.order,
                                ZendriveManager.getSpeed(),
                                LocationManager.location,
                                LocationManager.direction
                            )
                        }
                    }
                }
            }
            // Reached when there is no current trip or no point lists the passenger.
            return null
        }

        /**
         * For dropOffPoints request model
         */
        fun getRequestModelWithDropOffPoint(passenger: Passenger): PassengerActionCoreFlowRequestModel? {
            // Same search as the first overload, but it skips every point whose type is not
            // dropoff and takes the id from getDropOffPointId. A passenger listed at both a pickup
            // and a drop-off point therefore resolves to the drop-off one.
            val trip = StateManager.instance.currentTrip
            if (trip != null) {
                for (pickUpPoint in trip.pickupPoints) {
                    if (pickUpPoint.type == PickUpPoint.Type.dropoff) {
                        for (aPassenger in pickUpPoint.passengers) {
                            if (aPassenger.id == passenger.id) {
                                // The set holds at most this one id and is copied to a list
                                // because the constructor takes a List.
                                val passengerIds: MutableSet<Int> = HashSet()
                                if (passenger.id != null) {
                                    passengerIds.add(passenger.id!!)
                                }
                                return PassengerActionCoreFlowRequestModel(
                                    pickUpPoint.getDropOffPointId(aPassenger)?.toString() ?: "",
                                    passengerIds.toMutableList(),
                                    pickUpPoint.order,
                                    ZendriveManager.getSpeed(),
                                    LocationManager.location,
                                    LocationManager.direction
                                )
                            }
                        }
                    }
                }
            }
            return null
        }

        /**
         * Matches only on the first element of passengerIds, so an empty list throws
         * IndexOutOfBoundsException. All given ids are sent against the first incomplete point
         * holding that first id; for example, ids [7, 9] at an incomplete point listing passenger
         * 7 give one model with passenger_ids [7, 9].
         */
        fun getRequestModel(passengerIds :List<Int>, passenger: Passenger ): PassengerActionCoreFlowRequestModel? {
            val trip = StateManager.instance.currentTrip
            if (trip != null) {
                for (pickUpPoint in trip.pickupPoints) {
                    // Completed points are skipped, so a passenger found at an already completed
                    // point resolves to a later incomplete one.
                    if (!pickUpPoint.isCompleted) {
                        for (aPassenger in pickUpPoint.passengers) {
                            if (aPassenger.id == passengerIds[0]) {
                                return PassengerActionCoreFlowRequestModel(
                                    pickUpPoint.getId(aPassenger)?.toString() ?: "",
                                    passengerIds,
                                    pickUpPoint.order,
                                    ZendriveManager.getSpeed(),
                                    LocationManager.location,
                                    LocationManager.direction
                                )
                            }
                        }
                    }
                }
            }
            return null
        }
    }
}
