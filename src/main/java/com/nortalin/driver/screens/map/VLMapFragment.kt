/*
 * Shows the driver map on a Google Map and carries out the VLMapView calls made by the presenter
 * that onCreate builds. mapReady must run first, because it stores the lateinit googleMap that
 * almost every other method uses. Markers are kept in markerList by a string key, so a repeated
 * key moves the existing marker instead of adding another. The "location" entry is a flat rotating
 * arrow whose options and bearing are remembered so clearMapObjects can rebuild it. setMapCenter
 * follows the vehicle by jumping or animating the camera until a user gesture during a trip clears
 * centerMap, and hideMarker and canceledHideMarker switch the route polylines between two looks.
 */
package com.nortalin.driver.screens.map

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.newrelic.agent.android.instrumentation.Trace
import com.nortalin.driver.R
import com.nortalin.driver.core.ConfigManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.managers.LocationManager
import com.nortalin.driver.utils.LocationManagerUtils

/**
 * Registered in mapReady as the camera-move-started listener, so user gestures reach
 * onCameraMoveStarted.
 */
class VLMapFragment : SupportMapFragment(), VLMapView, GoogleMap.OnCameraMoveStartedListener {
    /**
     * Called from onCameraMoveStarted when the user moves the map during an active trip;
     * setListener must run before any such gesture, since listener is lateinit.
     */
    interface MapGestureListener {
        fun onCameraMove()
    }

    /**
     * Distance in meters, the unit SphericalUtil returns; a move of 300 m makes the camera or
     * marker jump, while a move of 200 m is animated.
     */
    private val maximumAnimationDistance = 250
    private lateinit var listener: MapGestureListener
    private var mContext: Context? = null
    /**
     * Set by addRotatableObject so clearMapObjects can recreate the location arrow after the map
     * is cleared.
     */
    private lateinit var myLocationArrowMarkerOptions: MarkerOptions
    private var myLocationArrowBearing: Float? = null
    private lateinit var presenter: VLMapPresenter
    private lateinit var googleMap: GoogleMap
    private lateinit var mapObjects: ArrayList<MarkerOptions>
    /**
     * Values are nullable because GoogleMap.addMarker can return null.
     */
    private lateinit var markerList: MutableMap<String, Marker?>
    private lateinit var zoomOutCluster: ArrayList<Marker>
    private lateinit var zoomInCluster: ArrayList<Marker>
    private lateinit var passengersOfCluster: ArrayList<Marker>
    private var customizedPolyline: Polyline? = null
    private var defaultPolyline: Polyline? = null
    /**
     * Counts finished camera animations in setMapCenter; it resets after the camera is snapped
     * straight to the target.
     */
    private var tileLoadLimit = 0
    /**
     * Starts at 0.0, so the first setMapCenter measures its distance from (0,0), goes past
     * maximumAnimationDistance and jumps instead of animating.
     */
    private var currentLat = 0.0
    private var currentLong = 0.0
    /**
     * Holds the last bearing that was neither null nor zero, so a zero bearing keeps the previous
     * heading rather than turning the camera to north.
     */
    private var currentBearing = 0f
    private var markerAdded = false
    /**
     * While true, setMapCenter moves the camera; a user gesture during a trip sets it to false.
     */
    var centerMap = true

    /**
     * Moves the marker in a straight line in latitude/longitude over the ConfigManager duration,
     * reposting itself on the main looper every 16 ms; with a 1000 ms duration, a frame at 500 ms
     * puts the marker at the midpoint (t = 0.5).
     */
    private fun animateMarker(marker: Marker, finalPosition: LatLng, bearing: Float?) {
        val startPosition = marker.position
        val handler = Handler(Looper.getMainLooper())
        val start = SystemClock.uptimeMillis()
        val busMarkerAnimationDurationMs = ConfigManager.getInstance().busMarkerAnimationDurationMs
        handler.post(object : Runnable {
            private var elapsed: Long = 0
            private var t = 0f
            override fun run() {
                elapsed = SystemClock.uptimeMillis() - start
                t = elapsed / busMarkerAnimationDurationMs.toFloat()
                val lng = t * finalPosition.longitude + (1 - t) * startPosition.longitude
                val lat = t * finalPosition.latitude + (1 - t) * startPosition.latitude
                val newPos = LatLng(lat, lng)
                // The final bearing is applied on every frame rather than blended, so the marker
                // turns at once and then slides.
                if (bearing != null) marker.rotation = bearing
                marker.position = newPos
                if (t < 1.0f) {
                    handler.postDelayed(this, 16)
                }
            }
        })
    }

