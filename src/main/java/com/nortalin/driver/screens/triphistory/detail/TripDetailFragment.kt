/*
 * Shows one trip's detail screen: a map of clustered stop markers, an information card for a
 * tapped cluster, and buttons for the trip report and the trip's disturbance list. The fragment is
 * the view for TripDetailPresenter. onViewCreated builds the presenter, passes it the map
 * coordinator and requests the trip whose id came in the arguments. The ITripDetailView overrides
 * below are the presenter's way back into the fragment. The marker lists are shared between those
 * overrides and the camera listener, which shows or hides them by zoom level and by whether a
 * cluster is open. googleMap stays null until getMapAsync delivers the map, so every map call made
 * before then is skipped.
 */
package com.nortalin.driver.screens.triphistory.detail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.vldesign.extensions.gone
import com.example.vldesign.extensions.toPx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.nortalin.driver.R
import com.nortalin.driver.databinding.FragmentTripDetailBinding
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.model.managers.TripHistoryManager
import com.nortalin.driver.model.managers.gamification.TripReportManager
import com.nortalin.driver.network.responses.DisturbanceTripDataResponse
import com.nortalin.driver.network.responses.TripDetailResponse
import com.nortalin.driver.newer.common.view.BaseFragment
import com.nortalin.driver.newer.earnings.views.TripReportAct
import com.nortalin.driver.screens.map.VLMapFragment
import com.nortalin.driver.screens.map.VLMapUtils
import com.nortalin.driver.screens.triphistory.TripHistoryCluster
import com.nortalin.driver.screens.triphistory.adapter.TripDetailClusteredInformationAdapter

