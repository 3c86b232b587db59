/*
 * Loads one past trip's detail and turns it into map content for the trip detail screen.
 * getTripDetail asks the manager for the response. On success it merges station points that share
 * an order, numbers the passengers, hands the response to the view, then builds one ClusterItem
 * per shown event: trip start, hub and individual pickups and drop-offs, and the evening trip end.
 * Items are grouped by the distance between their action locations, and each group goes to the
 * view as zoomed-out markers, zoomed-in markers and passengers, while route polylines go to the
 * map coordinator. mapReady must supply that coordinator before a polyline is drawn or a marker is
 * hidden, because the field is lateinit.
 */
package com.nortalin.driver.screens.triphistory.detail

import android.location.Location
import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.TripHistoryManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.TripDetailResponse
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.screens.map.VLMapCoordinator
import com.nortalin.driver.screens.map.VLMapUtils
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.Cluster
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.ClusterItem
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.ClusteredType
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.MultiSubType
import com.nortalin.driver.screens.triphistory.TripHistoryCluster.SubType
import com.nortalin.driver.utils.PolylineDecodeUtils

/**
 * All results go to view, and manager only performs the fetch. The presenter keeps no trip data
 * between calls; the map coordinator is its only other state.
 */
class TripDetailPresenter(val view: ITripDetailView, private val manager: TripHistoryManager) {

    /**
     * Set only by mapReady. Reading it earlier throws UninitializedPropertyAccessException, which
     * the polyline drawing in onGetTripDetailSuccess, hideMarker or cancelHideMarker would
     * trigger.
     */
    private lateinit var mapCoordinate: VLMapCoordinator

    private fun createItem(
        actionLoc: String?,
        plannedLoc: String?,
        geldim: Long?,
        actionTime: Long?,
        plannedTime: Long?,
        visibleName: Int?,
        subTypeItem: SubType?,
        hubName: String?,
        tagname: String?,
        passengerNumber: Int?,
        ptype: MultiSubType?,
    ): ClusterItem {
        // The first six values go to ClusterItem by position and the rest by name: hubName becomes
        // name, passengerNumber becomes multiPointNumber and ptype becomes multiSubType. Only
        // individual pickups pass a geldim value.
        return ClusterItem(
            actionLoc,
            plannedLoc,
            geldim,
            actionTime,
            plannedTime,
            visibleName,
            subType = subTypeItem,
            name = hubName,
            multiSubType = ptype,
            multiPointNumber = passengerNumber
        )
    }

    private fun createMarkers(
        lng: LatLng,
        builder1: LatLngBounds.Builder,
        list: MutableList<ClusterItem>,
        lng1: LatLng
    ) {
        // The type is chosen by the first match in this order, so a mixed group takes the
        // highest-ranked kind. For example, a group holding a passengerPickUp and a hubDropOff
        // item becomes hubDropOff. A group matching none of these, such as a lone eveningEndTrip,
        // keeps a null type.
        var type: ClusteredType? = null
        if (oneOfThemIsHubPickUp(list as List<ClusterItem>)) {
            type = ClusteredType.hubPickUp
        } else if (oneOfThemIsHubDropOff(list)) {
            type = ClusteredType.hubDropOff
        } else if (oneOfThemIsPassengerPickUp(list)) {
            type = ClusteredType.passengerPickUp
        } else if (oneOfThemIsPassengerDropOff(list)) {
            type = ClusteredType.passengerDropOff
        } else if (allOfThemAreCanceledByDriver(list)) {
            // Reached only when nothing above matched, so the group holds nothing but
            // driver-cancelled pickups. The list is never empty here, because itemClusterer always
            // includes the seed item.
            type = ClusteredType.pickUpAllCanceled
        }

        // lng is the first item's action location, builder1 covers the planned locations plus
        // lng1, and lng1 is the centre of the action-location bounds, all prepared in
        // itemClusterer.
        val cluster1 = Cluster(
            lng,
            builder1,
            list,
            type,
            lng1
        )
        // The points made with the false flag go to addMapZoomOutClusters together with the
        // cluster itself. The points made with the true flag go to addMapZoomInClusters, and the
        // passengers are sent separately.
        view.addMapZoomOutClusters(
            VLMapUtils.generateClusteredPoints2(cluster1, false),
            cluster1
        )
        view.addMapZoomInClusters(VLMapUtils.generateClusteredPoints2(cluster1, true))
        view.addMapPassengersOfCluster(VLMapUtils.generatePassengersOfCluster2(cluster1))



    }