    /**
     * Reverses the route look set by hideMarker: the customized polyline is hidden again and the
     * default polyline goes back to black.
     */
    override fun canceledHideMarker() {
        googleMap.moveCamera(CameraUpdateFactory.zoomBy(0.000001f))
        if (customizedPolyline != null) customizedPolyline?.isVisible = false
        if (defaultPolyline != null && mContext != null) defaultPolyline?.color =
            ContextCompat.getColor(mContext!!, R.color.black)
    }

    override fun onCameraMoveStarted(reason: Int) {
        if (reason == 1) { // Camera moved by a user gesture
            // Gestures made in the NoTrip or NotVerified state are ignored, so auto-centering
            // stays on there.
            if (StateManager.getInstance().activeState !== TripState.NoTrip && StateManager.getInstance().activeState !== TripState.NotVerified) {
                listener.onCameraMove()
                centerMap = false
            }
        }
    }

    @Trace
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collections are created here so they exist before the presenter or map callbacks use
        // them.
        presenter = VLMapPresenterImpl(this)
        mapObjects = arrayListOf()
        markerList = ArrayMap()
        zoomOutCluster = ArrayList()
        zoomInCluster = ArrayList()
        passengersOfCluster = ArrayList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext is cleared in onDetach; the color lookups below return early or skip their step
        // while it is null.
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /**
     * googleMap.clear removes every marker and polyline, so markerList is emptied as well to keep
     * its keys matched to markers that still exist.
     */
    override fun clearMapObjects(keepLocation: Boolean) {
        val haveLiveRotatableObject = markerList.containsKey("location")
        markerList.clear()
        googleMap.clear()
        markerAdded = false
        // Because markerList is now empty, addRotatableObject takes its new-marker path and draws
        // a fresh arrow from the remembered options and bearing, centred on its anchor.
        if (haveLiveRotatableObject && !keepLocation) {
            addRotatableObject(
                myLocationArrowMarkerOptions, "location",
                myLocationArrowBearing!!, 0.5f, 0.5f
            )
        }
    }

    /**
     * For a known key, only the position changes. A new marker is anchored at its centre and given
     * the object as its tag, so it can be matched back to the object later.
     */
    override fun addMapObject(
        mapObject: MarkerOptions,
        key: String,
        angle: Float,
        anchor: Float,
        `object`: Any?
    ) {
        val markerPosition = mapObject.position

        val marker = markerList[key]
        if (marker != null) {
            marker.position = markerPosition
        } else {
            mapObject.anchor(0.5f, 0.5f)
            val currentMarker = googleMap.addMarker(mapObject)
            currentMarker?.tag = `object`
            markerList[key] = currentMarker
            markerAdded = true
        }
    }

    /**
     * The options are added to mapObjects, but the created markers are not put in markerList, so a
     * later call with the same options adds duplicates and only googleMap.clear removes them.
     */
    override fun addMapObjects(pickUpObj: ArrayList<MarkerOptions>) {
        mapObjects.addAll(pickUpObj)
        for (markerOptions in pickUpObj) {
            googleMap.addMarker(markerOptions)
        }
    }

    /**
     * Draws the active route 30 px wide above zIndex 0. The polyline is not kept, so hideMarker
     * and canceledHideMarker do not affect it.
     */
    override fun addPolylinePoints(coordinates: ArrayList<LatLng>) {
        if(mContext == null)
            return
        val color = ContextCompat.getColor(mContext!!, R.color.route_color)
        // isAdded prevents drawing once the fragment is no longer attached to its activity.
        if (isAdded) {
            googleMap.addPolyline(
                PolylineOptions()
                    .addAll(coordinates)
                    .color(color)
                    .width(30f)
                    .zIndex(1f)
            )
            createLatLngBounds(coordinates)
        }
    }

