/*
 * Runs the driver's home screen: a map fragment sits under a fragment container whose screen is
 * swapped by presenter callbacks such as displayService, displayLiveTrip and the bottom-menu click
 * handlers. Bottom-menu taps go to the presenter, which calls back into the view methods here, and
 * currFragment tracks which screen those methods last showed. Location fixes from LocationManager
 * and in-app broadcasts move the map camera. A seven-second countdown, restarted on every camera
 * move, re-centers the map. Phone-state and location permission requests loop through
 * onRequestPermissionsResult until they are granted or handed off to a dialog.
 */
package com.nortalin.driver.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.nortalin.driver.R
import com.nortalin.driver.behaviors.Compass
import com.nortalin.driver.behaviors.MapPaddingListener
import com.nortalin.driver.core.StickyMapButtonService
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.databinding.ActivityHomeBinding
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.model.managers.gamification.TripReportManager
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.managers.LocationManager
import com.nortalin.driver.newer.common.managers.ZendriveManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.common.view.BaseFragment
import com.nortalin.driver.newer.earnings.views.EarningsFrag
import com.nortalin.driver.newer.earnings.views.TripReportAct
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.DisturbanceTripDataResponse
import com.nortalin.driver.screens.canceledTrip.CanceledTripFragment
import com.nortalin.driver.screens.livetrip.LiveTripFragment
import com.nortalin.driver.screens.map.VLMapFragment
import com.nortalin.driver.screens.map.VLMapUtils
import com.nortalin.driver.screens.scheduledtrip.ServiceFragment
import com.nortalin.driver.screens.settings.profile.ProfileFragment
import com.nortalin.driver.utils.LocationManagerUtils
import com.nortalin.driver.utils.SharedPrefsUtil
import com.nortalin.vlCommon.core.analytics.AnalyticsError