    // Groups items whose action locations lie within 100 m of each other into one cluster.
    private fun itemClusterer(clusterItemList: MutableList<ClusterItem>) {
        // addedPassengers drives the outer loop and addedPassengers2 the inner one; both are
        // copies of the input. notEnteredLoc holds every item already placed in a cluster, and
        // addedPassengers3 is the cluster being built for the current seed.
        val addedPassengers = ArrayList<ClusterItem>()
        val addedPassengers2 = ArrayList<ClusterItem>()
        val notEnteredLoc = ArrayList<ClusterItem>()
        val addedPassengers3 = ArrayList<ClusterItem>()
        clusterItemList.forEach {
            addedPassengers.add(it)
            addedPassengers2.add(it)
        }

        // Each unplaced item seeds a cluster that takes every other unplaced item within 100 m of
        // the seed itself, not of the cluster's other members. Example on a line: A at 0 m, B at
        // 80 m and C at 160 m give {A, B} from seed A, then C alone, although C is 80 m from B.
        // Input order therefore decides the grouping.
        addedPassengers.forEach { clusterItem ->
            if (notEnteredLoc.contains(clusterItem)) {
                return@forEach
            }
            addedPassengers2.forEach { clusterItem2 ->
                if (clusterItem == clusterItem2) {
                    return@forEach
                }
                if (notEnteredLoc.contains(clusterItem2)) {
                    Log.d(
                        "TAG",
                        "itemClusterer5: ikinciif clusteritem= ${clusterItem} \n clusteritem2 = $clusterItem2"
                    )
                    return@forEach
                }
                // Both points are built from the action-location strings through
                // generateRouteFromCoordinate. The !! calls throw if an item lacks an action
                // location, so every item passed in must have one.
                val startPoint = Location("startPoint").apply {
                    latitude =
                        VLMapUtils.generateRouteFromCoordinate(clusterItem.actionLocation!!).latitude
                    longitude =
                        VLMapUtils.generateRouteFromCoordinate(clusterItem.actionLocation!!).longitude
                }

                val endPoint = Location("endPoint").apply {
                    latitude =
                        VLMapUtils.generateRouteFromCoordinate(
                            clusterItem2.actionLocation!!
                        ).latitude
                    longitude =
                        VLMapUtils.generateRouteFromCoordinate(
                            clusterItem2.actionLocation!!
                        ).longitude
                }

                // distanceTo returns metres, so the threshold below is 100 m.
                val distance = startPoint.distanceTo(endPoint)

                // The seed joins the cluster on its first match. clusterItem2 is appended and
                // marked placed, which also keeps it from seeding a cluster of its own later.
                if (distance < 100) {
                    if (!addedPassengers3.contains(clusterItem)) {
                        addedPassengers3.add(clusterItem)
                        if (!notEnteredLoc.contains(clusterItem)) {
                            notEnteredLoc.add(clusterItem)
                        }
                    }
                    addedPassengers3.add(clusterItem2)
                    notEnteredLoc.add(clusterItem2)
                }

            }
            // A seed with no neighbour within 100 m still forms a single-item cluster, so no seed
            // is left without a marker.
            if (!addedPassengers3.contains(clusterItem)) {
                addedPassengers3.add(clusterItem)
                if (!notEnteredLoc.contains(clusterItem)) {
                    notEnteredLoc.add(clusterItem)
                }
            }

            // boundBuilder1 spans the action locations and gives the cluster centre; boundBuilder2
            // spans the planned locations and then also that centre. The !! on plannedLocation
            // means every item must also carry a planned location. Example: action points at (0,
            // 0) and (0, 0.002) give a centre of (0, 0.001).
            val boundBuilder1 = LatLngBounds.Builder()
            val boundBuilder2 = LatLngBounds.Builder()
            addedPassengers3.forEach {

                boundBuilder1.include(VLMapUtils.generateRouteFromCoordinate(it.actionLocation!!))
                boundBuilder2.include(VLMapUtils.generateRouteFromCoordinate(it.plannedLocation!!))

            }
            val center: LatLng = boundBuilder1.build().center
            boundBuilder2.include(center)
            // A separate list is handed on, so clearing addedPassengers3 for the next seed does
            // not empty it.
            val list1 = ArrayList<ClusterItem>()
            list1.addAll(addedPassengers3)
            createMarkers(
                VLMapUtils.generateRouteFromCoordinate(list1[0].actionLocation!!),
                boundBuilder2,
                list1,
                center
            )
            addedPassengers3.clear()
        }
        // Called once, after every cluster has been sent to the view.
        view.zoomControl()
        view.markerClick()
    }


