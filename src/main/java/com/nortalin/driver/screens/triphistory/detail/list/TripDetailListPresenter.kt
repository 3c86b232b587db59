/*
 * Turns one trip's data into the ordered rows of the trip detail list. For "morning" trips the
 * rows are the trip start, the passengers of individual pickup points and hub drop-offs; for any
 * other time period they are hub pickups and the passengers of individual drop-off points. Rows
 * follow the order of pickupPoints and of each point's passengers. Boarded, dropped-off and
 * driver-cancelled passengers get a running number starting at 1. Each row is built by
 * createClusterItem, and the finished list goes to the view through getList.
 */
package com.nortalin.driver.screens.triphistory.detail.list

import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.PickUpPoint.Kind
import com.nortalin.driver.model.PickUpPoint.Type
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.network.responses.DisturbanceTripDataResponse
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.screens.triphistory.TripHistoryCluster

class TripDetailListPresenter(val view: ITripDetailList) {

    fun setTag(disturbanceTripData: DisturbanceTripDataResponse) {
        val clusterList = mutableListOf<StationPoint?>()
        disturbanceTripData.let {
            when (it.timePeriod) {
                "morning" -> {
                    it.pickupPoints?.forEach { pickUpPoint ->

                        if (pickUpPoint.kind?.let { it1 -> PickUpPoint.Kind.hub == it1 } == true) {
                            clusterList.add(pickUpPoint)
                        }
                    }
                }
            }
        }
        // The trip goes back to the view unchanged; in TripDetailListFragment, getTag responds by
        // calling createList.
        view.getTag(disturbanceTripData)
    }