class TripDetailFragment : BaseFragment(), ITripDetailView,
    VLMapFragment.MapGestureListener {

    /**
     * Found in onCreateView; onViewCreated reads its map coordinator, so onCreateView must have
     * run first.
     */
    private lateinit var mapFragment: VLMapFragment

    private lateinit var binding: FragmentTripDetailBinding

    /**
     * Assigned only inside the getMapAsync callback; each use goes through a safe call, so map
     * work requested earlier is dropped, not queued.
     */
    private var googleMap: GoogleMap? = null
    private var mContext: Context? = null
    /**
     * Trip id read from the "param1" argument in onCreate. When it is null, no detail is requested
     * and the selected trip id becomes -1.
     */
    private var param1: Int? = null

    /**
     * True while a cluster's detailed markers are shown. The camera listener then hides every
     * cluster marker, and showDetailedMarker adds no second set.
     */
    private var markerClicked = false

    /**
     * Markers shown only above zoom 18. zoomOutCluster holds those shown at 18 or below, each
     * tagged with its Cluster so the click handler can read it.
     */
    private val zoomInCluster = mutableListOf<Marker>()
    private val zoomOutCluster = mutableListOf<Marker>()
    private val passengersOfCluster = mutableListOf<Marker>()

    /**
     * Detailed markers added by showDetailedMarker; closeCard removes them from the map and
     * empties the list.
     */
    private val clickedMarkerList = mutableListOf<Marker>()

    private lateinit var presenter: TripDetailPresenter
    private lateinit var tripDetailListener: TripDetailListener

    override fun addMapPassengersOfCluster(markerOptions: ArrayList<MarkerOptions>) {
        markerOptions.forEach { markerOption ->
            val marker = googleMap?.addMarker(markerOption)
            marker?.let { passengersOfCluster.add(it) }
        }
    }

    override fun addMapZoomInClusters(markerOptions: MarkerOptions?) {
        markerOptions?.let {
            val marker = googleMap?.addMarker(it)
            marker?.let { mark ->
                zoomInCluster.add(mark)
            }
        }
    }

    /**
     * Nothing is added unless both the options and the cluster are present, because an untagged
     * zoom-out marker would ignore clicks.
     */
    override fun addMapZoomOutClusters(
        markerOptions: MarkerOptions?,
        cluster: TripHistoryCluster.Cluster?
    ) {
        markerOptions?.let {
            cluster?.let { clust ->
                val marker = googleMap?.addMarker(it)
                marker?.let { mark ->
                    mark.tag = clust
                    zoomOutCluster.add(mark)
                }
            }
        }
    }

    /**
     * Removes the detailed markers and clears markerClicked before the camera nudge, so the
     * listener it fires takes the zoom-based branch again.
     */
    override fun closeCard() {
        googleMap?.let { googleMapLocal ->
            if (clickedMarkerList.isNotEmpty()) {
                clickedMarkerList.forEach { it.remove() }
                clickedMarkerList.clear()
            }
            markerClicked = false
            // A tiny zoom fires the camera change listener so the cluster markers are shown again
            googleMapLocal.moveCamera(CameraUpdateFactory.zoomBy(0.000001f))
        }
    }

    /**
     * Shows the bottom menu again, then pops this screen with a back press.
     */
    fun closeFragment() {
        // Turn on bottom menu navigation
        if (this.activity != null && this.activity is HomeActivity) {
            val activity = activity as HomeActivity
            activity.setBottomMenuVisibility(true)
        }
        activity?.onBackPressed()
    }

    /**
     * Replaces the map's marker click listener. Markers without a Cluster tag (zoom-in, passenger
     * and detailed markers) do nothing. Returning true consumes every click, so the map's default
     * click behaviour never runs.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun markerClick() {
        googleMap?.setOnMarkerClickListener { marker ->
            val cluster = marker.tag as TripHistoryCluster.Cluster?
            cluster?.let { clus ->
                binding.clTripDetailInformationCardHolder.visibility = View.VISIBLE
                // The card title follows the cluster type; a type not listed here keeps the
                // previous title. The list adapter is replaced only when a type is set, and
                // tapping a row moves to that row's bounds.
                if (clus.type != null) {
                    if (clus.type == TripHistoryCluster.ClusteredType.passengerDropOff) {
                        binding.tvInformationCardTitle.text = getString(R.string.pass_dropoff)
                    } else if (clus.type == TripHistoryCluster.ClusteredType.passengerPickUp || clus.type == TripHistoryCluster.ClusteredType.pickUpAllCanceled) {
                        binding.tvInformationCardTitle.text = getString(R.string.pass_pickup)
                    } else if (clus.type == TripHistoryCluster.ClusteredType.hubPickUp) {
                        binding.tvInformationCardTitle.text = getString(R.string.share_loc)
                    } else if (clus.type == TripHistoryCluster.ClusteredType.hubDropOff) {
                        binding.tvInformationCardTitle.text = getString(R.string.inis_duragi)
                    } else if (clus.type == TripHistoryCluster.ClusteredType.origin) {
                        binding.tvInformationCardTitle.text = getString(R.string.trip_beginning)
                    }
                    binding.rvDetailListInfos.adapter = TripDetailClusteredInformationAdapter(clus,
                        object :
                            TripDetailClusteredInformationAdapter.TripDetailClusteredInformationListener {
                            override fun click(bounds: LatLngBounds.Builder) {
                                moveCamera(bounds.build(), clus)
                            }

                        })
                }
                // Runs whether or not a type is set: any cluster with bounds opens its detailed
                // markers and frames them.
                clus.bounds?.let {
                    moveCamera(it.build(), clus)
                }
            }
            true
        }
    }

    /**
     * Ends the loading state and shows the no-trip card; the earnings button is disabled and the
     * route switcher is hidden.
     */
    override fun noTrip() {
        hideLoading()
        binding.tripDetailListHolderButtons.tvDetailListEarning.isEnabled = false
        binding.tripDetailNoTripCardView.visibility = View.VISIBLE
        binding.btnTripDetailSwitcher.gone()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripDetailBinding.inflate(inflater, container, false)
        binding.setFragment(this)

        // The layout must hold a VLMapFragment under this id, or the cast throws.
        mapFragment = childFragmentManager.findFragmentById(R.id.trip_detail_map_fragment) as VLMapFragment
        mapFragment.getMapAsync {
            googleMap = it
            mapFragment.mapReady(it)
        }
        // Only takes effect if googleMap is already non-null here; the callback above sets no
        // padding itself.
        googleMap?.setPadding(15, 0, 15, 0)
        return binding.root
    }

    override fun onDetach() {
        (activity as? HomeActivity)?.setBottomMenuVisibility(true) // also when the back button pops the detail
        super.onDetach()
        // Cleared after super so the context is not kept once the fragment is detached.
        mContext = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDetailListInfos.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Publishes the trip id to TripReportManager's shared field before the earnings button can
        // open TripReportAct.
        param1?.let { TripReportManager.SELECTED_TRIP_ID = it } ?: run {
            TripReportManager.SELECTED_TRIP_ID = -1
        }

        binding.tripDetailListHolderButtons.tvDetailListEarning.setOnClickListener {
            openActivity(TripReportAct::class.java)
        }
        binding.ivTripDetailClose.setOnClickListener {
            binding.clTripDetailInformationCardHolder.visibility = View.GONE
            presenter.closeCard()
        }
        // Press and hold: on finger down the route-mode card shows and the presenter hides
        // markers; on release both are undone. Returning true consumes every touch event, so no
        // click is delivered.
        binding.btnTripDetailSwitcher.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.cvTripDetailRouteMode.visibility = View.VISIBLE
                binding.btnTripDetailSwitcher.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_icon_pressed)
                // Padding is set again after each background swap, because a new background
                // drawable can change the view's padding.
                binding.btnTripDetailSwitcher.setPadding(12.toPx(), 12.toPx(), 12.toPx(), 12.toPx())
                presenter.hideMarker()
            } else if (event?.action == MotionEvent.ACTION_UP) {
                binding.cvTripDetailRouteMode.visibility = View.GONE
                binding.btnTripDetailSwitcher.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_icon)
                binding.btnTripDetailSwitcher.setPadding(12.toPx(), 12.toPx(), 12.toPx(), 12.toPx())
                presenter.cancelHideMarker()
            }
            true
        }
        // Created after the listeners above; they only read presenter when they fire, by which
        // time it is set.
        presenter = TripDetailPresenter(this, TripHistoryManager.getInstance())

        // The presenter gets the coordinator only if the map fragment already has one.
        mapFragment.getMapCoordinator()?.let { presenter.mapReady(it) }
        param1?.let {
            // Loading is shown before the request; noTrip is one path that hides it.
            showLoading()
            presenter.getTripDetail(it)
        }
    }

    /**
     * The first call while no cluster is open adds the cluster's detailed marker and its passenger
     * markers, then sets markerClicked. Later calls only move the camera.
     */
    override fun showDetailedMarker(
        bound: LatLngBounds?,
        cluster: TripHistoryCluster.Cluster?
    ) {
        googleMap?.let { googleMapLocal ->
            if (!markerClicked) {
                val selectedCluster =
                    VLMapUtils.generateClusteredPoints2(cluster, true)
                val passengerOfCluster = VLMapUtils.generatePassengersOfCluster2(cluster)
                selectedCluster?.let {
                    val marker = googleMapLocal.addMarker(it)
                    marker?.let { mark ->
                        clickedMarkerList.add(mark)
                    }
                }
                if (passengerOfCluster.isNotEmpty()) {
                    passengerOfCluster.forEach {
                        val marker = googleMapLocal.addMarker(it)
                        marker?.let { mark ->
                            clickedMarkerList.add(mark)
                        }
                    }
                }
                markerClicked = true
            }
            bound?.let {
                try {
                    // 290 px of padding around the bounds. newLatLngBounds without a size throws
                    // IllegalStateException if the map is not laid out yet; the error is printed
                    // and the camera stays put.
                    googleMapLocal.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            it,
                            290
                        )
                    )
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Example: at zoom 18.5 zoom-out markers hide while zoom-in and passenger markers show. At
     * exactly 18 the check fails, so zoom-out markers show instead. With a cluster open, all three
     * lists hide; clickedMarkerList is never touched here.
     */
    override fun zoomControl() {
        googleMap?.setOnCameraChangeListener { cameraPosition: CameraPosition ->
            if (!markerClicked) {
                if (cameraPosition.zoom > 18f) {
                    if (zoomOutCluster.isNotEmpty()) {
                        zoomOutCluster.forEach {
                            it.isVisible = false
                        }
                    }
                    if (zoomInCluster.isNotEmpty()) {
                        zoomInCluster.forEach {
                            it.isVisible = true
                        }
                    }

                    if (passengersOfCluster.isNotEmpty()) {
                        passengersOfCluster.forEach {
                            it.isVisible = true
                        }
                    }
                } else {
                    if (zoomOutCluster.isNotEmpty()) {
                        zoomOutCluster.forEach {
                            it.isVisible = true
                        }
                    }
                    if (zoomInCluster.isNotEmpty()) {
                        zoomInCluster.forEach {
                            it.isVisible = false
                        }
                    }

                    if (passengersOfCluster.isNotEmpty()) {
                        passengersOfCluster.forEach {
                            it.isVisible = false
                        }
                    }
                }
            } else {
                if (zoomOutCluster.isNotEmpty()) {
                    zoomOutCluster.forEach {
                        it.isVisible = false
                    }
                }
                if (zoomInCluster.isNotEmpty()) {
                    zoomInCluster.forEach {
                        it.isVisible = false
                    }
                }

                if (passengersOfCluster.isNotEmpty()) {
                    passengersOfCluster.forEach {
                        it.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * A null cluster is ignored; otherwise the bounds and cluster go to the presenter.
     */
    internal fun moveCamera(bound: LatLngBounds, cluster: TripHistoryCluster.Cluster?) {
        cluster?.let {
            presenter.showDetailedMarker(bound, it)
        }
    }

    /**
     * Renders nothing; it only wires the list holder to pass the disturbance data on. A tap does
     * nothing when the response or its data is null.
     */
    override fun getTripDetail(tripResponse: TripDetailResponse?) {
        // tripDetailListener is lateinit, so onTripDetailNavigation must be called before this
        // holder is tapped.
        binding.clTripDetailList.setOnClickListener {
            tripResponse?.let {
                it.disturbanceTripData?.let { data ->
                    tripDetailListener.navigateTripDetailList(data)
                }
            }
        }
    }

    override fun onCameraMove() {
        println("")
    }

    fun onTripDetailNavigation(listener: TripDetailListener) {
        tripDetailListener = listener
    }

    interface TripDetailListener {
        fun navigateTripDetailList(data: DisturbanceTripDataResponse)
    }

    /**
     * An instance method, so an existing fragment is needed to call it. The id is stored under
     * "param1", which onCreate reads back.
     */
    fun newInstance(tripId: Int): TripDetailFragment {
        val fragment = TripDetailFragment()
        val args = Bundle()
        args.putInt("param1", tripId)
        fragment.arguments = args
        return fragment
    }
}
