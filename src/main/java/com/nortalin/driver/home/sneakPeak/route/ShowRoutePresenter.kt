package com.nortalin.driver.home.sneakPeak.route

import com.google.android.gms.maps.model.LatLng
import com.nortalin.driver.model.managers.SneakPeakManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.RouteDetailResponse
import com.nortalin.driver.screens.map.VLMapCoordinator
import com.nortalin.driver.screens.map.VLMapUtils

/**
 * Loads the selected route's details and draws them once the map coordinator has been handed over.
 */
class ShowRoutePresenter(private val view: IShowRouteView, private val manager: SneakPeakManager) {

    private var coordinator: VLMapCoordinator? = null

    // Draws the details of the selected route on the map.
    private fun loadDetailToView(routeDetailResponse: RouteDetailResponse) {
        // Nothing is drawn before mapReady has stored a coordinator.
        coordinator?.let {
            // Location of the company point.
            val destination = VLMapUtils.generateRouteFromCoordinate(routeDetailResponse.companyPoint)
            // update point order
            for (id in 0 until routeDetailResponse.passengerPoints.size) {
                routeDetailResponse.passengerPoints[id].order = id
            }
            val passengerPoint = ArrayList(routeDetailResponse.passengerPoints)
            it.setZoomLevel(18)
            it.onAddMapObjects(VLMapUtils.generatePassengerPickUpPoints(passengerPoint))

            // Company marker is the destination in the morning, the origin otherwise.
            if (routeDetailResponse.timePeriod == "morning") {
                it.onAddMapObject(
                    VLMapUtils.generateMarker(
                        LatLng(destination.latitude, destination.longitude),
                        VLMapUtils.MapObjectType.WORK_MORNING,
                        null
                    ),
                    "destination",
                    0.5f,
                    0.5f,
                    null
                )
            } else {
                it.onAddMapObject(
                    VLMapUtils.generateMarker(
                        LatLng(destination.latitude, destination.longitude),
                        VLMapUtils.MapObjectType.WORK_MORNING,
                        null
                    ),
                    "origin",
                    0.5f,
                    0.5f,
                    null
                )
            }
        }
    }

    fun mapReady(coordinator: VLMapCoordinator) {
        view.hideActionBar()
        this.coordinator = coordinator
        // Work out the selected route if present by using selected route from Sneak Peak Manager.
        val selectedRoute = manager.selectedRouteData
        // If no valid route object then not much to do here.
        if (null == selectedRoute) return
        view.showLoading()

        // Request the details of the selected route.
        selectedRoute.getDetail(object : GenericObserver<RouteDetailResponse>() {
            // A failure only hides the loading indicator. No error is shown and the map stays
            // empty.
            override fun onFail(t: Throwable, message: String, code: Int) {
                // A callback that arrives after the screen is gone must not touch the view.
                if (!view.isOnScreen) return
                view.hideLoading()
            }

            override fun onNext(t: RouteDetailResponse) {
                if (!view.isOnScreen) return
                view.hideLoading()
                // Put the details of the selected route on to the view.
                loadDetailToView(t)
            }
        })
    }

    fun backClicked() {
        view.close()
    }

}