    /**
     * Example, morning: start times set, one individual pickup with passengers Completed,
     * NotComing and CancelledByDriver, then a hub drop-off with ata set. The rows are start,
     * passenger 1, not coming, cancelled 2, and hub drop-off 3.
     */
    fun createList(disturbanceTripData: DisturbanceTripDataResponse) {
        val clusterList = mutableListOf<TripHistoryCluster.ClusterItem>()
        // Next number to hand out; it rises only when a numbered passenger row is added.
        var passSeq = 1
        // With no time period the method returns before getList, so the view receives no list at
        // all.
        val timePeriod = disturbanceTripData.timePeriod ?: return
        when (timePeriod) {
            "morning" -> {
                // The start row is added only when both actionTime and plannedTime are non-null.
                disturbanceTripData.startTrip?.let {
                    it.actionTime?.let { _ ->
                        it.plannedTime?.let { _ ->
                            val item = createClusterItem(
                                it.actionTime,
                                it.plannedTime,
                                null,
                                TripHistoryCluster.SubType.startPoint,
                                VLApplication.instance.getString(R.string.trip_beginning),
                                null,
                                null
                            )
                            clusterList.add(item)
                        }
                    }
                }
                    //pickup points
                    disturbanceTripData.pickupPoints?.forEach {
                        // Only individual pickup points produce passenger rows; the geldim value
                        // and the tag name from the pickup point are carried into each row.
                        if (Kind.individual == it.kind &&
                            Type.pickup == it.type
                        ) {
                            //passengers
                            it.passengers?.forEach { passenger ->
                                if (States.Completed == passenger.pmState || States.OnTheBus == passenger.pmState) {
                                    // The number is also written onto the passenger object inside
                                    // the response, so that data is changed by building the list.
                                    passenger.passengerListNumberr = passSeq
                                    val item = createClusterItem(
                                        passenger.actionTime,
                                        passenger.plannedTime,
                                        passenger.geldim,
                                        TripHistoryCluster.SubType.passengerPickUp,
                                        passenger.visibleName,
                                        passenger.tagNameFromPickUpPoint,
                                        passenger.passengerListNumberr
                                    )
                                    passSeq +=1
                                    clusterList.add(item)
                                } else if (States.CancelledByDriver == passenger.pmState) {
                                    val type = TripHistoryCluster.SubType.pickUpCanceledByDriver
                                    passenger.passengerListNumberr = passSeq
                                    val item = createClusterItem(
                                        passenger.actionTime,
                                        passenger.plannedTime,
                                        passenger.geldim,
                                        type,
                                        passenger.visibleName,
                                        passenger.tagNameFromPickUpPoint,
                                        passenger.passengerListNumberr
                                    )
                                    passSeq +=1
                                    clusterList.add(item)

                                } else if (States.NotComing == passenger.pmState) {
                                    val item = createClusterItem(
                                        passenger.actionTime,
                                        passenger.plannedTime,
                                        passenger.geldim,
                                        TripHistoryCluster.SubType.notComing,
                                        passenger.visibleName,
                                        passenger.tagNameFromPickUpPoint,
                                        null
                                    )
                                    clusterList.add(item)
                                }

                            }
                        } else if (Kind.hub == it.kind && Type.dropoff == it.type) {
                            // The hub drop-off row is skipped when every passenger is not coming,
                            // when ata is null, or when no passenger there is Completed.
                            if (!it.isAllNotComing) {
                                if (it.ata != null) {
                                    // one hub drop-off entry once any passenger completed
                                    if (it.passengers?.any { passenger -> States.Completed == passenger.pmState } == true) {
                                        val item = createClusterItem(
                                            it.ata,
                                            it.pta,
                                            null,
                                            TripHistoryCluster.SubType.hubDropOff,
                                            it.name,
                                            null,
                                            passSeq
                                        )
                                        clusterList.add(item)
                                    }
                                }
                            }
                        }
                    }

            }
            else -> {
                // Any other time period: the trip start is not added, and rows come only from hub
                // pickups and individual drop-offs.
                disturbanceTripData.pickupPoints?.forEach {

                    // A hub pickup row is added with no check on its passengers, even when ata or
                    // pta is null.
                    if (Type.pickup == it.type && Kind.hub == it.kind) {
                        val item = createClusterItem(
                            it.ata,
                            it.pta,
                            null,
                            TripHistoryCluster.SubType.hubPickUp,
                            it.name,
                            null,
                            null
                        )
                        clusterList.add(item)
                    } else if (Type.dropoff == it.type && Kind.individual == it.kind) {
                        it.passengers?.forEach { passenger ->

                            if (States.Completed == passenger.pmState) {
                                passenger.passengerListNumberr = passSeq

                                val item = createClusterItem(
                                    passenger.actionTime,
                                    passenger.plannedTime,
                                    null,
                                    TripHistoryCluster.SubType.passengerDropoff,
                                    passenger.visibleName,
                                    null,
                                    passenger.passengerListNumberr
                                )

                                passSeq +=1
                                clusterList.add(item)
                            } else if (States.NotComing == passenger.pmState) {
                                val item =  createClusterItem(
                                    passenger.actionTime,
                                    passenger.plannedTime,
                                    null,
                                    TripHistoryCluster.SubType.notComing,
                                    passenger.visibleName,
                                    null,
                                    null
                                )
                                clusterList.add(item)
                            }
                        }
                    }
                }
            }
        }
        // Sent even when empty, for example when no point matched any rule.
        view.getList(clusterList)
    }

    /**
     * Maps arguments by position into ClusterItem, and its first two constructor arguments are
     * always null. The parameter named startPoint carries whatever SubType the caller chose, not
     * only the start type.
     */
    private fun createClusterItem(
        actionTime: Long?,
        plannedTime: Long?,
        geldim: Long?,
        startPoint: TripHistoryCluster.SubType,
        visibleName: String?,
        tagName: String?,
        passengerListNumber: Int?
    ): TripHistoryCluster.ClusterItem {
        return TripHistoryCluster.ClusterItem(
            null,
            null,
            geldim,
            actionTime,
            plannedTime,
            passengerListNumber,
            startPoint,
            visibleName,
            tagName
        )
    }

}