class HomeActivity : BaseActivity(), HomeView, BottomNavigationView.OnNavigationItemSelectedListener, OnMapReadyCallback, MapPaddingListener, Compass.CompassListener,
    LiveTripFragment.LiveTripListener, VLMapFragment.MapGestureListener {

    companion object {
        /**
         * Static flag that survives activity recreation; onResume reads it once and clears it,
         * then switches the bottom menu to the profile tab.
         */
        private var openProfile = false
        fun newIntent(context: Context) = Intent(context, HomeActivity::class.java)
        fun setOpenProfile(value : Boolean) {
            openProfile = value
        }

        /** Trip whose report is opened on the next create, -1 for none **/
        @JvmField
        var TRIP_REPORT_ID : Int = -1
    }

    /**
     * Delay before auto re-centering, used both for the countdown length and for the live-trip
     * recenter animation.
     */
    private val autoMapCenterTimeInSeconds = 7

    private lateinit var binding : ActivityHomeBinding
    /**
     * Set once any notification badge has been added to the bottom menu.
     */
    private var hasRedDot = false
    private lateinit var mapFragment : VLMapFragment
    private lateinit var presenter : HomePresenter
    private var compass: Compass? = null
    /**
     * Compass heading shifted by 90 degrees, written by onCompassChanged.
     */
    private var degree: Float = 0f
    /**
     * Screen last shown through checkChangeFragment; fragments added through temporaryAddFragment
     * do not change it, so display methods and back handling still see the earlier screen.
     */
    private var currFragment: Fragment? = null
    /**
     * Stays null until the presenter calls setSupervisorPhone; fragments created before that
     * receive null.
     */
    private var supplierSupervisorPhone : String? = null


    /**
     * Handles in-app broadcasts with the "broadcast_action" action, which onResume registers; the
     * "broadcast_reason" extra picks the reaction, and unknown reasons do nothing.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Skips any work while the activity is shutting down, since map calls could reach a
            // dismantled view.
            if (isFinishing) {
                return
            }

            when (intent?.getStringExtra("broadcast_reason")) {
                "zoom-to-curr-location-manually" -> {
                    moveMyLocation()
                }

                "zoom-to-curr-location-automate" -> {
                    // Calls the timer's finish handler directly, so the map re-centers at once
                    // instead of after the countdown.
                    timer.onFinish()
                }

                "permission" -> {}

                "location-update" -> {
                    val location = intent?.extras?.getParcelable<Location>("permission-required")
                    locationUpdated(location)
                }

                "finish-ride-state-update" -> {
                    mapFragment.clearMapObjects(true)
                }

                else -> {}
            }
        }
    }
    /**
     * Counts down seven seconds with one-second ticks that do nothing; only onFinish matters, and
     * onCameraMove restarts the count.
     */
    private val timer = object : CountDownTimer(autoMapCenterTimeInSeconds * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            // Auto-centers on every screen except ServiceFragment; for that screen, centering
            // happens only through moveMyLocation.
            if (currFragment == null || currFragment !is ServiceFragment) {
                mapFragment.centerMap = true
                mapFragment.activateAutoCenter()
            }

            // Hides the recenter countdown on any BaseFragment once the countdown has run out.
            if (currFragment != null && currFragment is BaseFragment) {
                (currFragment as BaseFragment).setRecenterTimerVisibility(View.GONE)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding(R.layout.activity_home) as ActivityHomeBinding


        // Consumes the pending trip report id once: it is copied to TripReportManager and reset to
        // -1 before the report screen opens, so a later create does not reopen it.
        if (TRIP_REPORT_ID != -1){
            TripReportManager.SELECTED_TRIP_ID = TRIP_REPORT_ID
            TRIP_REPORT_ID = -1
            openActivity(TripReportAct::class.java)
        }

        binding.navigationLayout.navigation.inflateMenu(R.menu.menu_navigation_earnings)
        mapFragment = supportFragmentManager.findFragmentById(R.id.mapfragment) as VLMapFragment
        // onMapReady later uses presenter, so presenter must be assigned in this method before
        // that callback can do anything.
        mapFragment.getMapAsync(this)
        mapFragment.setListener(this)

        presenter = HomePresenterImpl(this, HomeInteractorImpl())

        // The floating map button service is stopped while this screen exists.
        if (StickyMapButtonService.STICKY_MAP_BUTTON_ENABLE) {
            stopService(Intent(this, StickyMapButtonService::class.java))
        }
    }

    override fun onDestroy() {

        // When StateManager asks to keep the notification, location tracking and Zendrive keep
        // running after this screen is destroyed.
        if (!StateManager.getInstance().shouldKeepNotification()) {
            LocationManager.stop()
            ZendriveManager.disable()
        }

        presenter.onDestroy()
        StateManager.getInstance().stopConnection()

        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map goes to the fragment before any presenter work, because the later steps may draw
        // on it.
        mapFragment.mapReady(googleMap)
        presenter.getMetaData()

        val notificationId = intent.getStringExtra("notification_id")
        // A missing or empty notification id means the screen was not opened from a notification,
        // so nothing is reported.
        if (notificationId != null && notificationId != "") {
            presenter.notificationOpened(notificationId)
        }

        presenter.setBottomMenuEnabled()
        compass = Compass(this)
        compass?.setListener(this)

        // The listener is attached before selecting action_map, so that selection reaches
        // onNavigationItemSelected and the presenter shows the map screen.
        binding.navigationLayout.navigation.setOnNavigationItemSelectedListener(this)
        binding.navigationLayout.navigation.itemIconTintList = null
        binding.navigationLayout.navigation.selectedItemId = R.id.action_map

        // The state connection starts only after the state request succeeds; on failure it is not
        // started.
        StateManager.getInstance().requestState(object : GenericObserver<Boolean>() {
            override fun onNext(t: Boolean) {
                StateManager.getInstance().startConnection()
            }

            // failures are ignored
            override fun onFail(e: Throwable, errorMessage: String, code: Int) {
            }
        })

        LocationManager.getInstance(UserManager.getInstance(), StateManager.getInstance())
            .subscribe(object: LocationManager.Subscriber {
                override fun newLocation(location: Location) {
                    locationUpdated(location)
                }
            })
        // The push token goes to the presenter only when the token task succeeded with a non-null
        // result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                presenter.sendPushToken(task.result)
            }
        }

        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED -> {
                // No rationale and an earlier request mean the system prompt will not appear
                // again, so the settings dialog is shown; on the first request, or when a
                // rationale applies, the in-app request dialog is shown.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                    if (SharedPrefsUtil.getPhonePermissionRequestedBefore()) {
                        requestPhoneStateSettingsDialog()
                    } else {
                        requestPhoneStateDialog()
                    }
                } else {
                    requestPhoneStateDialog()
                }
            }
        }

        // Adds a subscriber that feeds fixes into locationUpdated, as does the subscriber a few
        // lines above.
        LocationManager.subscribe(object : LocationManager.Subscriber {
            override fun newLocation(location: Location) {
                locationUpdated(location)
            }
        })
    }

    /**
     * The first child of a BottomNavigationView is its menu view, whose children are the tab items
     * in menu order; position 0, 1 and 2 are the service, job pool and profile tabs used below.
     */
    private fun addNotificationBadge(view: BottomNavigationView, position: Int) {
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(position) as BottomNavigationItemView
        val badge = LayoutInflater.from(this)
            .inflate(R.layout.notification_badge, menuView, false)
        itemView.addView(badge)
        hasRedDot = true
    }

    /**
     * Shows the given fragment in the fragment container without adding it to the back stack
     * @param toFragment new fragment to be added
     */
    private fun <T : Fragment?> checkChangeFragment(toFragment: T) {
        // currFragment is set before the add, and the !! calls throw if a null fragment is passed.
        currFragment = toFragment
        val canonicalName = currFragment!!.javaClass.name
        addFragment(R.id.fragment_container, toFragment!!, false, canonicalName)
    }

    private fun locationUpdated(location: Location?) {
        // Fixes are ignored when null or while the screen is not showing.
        if (location != null && isOnScreen()) {
            if (StateManager.getInstance().activeState == TripState.LiveTrip) {
                // During a live trip the built-in location dot is turned off and replaced by a
                // rotatable marker.
                mapFragment.setMyLocationEnabled(false)
                // A heading is used only when speed is above 3; for example at speed 2 the bearing
                // is null, the camera centers without rotation and no marker is drawn.
                val bearing: Float? = if (ZendriveManager.getSpeed()!! > 3) location.bearing else null

                mapFragment.setMapCenter(location.latitude, location.longitude, bearing)

                if (bearing != null) {
                    val marker =
                        VLMapUtils.generateMarker(
                            LatLng(location.latitude, location.longitude),
                            VLMapUtils.MapObjectType.LOCATION,
                            null
                        )
                    // The 0.5/0.5 anchor puts the marker's center on the fix, and the "location"
                    // key names this object for the map fragment.
                    mapFragment.addRotatableObject(
                        marker,
                        "location",
                        bearing,
                        0.5f,
                        0.5f
                    )
                }

            } else {
                // Outside a live trip the built-in location dot is shown and the camera centers
                // without rotation.
                mapFragment.setMyLocationEnabled(true)
                mapFragment.setMapCenter(location.latitude, location.longitude, null)
            }
        }
    }

    private fun moveMyLocation() {
        // Manual centering applies only on the service screen; other screens rely on the countdown
        // in timer.
        if (currFragment != null && currFragment is ServiceFragment) {
            mapFragment.centerMap = true
            mapFragment.activateAutoCenter()
        }
    }

    override fun displayCanceled() {
        // Each missing location permission (fine, and background on API 29 and up) shows the
        // permission dialog and starts the recenter timer. If both are missing, the timer starts
        // twice, but the dialog shows once, as only one opens at a time.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestGPSPermissionEnabledDialog()
            timer.start()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            requestGPSPermissionEnabledDialog()
            timer.start()
        }

        // After this step currFragment is either null or a CanceledTripFragment, so the next check
        // returns only when the canceled screen is already showing.
        if (currFragment != null && currFragment!!.javaClass != CanceledTripFragment::class.java) {
            removeFragment(currFragment)
            currFragment = null
        }
        if (currFragment != null && currFragment!!.javaClass == CanceledTripFragment::class.java) {
            return
        }
        checkChangeFragment(CanceledTripFragment.newInstance(supplierSupervisorPhone))
    }

    override fun displayLiveTrip() {
        // An existing live-trip screen is kept and only gets its listener again, so its state is
        // not rebuilt.
        if (currFragment != null && currFragment!!.javaClass == LiveTripFragment::class.java) {
            (currFragment as LiveTripFragment?)!!.setLiveTripListener(this)
            return
        }
        checkChangeFragment(LiveTripFragment().newInstance(supplierSupervisorPhone))
        (currFragment as LiveTripFragment?)!!.setLiveTripListener(this)
    }

    override fun displayService() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestGPSPermissionEnabledDialog()
            timer.start()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            requestGPSPermissionEnabledDialog()
            timer.start()
        }

        // Any other screen is removed first; an existing service screen is kept, but its listener
        // is set again and initState runs again so it shows current state.
        if (currFragment != null && currFragment!!.javaClass != ServiceFragment::class.java) {
            removeFragment(currFragment)
            currFragment = null
        }
        if (currFragment != null && currFragment!!.javaClass == ServiceFragment::class.java) {
            if (currFragment is ServiceFragment) {
                (currFragment as ServiceFragment).setListener(this)
                (currFragment as ServiceFragment).initState()
            }
            return
        }
        checkChangeFragment(ServiceFragment.newInstance(supplierSupervisorPhone))
    }

    override fun onBackPressed() {
        // The service screen may handle back itself, for example to close an inner view; only when
        // it returns false does the activity's default back run.
        if (currFragment is ServiceFragment && (currFragment as ServiceFragment).onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCameraMove() {
        // Cancel then start restarts the seven-second count, so auto-centering waits seven seconds
        // after the last camera move.
        timer.cancel()
        timer.start()
        if (currFragment != null) {
            // The service screen hides the countdown because it is not auto-centered; the
            // live-trip screen shows it and animates over the same seven seconds.
            if (currFragment is ServiceFragment) {
                (currFragment as ServiceFragment).setRecenterTimerVisibility(View.GONE)
            } else if (currFragment is LiveTripFragment) {
                (currFragment as LiveTripFragment).setRecenterTimerVisibility(View.VISIBLE)
                (currFragment as LiveTripFragment).startRecenterTimerAnimation(autoMapCenterTimeInSeconds)
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning true makes the tapped item display as selected; the presenter picks which
        // screen to show.
        presenter.onNavigationSelected(item.itemId)
        hideLoading()
        return true
    }

    fun onPermissionsGranted() {
        // Location updates are stopped, then the location service is started again only during a
        // live trip, so tracking resumes under the new permissions.
        LocationManager.stop()
        val currentTrip = StateManager.getInstance().currentTrip
        Log.d("TAG", "onPermissionsGranted: kontrolet")
        if (currentTrip != null && currentTrip.state == TripState.LiveTrip) {
            startLocationService()
        }
        presenter.checkMapList()
    }

    /***
     * User presses the Profile
     */
    override fun onProfileClicked() {
        val frag = com.nortalin.driver.screens.settings.SettingsFragment.newInstance()
        // The profile screen opened from settings is added with the back stack, while the settings
        // screen itself is not.
        frag.setOnSettingsNavigation(object : com.nortalin.driver.screens.settings.SettingsFragment.OnSettingsNavigation {
            override fun navigateProfile() {
                checkChangeFragment(ProfileFragment.newInstance(), true)
            }
        })
        checkChangeFragment(frag)
    }

    // 1122: location permission request, 1123: phone state permission request
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A foreground grant for request 1122 still needs the background permission. On API 29 it
        // is requested directly with the same code, so the result comes back here. On API 30 and
        // above a dialog is shown, because there the background grant is made in the system
        // settings.
        if (requestCode == 1122 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED -> {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                                    1122
                                )
                            } else {
                                requestBackgroundLocationPermissionDialog()
                            }
                        }
                        else -> {
                            // Below API 29 the background permission check fails as a runtime
                            // check, and the foreground grant is treated as enough.
                            SharedPrefsUtil.setLocationPermissionRequestedBefore(true)
                            onPermissionsGranted()
                        }
                    }
                }
                else -> {
                    SharedPrefsUtil.setLocationPermissionRequestedBefore(true)
                    onPermissionsGranted()
                }
            }
        } else if (requestCode == 1123) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED -> {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                        requestPhoneStateSettingsDialog()
                    } else {
                        requestPhoneStateDialog()
                    }
                }
            }
        } else {
            // Reached for a denied or cancelled 1122 request (for example an empty grantResults)
            // and for any other code; the location request is marked as made and the permission
            // dialog is shown again.
            SharedPrefsUtil.setLocationPermissionRequestedBefore(true)
            requestGPSPermissionEnabledDialog()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onResume() {
        super.onResume()
        when {
            // The GPS checks run only when fine location is granted; without it the permission
            // flow in displayService and displayCanceled handles location.
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED -> {
                if (!LocationManagerUtils.checkGPSEnabled()) {
                    requestGPSEnabledDialog()
                } else {
                    // Explicit mode request below API 28
                    if (Build.VERSION.SDK_INT < 28) {
                        requestLocationMode()
                    }
                }
            }
        }

        val filter = IntentFilter()
        filter.addAction("broadcast_action")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver; older
            // versions use the plain registration.
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }

        if (openProfile) {
            openProfile = false
            // Changing selectedItemId also fires onNavigationItemSelected, so the presenter opens
            // the profile screen.
            binding.navigationLayout.navigation.selectedItemId = R.id.action_profile
        }
    }

    /**
     * High accuracy dialog, shown when the GPS or network provider is disabled
     */
    private fun requestLocationMode() {
        try {
            val locationManager =
                VLApplication.getInstance().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
            // Both GPS and network providers must be on; if either is off, the dialog is shown.
            if (!(locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(
                    android.location.LocationManager.NETWORK_PROVIDER
                ))
            ) {
                if (!this.isFinishing) {
                    val dialog = AlertDialog.Builder(this, R.style.VLDialog)
                    dialog.setTitle(R.string.high_accuracy_error_title)
                    dialog.setMessage(R.string.high_accuracy_error_message)
                    dialog.setPositiveButton(R.string.to_settings) { di, i -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                    // The dialog cannot be dismissed; "try again" runs this check again, so the
                    // dialog returns until both providers are enabled.
                    dialog.setNegativeButton(R.string.try_again) { di, i -> requestLocationMode() }
                    dialog.setCancelable(false)
                    dialog.show()
                }
            } else {
                presenter.checkState()
            }
        } catch (e: java.lang.Exception) {
            presenter.checkState()
            AnalyticsManager.getInstance().raiseError(AnalyticsError.General(e))
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; catching it lets onStop finish.
            unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onTripsClicked() {
        // Trip history is the tracked screen; the detail and detail-list screens are stacked on
        // top through temporaryAddFragment, so currFragment stays the history fragment.
        val mainTripFragment = com.nortalin.driver.screens.triphistory.TripHistoryFragment.newInstance()
        mainTripFragment.onTripHistoryNavigation(object: com.nortalin.driver.screens.triphistory.TripHistoryFragment.TripHistoryListener {
            override fun navigateTripDetail(tripId: Int) {
                // The bottom menu is hidden when a trip detail opens.
                setBottomMenuVisibility(false)
                val tripDetailFragment = com.nortalin.driver.screens.triphistory.detail.TripDetailFragment().newInstance(tripId)
                    tripDetailFragment.onTripDetailNavigation(object: com.nortalin.driver.screens.triphistory.detail.TripDetailFragment.TripDetailListener {
                        override fun navigateTripDetailList(disturbanceTripData: DisturbanceTripDataResponse) {
                            val tripDetailListFragment = com.nortalin.driver.screens.triphistory.detail.list.TripDetailListFragment.newInstance(disturbanceTripData)
                            temporaryAddFragment(tripDetailListFragment, true)
                        }
                    })
                temporaryAddFragment(tripDetailFragment, true)
            }
        })

        checkChangeFragment(mainTripFragment)
    }

    override fun setMapPadding(height: Int, start: Boolean) {
        if (start) {
            // Padding is reduced by 30 when start is true; otherwise the bottom menu's measured
            // height is added, minus 15, so with height 200 and a 56-pixel menu the padding is
            // 241.
            mapFragment.setMapPadding(height - 30)
        } else {
            mapFragment.setMapPadding(height + binding.navigationLayout.navigation.measuredHeight - 15)
        }
    }

    /***
     * Shows the given fragment in the fragment container
     * @param fragment to be navigated
     */
    private fun <T : Fragment?> checkChangeFragment(
        fragment: T,
        addBackStack: Boolean
    ) {
        currFragment = fragment
        val canonicalName = fragment!!.javaClass.name
        addFragment(R.id.fragment_container, fragment, addBackStack, canonicalName)
    }

    /***
     * Adds a fragment to the fragment container without changing currFragment
     */
    private fun <T : Fragment?> temporaryAddFragment(fragment: T?, validate: Boolean) {
        // currFragment is left as it was, so back handling and display methods ignore this
        // fragment.
        newAddFragment(R.id.fragment_container, fragment, validate)
    }

    override fun clearFlags() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initializeMap() {
        // Hands the map fragment's coordinator to the presenter once the map is set up.
        presenter.mapInitialized(mapFragment.getMapCoordinator())
    }

    override fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCompassChanged(angle: Float) {
        // Shifts the heading by 90 degrees; an angle of 90 stores 0 and an angle of 0 stores -90.
        degree = angle - 90
    }

    override fun onEarningsClicked() {
        checkChangeFragment(EarningsFrag.newInstance())
    }

    override fun onHomeClicked() {
        presenter.checkState()
    }

    override fun readyForGyroCheck() {
        StateManager.getInstance().checkIfDeviceHasGyroscope(packageManager)
    }

    override fun setBottomMenuClickable(enable: Boolean) {
        // Enabling or disabling the view affects taps; the menu stays visible.
        binding.navigationLayout.navigation.isEnabled = enable
    }

    override fun setBottomMenuVisibility(isVisible: Boolean) {
        binding.navigationLayout.navigation.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setDriverServiceNotification() {
        // Each call inflates and adds one badge view to the given tab.
        addNotificationBadge(binding.navigationLayout.navigation, 0)
    }

    override fun setJobPoolNotification() {
        addNotificationBadge(binding.navigationLayout.navigation, 1)
    }

    override fun setProfileNotification() {
        addNotificationBadge(binding.navigationLayout.navigation, 2)
    }

    override fun startCompass() {
        compass?.start()
    }

    override fun stopCompass() {
        compass?.stop()
    }

    override fun setSupervisorPhone(supervisorPhone: String) {
        Log.d("TAG", "setSupervisorPhone: girdi4")
        // The phone is stored for screens created later and forwarded at once only to a service
        // screen that is already showing.
        this.supplierSupervisorPhone = supervisorPhone

        if (currFragment is ServiceFragment) {
            (currFragment as ServiceFragment).setSupervisorPhone(supervisorPhone)
        }
    }
}