    override fun addPolylinePointsForHistory(
        coordinates: ArrayList<LatLng>,
        isDefaultRoute: Boolean
    ) {
        if(mContext == null)
            return
        // The default route is black, and its reference is kept so hideMarker can grey it out.
        if (isDefaultRoute) {

            val color = ContextCompat.getColor(mContext!!, R.color.black)
            if (isAdded) {
                defaultPolyline = googleMap.addPolyline(
                    PolylineOptions()
                        .addAll(coordinates)
                        .color(color)
                        .width(15f)
                        .zIndex(1f)
                )
                createLatLngBounds(coordinates)
            }
        } else {
            val color = ContextCompat.getColor(mContext!!, R.color.colorPrimary)
            if (isAdded) {
                customizedPolyline = googleMap.addPolyline(
                    PolylineOptions()
                        .addAll(coordinates)
                        .color(color)
                        .width(15f)
                        .zIndex(1f)
                )
                // The customized route starts hidden, and hideMarker is what shows it.
                customizedPolyline!!.isVisible = false
                createLatLngBounds(coordinates)
            }
        }
    }

    private fun createLatLngBounds(latLngs: ArrayList<LatLng>) {
        val builder = LatLngBounds.Builder()
        for (latlng in latLngs) {
            builder.include(latlng)
        }
    }

    /**
     * Hides every marker in the three cluster lists, shows the customized route and turns the
     * default route gray; canceledHideMarker undoes the route part.
     */
    override fun hideMarker() {
        if (!zoomOutCluster.isEmpty()) {
            for (marker in zoomOutCluster) {
                marker.isVisible = false
            }
        }
        if (!zoomInCluster.isEmpty()) {
            for (marker in zoomInCluster) {
                marker.isVisible = false
            }
        }
        if (!passengersOfCluster.isEmpty()) {
            for (marker in passengersOfCluster) {
                marker.isVisible = false
            }
        }
        if (customizedPolyline != null) {
            customizedPolyline!!.isVisible = true
        }
        if (defaultPolyline != null && mContext != null) {
            defaultPolyline!!.color = ContextCompat.getColor(mContext!!, R.color.gray_92)
        }
    }