    /**
     * Returns true for an empty list, since no item contradicts it; createMarkers never passes an
     * empty one.
     */
    fun allOfThemAreCanceledByDriver(copyList: List<ClusterItem>): Boolean {
        for (clusterItem: ClusterItem in copyList) {
            if (clusterItem.subType != SubType.pickUpCanceledByDriver) {
                return false
            }
        }
        return true
    }

    /**
     * Like the other oneOfThem checks, this stops at the first match and returns false for an
     * empty list.
     */
    fun oneOfThemIsHubDropOff(copyList: List<ClusterItem>): Boolean {
        for (clusterItem: ClusterItem in copyList) {
            if (clusterItem.subType == SubType.hubDropOff) {
                return true
            }
        }
        return false
    }

    /**
     * startPointEvening counts as a hub pickup here, so an evening trip-start item gives its group
     * the hub pickup type.
     */
    fun oneOfThemIsHubPickUp(copyList: List<ClusterItem>): Boolean {
        for (clusterItem: ClusterItem in copyList) {
            if (clusterItem.subType == SubType.hubPickUp || clusterItem.subType == SubType.startPointEvening) {
                return true
            }
        }
        return false
    }

    fun oneOfThemIsPassengerDropOff(copyList: List<ClusterItem>): Boolean {
        for (clusterItem: ClusterItem in copyList) {
            if (clusterItem.subType == SubType.passengerDropoff) {
                return true
            }
        }
        return false
    }

    /**
     * startPoint, used for morning trip starts, counts as a passenger pickup here.
     */
    fun oneOfThemIsPassengerPickUp(copyList: List<ClusterItem>): Boolean {
        for (clusterItem: ClusterItem in copyList) {
            if (clusterItem.subType == SubType.passengerPickUp || clusterItem.subType == SubType.startPoint) {
                return true
            }
        }
        return false
    }

