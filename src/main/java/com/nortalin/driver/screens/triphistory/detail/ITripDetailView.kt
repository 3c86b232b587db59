/*
 * Contract a trip detail screen implements so calling code can push data into it: the trip detail
 * response (nullable), Google Maps marker options for zoomed-out clusters, zoomed-in points and a
 * cluster's passengers, bounds for a detailed marker, and card, zoom, click and no-trip events.
 */
package com.nortalin.driver.screens.triphistory.detail

import com.nortalin.driver.network.responses.TripDetailResponse
import com.nortalin.driver.presenters.iviews.IBaseView
import com.nortalin.driver.screens.triphistory.TripHistoryCluster

interface ITripDetailView : IBaseView {

    fun getTripDetail(tripDetail: TripDetailResponse?)

    fun zoomControl()

    fun addMapZoomOutClusters(marker: com.google.android.gms.maps.model.MarkerOptions?, cluster: TripHistoryCluster.Cluster?)

    fun addMapZoomInClusters(marker: com.google.android.gms.maps.model.MarkerOptions?)

    fun addMapPassengersOfCluster(markers: ArrayList<com.google.android.gms.maps.model.MarkerOptions>)

    fun showDetailedMarker(bound: com.google.android.gms.maps.model.LatLngBounds?, cluster: TripHistoryCluster.Cluster?)

    fun closeCard()

    fun markerClick()

    fun noTrip()


}