    override fun setMapCenter(latitude: Double, longitude: Double, bearing: Float?) {
        val zoomLevel = LocationManager.zoomLevel
        val tiltLevel = LocationManager.tiltLevel
        val packLatLng = LatLng(latitude, longitude)
        val packLasLatLng = LatLng(currentLat, currentLong)
        // Meters from the previous centre, used to choose between a jump and an animation.
        val distance = SphericalUtil.computeDistanceBetween(packLasLatLng, packLatLng)
        if (bearing != null && bearing != 0f) {
            currentBearing = bearing
        }
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                packLatLng,
                zoomLevel.toFloat(),
                tiltLevel,
                currentBearing
            )
        )
        if (centerMap) {
            // Jump instead of animating for the fixed placeholder position or over long distances
            if (latitude == 41.073282 && longitude == 29.050935 || distance > maximumAnimationDistance) googleMap.moveCamera(
                update
            ) else {
                googleMap.animateCamera(update, 900, object : GoogleMap.CancelableCallback {
                    // After several finished animations, snap the camera straight to the target
                    override fun onFinish() {
                        // The counter only rises in onFinish, so cancelled animations do not
                        // count. Starting from 0, the seventh finished animation sees 6 > 5, calls
                        // moveCamera and resets the counter to 0.
                        if (tileLoadLimit > 5) {
                            googleMap.moveCamera(update)
                            tileLoadLimit = 0
                        } else {
                            tileLoadLimit++
                        }
                    }

                    override fun onCancel() {}
                })
            }
        }
        // The position is stored even while centerMap is false, so activateAutoCenter uses the
        // latest fix.
        currentLat = latitude
        currentLong = longitude
    }

    override fun addRotatableObject(
        mapObject: MarkerOptions,
        key: String,
        angle: Float,
        anchorX: Float,
        anchorY: Float
    ) {
        myLocationArrowMarkerOptions = mapObject
        val markerPosition = mapObject.position
        val marker = markerList[key]
        var newAngle = angle
        // An angle of 0 is treated as missing, and the camera's currentBearing is used in its
        // place.
        if (newAngle == 0f) newAngle = currentBearing
        myLocationArrowBearing = newAngle
        if (marker != null) {
            val lastLatLng = marker.position
            val distance = SphericalUtil.computeDistanceBetween(lastLatLng, markerPosition)
            // Large moves, or a marker still at the hard-coded coordinate, jump straight to the
            // target; shorter moves slide through animateMarker.
            if (lastLatLng.latitude == 41.073282 && lastLatLng.longitude == 29.050935 || distance > maximumAnimationDistance) {
                marker.position = markerPosition
                marker.rotation = newAngle
            } else {
                animateMarker(marker, markerPosition, newAngle)
            }
        } else {
            // No arrow is created while the first position is that hard-coded coordinate, so no
            // key is stored and the next call tries again.
            if (markerPosition.latitude == 41.073282 && markerPosition.longitude == 29.050935) {
                return
            }
            mapObject.rotation(newAngle)
            mapObject.anchor(anchorX, anchorY)
            // A flat marker lies on the map surface, so its rotation stays tied to the map bearing
            // when the camera turns.
            mapObject.flat(true)
            val currentMarker = googleMap.addMarker(mapObject)
            markerList[key] = currentMarker
            markerAdded = true
        }
    }

    fun activateAutoCenter() {
        // Uses the stored centre and bearing, but it only moves the camera while centerMap is
        // true.
        setMapCenter(currentLat, currentLong, currentBearing)
    }

    fun getMapCoordinator(): VLMapCoordinator {
        return presenter as VLMapCoordinator
    }

    fun setListener(listener: MapGestureListener) {
        this.listener = listener
    }

    override fun mapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // If the style resource cannot be found, the error is logged and the map keeps its default
        // style.
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle_silver))
        } catch (e: Resources.NotFoundException) {
            Log.e("MAP-STYLE", "mapReady: $e")
        }
        // Centres on the last known location before the gesture listener is registered, so this
        // first move cannot clear centerMap.
        setMapCenter(LocationManager.lastLatitude, LocationManager.lastLongitude, null)
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isTiltGesturesEnabled = true
        googleMap.uiSettings.isRotateGesturesEnabled = true
        googleMap.uiSettings.isCompassEnabled = true
        googleMap.isTrafficEnabled = false
        setMyLocationEnabled(false)
        googleMap.setOnCameraMoveStartedListener(this)
        googleMap.isBuildingsEnabled = false
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Zoom is kept between 10 and 19, and polylineBounds stays within this range.
        googleMap.setMinZoomPreference(10f)
        googleMap.setMaxZoomPreference(19f)
    }

    fun setMyLocationEnabled(show: Boolean) {
        // When GPS is off the call returns at once, and the show argument has no effect.
        if (!LocationManagerUtils.checkGPSEnabled()) {
            return
        }
        googleMap.isMyLocationEnabled = show
        googleMap.uiSettings.isMyLocationButtonEnabled = false
    }


    /**
     * Fits every coordinate with 70 px of padding; an empty list makes LatLngBounds.Builder.build
     * throw.
     */
    override fun polylineBounds(coordinates: ArrayList<LatLng>) {
        val builder = LatLngBounds.Builder()
        for (latlng in coordinates) {
            builder.include(latlng)
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 70))
        // The zoom is read from the camera at call time, and a value of 18 or more starts a
        // further animation to zoom 17.
        if (googleMap.cameraPosition.zoom >= 18f)
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(17f))
    }

    override fun setMapPadding(mapPadding: Int) {
        // Keeps 15 px on the left and right, sets the bottom to the given value and leaves the top
        // at zero.
        googleMap.setPadding(15, 0, 15, mapPadding)
    }


}