    /**
     * Items are built in a fixed order: trip start, then pickup points in list order, then the
     * evening trip end. The order matters because itemClusterer seeds clusters in list order and
     * createMarkers uses the first item's location.
     */
    private fun onGetTripDetailSuccess(response: TripDetailResponse?) {
        val clusterItems = ArrayList<ClusterItem>()
        response?.disturbanceTripData?.let {

            val startTime = it.startTrip?.actionTime
            val finishTime = it.finishTrip?.actionTime
            // A missing or zero start time means nothing is drawn. clusterItems stays empty, so
            // the emptiness check further down calls noTrip a second time.
            if (startTime == null || startTime.toInt() == 0) {
                view.noTrip()
            } else {
                // The actual route is drawn with the false flag. The cast needs decodePolyline to
                // return an ArrayList at runtime and throws ClassCastException otherwise.
                response.actualRoutePolyline?.let { routePolyline ->

                    val routePoints =
                        PolylineDecodeUtils.decodePolyline(routePolyline)
                    mapCoordinate.onAddPolylineForHistory(
                        routePoints as ArrayList<LatLng>,
                        false
                    )

                }

                // This polyline is drawn with the true flag and also sets the map bounds, and an
                // empty string skips both. It is decoded a second time so the bounds call gets its
                // own list.
                it.polyline?.let { polyline ->

                    if (polyline != "") {
                        val routePoints =
                            PolylineDecodeUtils.decodePolyline(polyline)
                        mapCoordinate.onAddPolylineForHistory(
                            routePoints as ArrayList<LatLng>,
                            true
                        )
                        val routePoints2 =
                            PolylineDecodeUtils.decodePolyline(polyline)
                        mapCoordinate.polylineBounds(routePoints2 as ArrayList<LatLng>)
                    }

                }

                val root = it

                // Morning trips mark the start as startPoint; any other timePeriod, null included,
                // uses startPointEvening. Both take the localized trip_beginning text as name.
                it.startTrip?.let { p ->

                    if (root.timePeriod == "morning") {
                        clusterItems.add(
                            createItem(
                                p.actionLocation,
                                p.plannedLocation,
                                null,
                                startTime,
                                p.plannedTime,
                                null,
                                SubType.startPoint,
                                VLApplication.instance.getString(R.string.trip_beginning), null, null, null
                            )
                        )
                    } else {
                        clusterItems.add(
                            createItem(
                                p.actionLocation,
                                p.plannedLocation,
                                null,
                                startTime,
                                p.plannedTime,
                                null,
                                SubType.startPointEvening,
                                VLApplication.instance.getString(R.string.trip_beginning), null, null, null
                            )
                        )
                    }

                }

                // Points whose passengers are all not coming produce no item. Each of the four
                // kind and type pairs below is handled once, and any other pairing adds nothing.
                it.pickupPoints?.forEach { pp ->

                    if (pp.isAllNotComing) {
                        return@forEach
                    }

                    if (PickUpPoint.Kind.hub == pp.kind && PickUpPoint.Type.dropoff == pp.type) {

                        // Hub drop-offs need an arrival time. The shown location is that of the
                        // first completed passenger that has one, and the point is dropped if none
                        // has. The hub's own coordinates become the planned location.
                        pp.ata?.let { ata ->
                            val actionLocation = pp.passengers?.firstNotNullOfOrNull { p ->
                                if (States.Completed == p.pmState && p.actionLocation != null) {
                                    return@firstNotNullOfOrNull p.actionLocation
                                }
                                return@firstNotNullOfOrNull null
                            }
                            actionLocation?.let {
                                clusterItems.add(
                                    createItem(
                                        it,
                                        pp.coordinatesString,
                                        null,
                                        ata,
                                        pp.pta,
                                        null,
                                        SubType.hubDropOff,
                                        pp.name, null, null, null
                                    )
                                )

                            }
                        }
                    } else if (PickUpPoint.Kind.hub == pp.kind && PickUpPoint.Type.pickup == pp.type) {
                        // Only the presence of the arrival time is checked. The item takes the
                        // chosen passenger's action location, action time and planned time. If no
                        // passenger passes the filter, sortPassengerList gets an empty list,
                        // returns null and no item is added.
                        pp.ata?.let { _ ->
                            // The latest passenger by action time represents the hub pickup.
                            val p =
                                pp.passengers?.filter {
                                    (States.NotComing != it.pmState) && it.actionLocation != null && it.actionTime != null
                                }?.let { filter ->
                                    return@let sortPassengerList(
                                        filter.toMutableList(),
                                    )
                                }
                            p?.let { pass ->
                                clusterItems.add(
                                    createItem(
                                        pass.actionLocation,
                                        pp.coordinatesString,
                                        null,
                                        pass.actionTime,
                                        pass.plannedTime,
                                        null,
                                        SubType.hubPickUp,
                                        pp.name, null, null, null
                                    )
                                )
                            }
                        }

                    } else if (PickUpPoint.Kind.individual == pp.kind && PickUpPoint.Type.pickup == pp.type) {

                        pp.passengers?.let { passengers ->

                            var subType: MultiSubType? = null

                            var passengerNumberMarker: Int? = null

                            // The multi-point style follows the point's whole passenger count,
                            // whatever their states: 2 gives pickUpDouble, 3 or more gives
                            // pickUpTriple, and 0 or 1 gives none.
                            subType = if (passengers.size == 2) {
                                MultiSubType.pickUpDouble
                            } else if (passengers.size > 2) {
                                MultiSubType.pickUpTriple
                            } else {
                                null
                            }
                            // Passengers need both an action location and an action time. After
                            // the excluded states, only CancelledByDriver, Completed and OnTheBus
                            // produce items; any other state is ignored.
                            passengers.forEach { p ->
                                p.actionLocation?.let { actionLoc ->
                                    p.actionTime?.let {

                                        if (States.Scheduled != p.pmState
                                            && States.AlmostOnYourLocation != p.pmState
                                            && States.DriverOnHisWay != p.pmState
                                            && States.WaitingForYou != p.pmState
                                            && States.Missed != p.pmState
                                            && States.NotComing != p.pmState
                                        ) {
                                            // passengerNumberMarker takes the list number of the
                                            // first passenger that yields an item and is shared by
                                            // every later item of this point. Example: passengers
                                            // numbered 4 and 5, both Completed, give two items
                                            // with multiPointNumber 4 and pickUpDouble. Cancelled
                                            // pickups carry no action time.
                                            if (States.CancelledByDriver == p.pmState) {
                                                if (passengerNumberMarker == null) {
                                                    passengerNumberMarker = p.passengerListNumberr
                                                }
                                                clusterItems.add(
                                                    createItem(
                                                        p.actionLocation,
                                                        p.plannedLocation,
                                                        p.geldim,
                                                        null,
                                                        p.plannedTime,
                                                        p.passengerListNumberr,
                                                        SubType.pickUpCanceledByDriver,
                                                        p.visibleName,
                                                        p.tagNameFromPickUpPoint,
                                                        passengerNumberMarker,
                                                        subType
                                                    )
                                                )
                                            } else if (States.Completed == p.pmState || States.OnTheBus == p.pmState) {
                                                if (passengerNumberMarker == null) {
                                                    passengerNumberMarker = p.passengerListNumberr
                                                }
                                                clusterItems.add(
                                                    createItem(
                                                        p.actionLocation,
                                                        p.plannedLocation,
                                                        p.geldim,
                                                        p.actionTime,
                                                        p.plannedTime,
                                                        p.passengerListNumberr,
                                                        SubType.passengerPickUp,
                                                        p.visibleName,
                                                        p.tagNameFromPickUpPoint,
                                                        passengerNumberMarker,
                                                        subType
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else if (PickUpPoint.Kind.individual == pp.kind && PickUpPoint.Type.dropoff == pp.type) {

                        pp.passengers?.let { passengers ->

                            var subType: MultiSubType? = null

                            var passengerNumberMarker: Int? = null

                            // The same count rule as for pickups applies, using the drop-off
                            // styles.
                            if (passengers.size == 2) {
                                subType = MultiSubType.dropOffDouble
                            } else if (passengers.size > 2) {
                                subType = MultiSubType.dropOffTriple
                            } else {
                                subType = null
                            }
                            passengers.forEach { p ->
                                p.actionLocation?.let { actionLoc ->
                                    p.actionTime?.let {

                                        if (States.Scheduled != p.pmState
                                            && States.AlmostOnYourLocation != p.pmState
                                            && States.DriverOnHisWay != p.pmState
                                            && States.WaitingForYou != p.pmState
                                            && States.Missed != p.pmState
                                            && States.NotComing != p.pmState
                                        ) {
                                            // Only completed drop-offs are shown, and drop-off
                                            // items carry no geldim value.
                                            if (States.Completed == p.pmState) {
                                                if (passengerNumberMarker == null) {
                                                    passengerNumberMarker = p.passengerListNumberr
                                                }
                                                clusterItems.add(
                                                    createItem(
                                                        p.actionLocation,
                                                        p.plannedLocation,
                                                        null,
                                                        p.actionTime,
                                                        p.plannedTime,
                                                        p.passengerListNumberr,
                                                        SubType.passengerDropoff,
                                                        p.visibleName,
                                                        p.tagNameFromPickUpPoint,
                                                        passengerNumberMarker,
                                                        subType
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } ?: kotlin.run {
                    // Missing pickup points call noTrip but do not stop processing, so an evening
                    // end item can still be clustered afterwards.
                    view.noTrip()
                }

                // Only evening trips get an end item, and only when both its planned time and the
                // finish action time exist.
                it.finishTrip?.let { p ->

                    if (root.timePeriod == "evening") {
                        if (p.plannedTime != null && finishTime != null) {

                            clusterItems.add(
                                createItem(
                                    p.actionLocation,
                                    p.plannedLocation,
                                    null,
                                    finishTime,
                                    p.plannedTime,
                                    null,
                                    SubType.eveningEndTrip,
                                    VLApplication.instance.getString(R.string.trip_end), null, null, null
                                )
                            )
                        }

                    }
                }
            }

            // An empty item list ends with noTrip instead of clustering, whatever the cause.
            if (clusterItems.isNotEmpty()) {
                itemClusterer(clusterItems)
            } else {
                view.noTrip()
            }
        } ?: kotlin.run {
            view.noTrip()
        }
    }

    /**
     * A message is shown only when one was given; otherwise the screen shows nothing for the
     * failure.
     */
    private fun onGetTripDetailFail(e: Throwable?, s: String?) {
        if (s != null) {
            view.showErrorMessage(s)
        }
    }

    // Merges every other station point with the same order into a combined station point.
    private fun processStationPoints(response: TripDetailResponse) {
        // Each point produces its own combined point, so n points sharing an order yield n
        // appended entries. Example: ids 1 and 2 with order 3 give one entry seeded by 1 with 2
        // appended and one seeded by 2 with 1 appended. A null apiStationPoints list adds nothing.
        response.disturbanceTripData?.let { data ->

            data.apiStationPoints?.forEach { point ->
                val newStationPoint = StationPoint(point)
                (data.apiStationPoints ?: arrayListOf()).filter {
                    it.id != point.id && it.order == point.order
                }.forEach { anotherPoint ->
                    newStationPoint.appendPoint(anotherPoint)
                }
                data.appendStationPoint(newStationPoint)
            }

        }
    }

    /**
     * Numbers passengers of individual points in place, starting at 1 and continuing across points
     * in list order; hub points are skipped. Returns the same response, or null when trip data,
     * time period or pickup points are missing, which makes getTripDetail call noTrip.
     */
    private fun setPassengerNumber(response: TripDetailResponse): TripDetailResponse? {
        response.disturbanceTripData?.let { data ->
            data.timePeriod?.let { timePeriod ->

                if (timePeriod == "evening") {

                    data.pickupPoints?.let { points ->
                        var passengerListNumber = 1
                        // Evening trips number only completed passengers. Example: point A with
                        // Completed, NotComing, Completed and point B with Completed gives 1,
                        // none, 2, 3.
                        points.forEach { p ->
                            if (PickUpPoint.Kind.individual == p.kind) {
                                p.passengers?.forEach { pp ->
                                    if (States.Completed == pp.pmState) {
                                        pp.passengerListNumberr = passengerListNumber
                                        passengerListNumber++
                                    }
                                }
                            }
                        }
                    } ?: return null

                } else {
                    // Any other time period also counts CancelledByDriver and OnTheBus, the same
                    // states that produce individual pickup items later. Passengers who are not
                    // counted keep whatever number they already had.
                    data.pickupPoints?.let { points ->
                        var passengerListNumber = 1
                        points.forEach { p ->
                            if (PickUpPoint.Kind.individual == p.kind) {
                                p.passengers?.forEach { pp ->
                                    if (States.Completed == pp.pmState || States.CancelledByDriver == pp.pmState || States.OnTheBus == pp.pmState) {
                                        pp.passengerListNumberr = passengerListNumber
                                        passengerListNumber++
                                    }
                                }
                            }
                        }
                    } ?: return null
                }

            } ?: return null
        } ?: return null

        return response
    }

    fun getTripDetail(tripId: Int) {
        manager.getTripDetail(tripId, object : GenericObserver<TripDetailResponse>() {

            // The loading indicator is hidden first. An error message is shown only when both a
            // throwable and a message are present.
            override fun onFail(e: Throwable?, errorMessage: String?, errorCode: Int) {
                view.hideLoading()
                e?.let {
                    onGetTripDetailFail(it, errorMessage)
                }
            }

            // Station points are merged and passengers numbered before the view receives the
            // response and before items are built, since item numbers come from
            // passengerListNumberr. The loading indicator is hidden only after clustering
            // finishes.
            override fun onNext(t: TripDetailResponse) {
                processStationPoints(t)
                // The elvis branch runs only when setPassengerNumber returns null, because the let
                // block ends in a call returning Unit.
                setPassengerNumber(t)?.let { response ->
                    view.getTripDetail(response)
                    onGetTripDetailSuccess(response)
                } ?: view.noTrip()
                view.hideLoading()
            }
        })
    }

    fun showDetailedMarker(latLngBounds: LatLngBounds, cluster: Cluster) {
        view.showDetailedMarker(latLngBounds, cluster)
    }

    fun closeCard() {
        view.closeCard()
    }

    /**
     * Needs mapReady to have run, as does cancelHideMarker.
     */
    fun hideMarker() {
        mapCoordinate.hideMarker()
    }

    fun cancelHideMarker() {
        mapCoordinate.canceledHideMarker()
    }

    fun mapReady(mapCoordinate: VLMapCoordinator) {
        this.mapCoordinate = mapCoordinate
    }

    // Insertion sort by action time; returns the passenger with the latest action time.
    private fun sortPassengerList(list: MutableList<Passenger>): Passenger? {
        // Sorts the list in place by ascending action time. The strict comparison keeps equal
        // times in input order, so among passengers tied for the latest time, the later one in the
        // list is returned. Example: times 30, 10 and 20 sort to 10, 20, 30, and the passenger
        // with 30 is returned.
        if (list.isEmpty()) {
            return null
        }
        if (list.isNotEmpty() && list.size >= 2) {
            val n = list.size
            for (i in 1 until n) {
                val current = list[i]
                var j = i
                // The !! calls need non-null action times, which the hub-pickup filter ensures
                // before calling.
                while (j > 0 && current.actionTime!! < list[j - 1].actionTime!!) {
                    list[j] = list[j - 1]
                    j -= 1
                }
                list[j] = current
            }
            return list.last()
        } else {
            return list.last()
        }
    }
}
