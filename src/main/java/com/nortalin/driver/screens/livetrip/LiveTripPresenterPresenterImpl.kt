package com.nortalin.driver.screens.livetrip

import android.content.Context
import android.os.Handler
import android.text.format.DateUtils

import com.nortalin.driver.core.ConfigManager
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.managers.UserManager
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.requestModels.StorageDetailRequestModel
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.network.responses.StorageDetailResponse
import com.nortalin.driver.network.responses.SunriseSunsetResponse
import com.nortalin.driver.newer.common.Feature
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.managers.LocationManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.screens.nopassenger.NoPassengerActivity
import com.nortalin.driver.seriousGeofence.SeriousGeofence
import com.nortalin.driver.utils.SharedPrefsUtil
import com.nortalin.vlCommon.core.analytics.AnalyticsError

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The no-argument Handler constructors below bind to the Looper of the constructing thread, so the
 * presenter must be built on a thread that has one, such as the main thread.
 */
class LiveTripPresenterPresenterImpl(private var view: LiveTripView, private val interactor: LiveTripInteractor) : LiveTripPresenter {

    /**
     * Rebuilt on every counter tick to match the size of the remaining time.
     */
    var formatter: SimpleDateFormat? = null
    /**
     * Seconds left until the trip's scheduled time. startCanceledCounter sets it, and each tick of
     * counterRunnable lowers it by one.
     */
    var resultAsASecond = 0L
    private var enabled = false
    private var liveTrip: Trip? = null
    private var isInitialized: Boolean = false
    private val handler = Handler()
    private var runnable: Runnable? = null
    /**
     * UTC keeps the counter's Date free of a local zone offset, so formatting shows the raw
     * duration.
     */
    val tz = TimeZone.getTimeZone("UTC")
    val counterHandler = Handler()

    // Ticks once a second, showing the time left until the scheduled time while the trip is live
    private var counterRunnable: Runnable? = Runnable {
        // The decrement comes before the display, so a counter started at 600 first shows 09:59.
        resultAsASecond--

        if ((resultAsASecond > 0) && StateManager.instance.activeState === TripState.LiveTrip) {
            if (counterHandler != null) {

                // Values above one hour get an hours field, and values at or below it show only
                // minutes and seconds.
                if (resultAsASecond > 3600) {
                    formatter = SimpleDateFormat("HH:mm:ss", Locale.UK)
                    formatter!!.timeZone = tz
                } else {
                    formatter = SimpleDateFormat("mm:ss", Locale.UK)
                    formatter!!.timeZone = tz
                }
                // The Date is formatted in UTC so the epoch offset reads as a plain duration. For
                // example, 3725 seconds shows as 01:02:05.
                view.writeCanceledWaitCounter(formatter!!.format(Date(resultAsASecond * 1000)))
                // The runnable reads its own property and posts it again, which keeps one tick per
                // second until the stop condition is met.
                counterHandler.postDelayed(counterRunnable!!, 1000)
            }

        } else {
            view.closeCanceledCounter()
            counterHandler.removeCallbacks(counterRunnable!!)
        }
    }

    /**
     * Compares the stored target date and time with the current date and time, and reports both to
     * the view as date strings plus seconds since midnight. It runs only when the stored date and
     * time are not empty and the stored order id equals integer. A null integer never passes, so
     * no report is made.
     */
    override fun calculateSecond(mContext: Context, integer: Int?) {
        val targetedGeldimDate: String? = SharedPrefsUtil.getArgGeldimDate()
        val targetedGeldimTime: String? = SharedPrefsUtil.getArgGeldimTime()
        val orderId: Int? = SharedPrefsUtil.getArgGeldimOrderId()

        // A ParseException from either stored string is printed and nothing is sent to the view.
        if (targetedGeldimDate != "" && targetedGeldimTime != "" && integer != null && orderId == integer) {

            val sdfTime = SimpleDateFormat("HH:mm:ss", Locale.US)
            val sdfDate = SimpleDateFormat("dd/M/yyyy", Locale.US)
            val sdfForSeconds = SimpleDateFormat("s", Locale.US)
            val sdfForMinutes = SimpleDateFormat("m", Locale.US)
            val sdfForHours = SimpleDateFormat("H", Locale.US)
            var mSecondsOutput = 0
            var mTotalSecondsOutput = 0
            var mCurrentTotalSeconds = 0
            var sdfCurrentDateString = ""
            val currentTime = Date()

            try {
                val targetedGeldimDateonly = sdfDate.parse(targetedGeldimDate)
                // Parsing and formatting again puts the stored date into the same dd/M/yyyy form
                // used for the current date string, so the view can compare the two as strings.
                val usableDateForPresent = sdfDate.format(targetedGeldimDateonly)
                val date = sdfTime.parse(targetedGeldimTime)

                mSecondsOutput = sdfForSeconds.format(date).toString().toInt()
                val mMinutes = sdfForMinutes.format(date).toString().toInt() * 60
                val mHours = sdfForHours.format(date).toString().toInt() * 3600
                // Seconds since midnight. For example, a stored time of 14:05:30 gives 14*3600 +
                // 5*60 + 30 = 50730.
                mTotalSecondsOutput = mMinutes + mHours + mSecondsOutput

                sdfCurrentDateString = sdfDate.format(currentTime)
                val mSecondsStr = sdfForSeconds.format(currentTime).toString().toInt()
                val mMinStr = sdfForMinutes.format(currentTime).toString().toInt() * 60
                val mHourStr = sdfForHours.format(currentTime).toString().toInt() * 3600
                // The current time goes through the same steps in the device's default time zone.
                // The view gets seconds of the day only, and the date strings cover the day
                // itself.
                mCurrentTotalSeconds = mMinStr + mHourStr + mSecondsStr

                view?.getCalculatedSecond(
                    sdfCurrentDateString, usableDateForPresent, mCurrentTotalSeconds, mTotalSecondsOutput
                )

            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Takes the passenger at index in the first group of the next point's actionable passengers.
     * If the trip, the list, that group, the passenger or its number is null, no call is made.
     */
    override fun callClicked(index: Int) {
        StateManager.instance.currentTrip?.nextPointActionablePassengers?.get(0)?.get(index)?.let { passenger ->
            passenger.callableNumber?.let { number ->
                view.call(number)
            }
        }
    }

    /**
     * Returns false as soon as any passenger at a pickup-type point is not NotComing. Otherwise it
     * returns true, which includes a trip with no pickup points or no passengers at them.
     */
    override fun checkTripIsCanceled(trip: Trip): Boolean? {
        for (point in trip.pickupPoints)
            if (PickUpPoint.Type.pickup == point.type)
                for (passenger in point.passengers) {
                    if (States.NotComing != passenger.state)
                        return false
                }
        return true
    }

    /**
     * On success it clears the geofence points, then updates the view's state, and only after that
     * opens the trip report.
     */
    override fun finishRide() {
        view.showLoading()
        StateManager.instance.finishRide(object : GenericObserver<Boolean>() {
            override fun onFail(e: Throwable, errorMessage: String, statusCode: Int) {
                if (!view.isOnScreen())
                    return

                view.hideLoading()
                view.showErrorMessage(errorMessage)

                // Building the 400 report reads liveTrip!!, so it relies on initData having set
                // liveTrip.
                if (statusCode == 400)
                    AnalyticsManager.instance.raiseError(
                        AnalyticsError.BadAPIRequest(
                            errorMessage,
                            "actions/finish-ride/",
                            TripState.LiveTrip,
                            liveTrip!!.toJsonString()
                        )
                    )
            }

            override fun onNext(finished: Boolean) {
                if (!view.isOnScreen())
                    return

                SeriousGeofence.with().clearGeofencePoints()

                view.hideLoading()
                view.updateStateAfterFinishRide()
                goToTripReport()
            }
        })
    }

    /**
     * Does nothing when no activity is active. The static tripReportId is set before
     * goToTripReport is called on the active activity, so that call can read the id.
     */
    fun goToTripReport() {
        if (BaseActivity.CURRENT_ACTIVE != null) {
            BaseActivity.tripReportId = liveTrip!!.tripId
            BaseActivity.CURRENT_ACTIVE!!.goToTripReport()
        }
    }

    override fun iComeClicked() {
        val stateManager = StateManager.instance
        view.showLoading()
        stateManager.iCome(object : GenericObserver<StationPoint>() {
            override fun onFail(e: Throwable, errorMessage: String, statusCode: Int) {
                if (!view.isOnScreen())
                    return

                view.hideLoading()

                // Status -2 and 400 both show the message in a popup with a fixed title, and any
                // other status shows a plain error message.
                if (statusCode == -2)
                    view.showErrorPopupMessage(
                        "Hata!",
                        errorMessage
                    )
                else if (statusCode == 400)
                    view.showErrorPopupMessage(
                        "Hata!",
                        errorMessage
                    )
                else view.showErrorMessage(errorMessage)

            }

            override fun onNext(pickUpPoint: StationPoint) {
                if (!view.isOnScreen())
                    return

                view.hideLoading()
                view.startIComeTimer(pickUpPoint.iComeTime)
            }
        })
    }

    /**
     * Setting isInitialized lets the StateManager subscriber call this method again on every state
     * update. If the active state is not LiveTrip or there is no trip, liveTrip keeps its earlier
     * value and nothing is rebound.
     */
    override fun initData() {
        isInitialized = true
        StateManager.instance.setLiveTripPickUpPointNumber()

        val trip = StateManager.instance.currentTrip
        if (trip != null && StateManager.instance.activeState == TripState.LiveTrip) {
            liveTrip = trip
            view.bindServicesSource(trip)
            interactor.setData(liveTrip)
            // Each successful pass, including those started by state updates, also refetches the
            // driver profile.
            getDriverMe()
        }

    }

    /**
     * Stops the countdown and ends the state subscription, so later ticks and state updates no
     * longer reach a destroyed view.
     */
    override fun onDestroy() {

        if (counterHandler != null && counterRunnable != null)
            counterHandler.removeCallbacks(counterRunnable!!)

        StateManager.instance.unsubscribe(subscriber)
    }

    /**
     * Shows loading before the request. The result goes to onGetUserProfileSuccess or
     * onGetUserProfileFailed, but only while the view is on screen.
     */
    fun getDriverMe() {

        view.showLoading()
        UserManager.instance.getDriver(object : GenericObserver<com.nortalin.driver.model.Driver>() {
            override fun onFail(e: Throwable, errorMessage: String, statusCode: Int) {
                if (!view.isOnScreen())
                    return
                onGetUserProfileFailed(e, errorMessage)
            }

            override fun onNext(driver: com.nortalin.driver.model.Driver) {
                if (!view.isOnScreen())
                    return
                onGetUserProfileSuccess(driver)
            }
        })
    }

    fun onGetUserProfileSuccess(driver: com.nortalin.driver.model.Driver) {
        view.hideLoading()
        // The profile is bound only once a live trip is known, because the view needs that trip's
        // id alongside the driver.
        if (liveTrip != null)
            view.setUserProfile(driver, liveTrip!!.tripId)
    }

    fun onGetUserProfileFailed(e: Throwable, errorMessage: String) {
        view.hideLoading()
        // A failure shows its message, as the profile and settings screens do; initData fetches
        // the driver again on the next state update.
        view.showErrorMessage(errorMessage)
    }

    override fun getSunriseSunset() {
        // Sends the last known coordinates from LocationManager with the request.
        interactor.getSunriseSunset(object : GenericObserver<SunriseSunsetResponse>() {
            override fun onNext(sunriseSunsetResponse: SunriseSunsetResponse) {
                onGetSunriseSunsetDataSuccess(sunriseSunsetResponse)
            }

            override fun onFail(e: Throwable, errorMessage: String, statusCode: Int) {
                onGetSunriseSunsetDataFailed(e, errorMessage)
            }
        }, LocationManager.lastLatitude, LocationManager.lastLongitude)
    }

    fun onGetSunriseSunsetDataSuccess(sunriseSunsetResponse: SunriseSunsetResponse) {

        val sunriseTimeBefore1Hour = Date()
        sunriseTimeBefore1Hour.time = System.currentTimeMillis() + (DateUtils.HOUR_IN_MILLIS * 1)

        val now = Date()
        now.time = System.currentTimeMillis() - DateUtils.HOUR_IN_MILLIS

        if (!now.before(sunriseSunsetResponse.data!!.sunrise)) {
            if (sunriseTimeBefore1Hour.after(sunriseSunsetResponse.data!!.sunset)) {

            }
        }
    }

    fun onGetSunriseSunsetDataFailed(throwable: Throwable, errorMessage: String) {

    }


    /**
     * The three values are copied into a StorageDetailRequestModel, and the interactor gets both
     * the raw values and that model. A failure shows its message only while the view is on screen.
     */
    override fun setStorageDetail(
        hasEnoughSpace: Boolean,
        currentEmptySpace: Int,
        latestDownloadedSize: Int
    ) {

        val requestModel = StorageDetailRequestModel()

        requestModel.hasEnoughSpace = hasEnoughSpace
        requestModel.currentEmptySpace = currentEmptySpace
        requestModel.latestDownloadSize = latestDownloadedSize

        interactor.setStorageDetail(
            hasEnoughSpace,
            currentEmptySpace,
            latestDownloadedSize,
            requestModel,
            object : GenericObserver<StorageDetailResponse>() {
                override fun onNext(storageDetailResponse: StorageDetailResponse) {
                    if (!view.isOnScreen())
                        return
                    onSetStorageDetailSuccess(storageDetailResponse)
                }

                override fun onFail(e: Throwable, errorMessage: String, statusCode: Int) {
                    if (!view.isOnScreen())
                        return
                    onSetStorageDetailFailed(e, errorMessage)
                }
            })
    }

    fun onSetStorageDetailSuccess(storageDetailResponse: StorageDetailResponse) {

    }

    fun onSetStorageDetailFailed(throwable: Throwable, errorMessage: String) {
        view.showErrorMessage(errorMessage)
    }


    /**
     * Reports a drop-off hub as completed through liveTrip, so initData must have set liveTrip
     * first. A 400 failure is logged to analytics before the error is shown.
     */
    override fun passengerComplete(point: StationPoint) {
        view.showLoading()
        liveTrip!!.dropOffHubCompleted(point,
            object : GenericObserver<PassengerActionResponse>() {
                override fun onFail(e: Throwable, errorMessage: String, statusCode: Int) {
                    if (!view.isOnScreen())
                        return

                    if (statusCode == 400) {
                        AnalyticsManager.instance.raiseError(
                            AnalyticsError.BadAPIRequest(
                                errorMessage,
                                "actions/passenger-complete/",
                                TripState.LiveTrip,
                                liveTrip!!.toJsonString()
                            )
                        )
                    }
                    onSetPassengerHasCompletedFailed(e, errorMessage)
                }

                override fun onNext(passengerActionResponse: PassengerActionResponse) {
                    if (!view.isOnScreen())
                        return
                    onSetPassengerHasCompletedSuccess(passengerActionResponse)
                }
            })
    }

    /**
     * Applies the server response to StateManager and reads the trip back. The view is rebound
     * only if the trip is still live, so a trip that has left LiveTrip is not shown again. Loading
     * is hidden and success is shown in both cases.
     */
    fun onSetPassengerHasCompletedSuccess(passengerActionResponse: PassengerActionResponse) {
        StateManager.instance.updateState(passengerActionResponse)
        val trip = StateManager.instance.currentTrip
        if (trip != null && trip.state === TripState.LiveTrip) {
            liveTrip = trip
            view.bindServicesSource(trip)
        }
        view.hideLoading()
        view.showFullScreenSuccess()
    }

    fun onSetPassengerHasCompletedFailed(e: Throwable, errorMessage: String) {
        view.hideLoading()
        view.showErrorMessage(errorMessage)
    }


    /**
     * Sends the pickup action for a pickup-type point and the completed action for any other
     * point. A missing passenger id is logged to analytics as missing data before anything is
     * shown, and a null point id or a null current trip returns without feedback.
     */
    override fun passengerItemButtonClicked(point: StationPoint, passenger: Passenger, index: Int) {
        val passengerId = passenger.id
        if (passengerId == null) {
            AnalyticsManager.instance.raiseError(
                AnalyticsError.MissingData(
                    "missing data",
                    "passengerId",
                    "passengerItemButtonClicked",
                    TripState.LiveTrip,
                    liveTrip!!.toJsonString()
                )
            )
            return
        }

        val pointId = point.getId(passenger) ?: return
        val trip = StateManager.instance.currentTrip
        if (trip == null)
            return
        view.showLoading()

        if (PickUpPoint.Type.pickup == point.type) {
            trip.passengerCome(point, pointId.toString(), passengerId,
                object : GenericObserver<PassengerActionResponse>() {
                    override fun onFail(e: Throwable, errorMessage: String, statusCode: Int) {
                        if (!view.isOnScreen())
                            return
                        // The error is shown before the 400 analytics report, which uses the trip
                        // captured when the click was handled.
                        onSetPassengerOnTheBusFailed(e, errorMessage)

                        if (statusCode == 400) {
                            AnalyticsManager.instance.raiseError(
                                AnalyticsError.BadAPIRequest(
                                    errorMessage,
                                    "actions/passenger-on-the-bus/",
                                    TripState.LiveTrip,
                                    trip.toJsonString()
                                )
                            )
                        }
                    }

                    override fun onNext(passengerActionResponse: PassengerActionResponse) {
                        if (!view.isOnScreen())
                            return
                        onSetPassengerOnTheBusSuccess(passengerActionResponse)
                    }
                })
        } else {
            trip.passengerCompleted(point, pointId.toString(), passengerId,
                object : GenericObserver<PassengerActionResponse>() {
                    override fun onFail(e: Throwable, errorMessage: String, statusCode: Int) {
                        if (!view.isOnScreen())
                            return
                        onSetPassengerHasCompletedFailed(e, errorMessage)
                        if (statusCode == 400) {
                            AnalyticsManager.instance.raiseError(
                                AnalyticsError.BadAPIRequest(
                                    errorMessage,
                                    "actions/passenger-complete/",
                                    TripState.LiveTrip,
                                    trip.toJsonString()
                                )
                            )
                        }
                    }

                    override fun onNext(passengerActionResponse: PassengerActionResponse) {
                        if (!view.isOnScreen())
                            return
                        onSetPassengerHasCompletedSuccess(passengerActionResponse)
                    }
                })
        }
    }

    /**
     * The same observer serves both paths. When checkPickUpPointsForAllBinmedi is true, it goes to
     * NoPassengerActivity and the request is left to that screen. Otherwise loading is shown here
     * and the trip sends the request directly.
     */
    override fun passengerDidNotComeButtonClicked(point: StationPoint, passenger: Passenger, index: Int) {
        if (passenger.id == null) {
            AnalyticsManager.instance.raiseError(
                AnalyticsError.MissingData(
                    "missing data",
                    "passenger.getId",
                    "passengerDidNotComeButtonClicked",
                    TripState.LiveTrip,
                    liveTrip!!.toJsonString()
                )
            )
            return
        }

        // The point id is turned into a string for both paths.
        val pointId = point.getId(passenger).toString()
        val passengerId = passenger.id!!
        val trip = StateManager.instance.currentTrip
        if (trip == null)
            return

        val observer = object : GenericObserver<PassengerActionResponse>() {
            override fun onFail(e: Throwable, errorMessage: String, statusCode: Int) {

                // NoPassengerActivity is closed with result 1 before the on-screen check, so it
                // closes even when the live-trip view is no longer shown.
                if (NoPassengerActivity.isAlive)
                    view.closeActivityWithResult(1)

                if (!view.isOnScreen())
                    return

                onSetPassengerDidNotComeFailed(errorMessage)
                if (statusCode == 400) {
                    AnalyticsManager.instance.raiseError(
                        AnalyticsError.BadAPIRequest(
                            errorMessage,
                            "actions/passenger-did-not-come/",
                            TripState.LiveTrip,
                            trip.toJsonString()
                        )
                    )
                }
            }

            override fun onNext(passengerActionResponse: PassengerActionResponse) {
                if (NoPassengerActivity.isAlive)
                    view.closeActivityWithResult(1)

                if (!view.isOnScreen())
                    return

                onSetPassengerDidNotComeSuccess(passengerActionResponse)
            }
        }

        if (StateManager.instance.checkPickUpPointsForAllBinmedi(passengerId)) {

            val intent = NoPassengerActivity.Builder()
                .setPassengerId(passengerId)
                .setObserver(observer)
                .setPointId(pointId)
                .setStationPoint(point)
                .build()

            // Passes 1, the same value the observer later gives to closeActivityWithResult.
            view.openActivityWithResult(intent.javaClass, 1)

        } else {
            view.showLoading()
            trip.passengerDidNotCome(point, pointId, passengerId, observer)
        }
    }

    /**
     * Works the same way as onSetPassengerHasCompletedSuccess: it updates state, rebinds only a
     * trip that is still live, then shows success.
     */
    fun onSetPassengerDidNotComeSuccess(passengerActionResponse: PassengerActionResponse) {
        StateManager.instance.updateState(passengerActionResponse)
        val trip = StateManager.instance.currentTrip
        if (trip != null && trip.state === TripState.LiveTrip) {
            liveTrip = trip
            view.bindServicesSource(trip)
        }
        view.hideLoading()
        view.showFullScreenSuccess()
    }

    fun onSetPassengerDidNotComeFailed(errorMessage: String) {
        view.hideLoading()
        view.showErrorMessage(errorMessage)
    }

    /**
     * Works the same way as the other success handlers for the on-the-bus action.
     */
    fun onSetPassengerOnTheBusSuccess(passengerActionResponse: PassengerActionResponse) {
        StateManager.instance.updateState(passengerActionResponse)
        val trip = StateManager.instance.currentTrip
        if (trip != null && trip.state === TripState.LiveTrip) {
            liveTrip = trip
            view.bindServicesSource(trip)
        }
        view.hideLoading()
        view.showFullScreenSuccess()
    }

    fun onSetPassengerOnTheBusFailed(e: Throwable, errorMessage: String) {
        view.hideLoading()
        view.showErrorMessage(errorMessage)
    }

    override fun removeRunnable() {
        if (runnable != null)
            handler.removeCallbacks(runnable!!)
    }

    /**
     * Revert and did-not-come share passengerActionObserver, so both end with the same loading,
     * success and error handling.
     */
    override fun passengerRevertAction(passenger: Passenger) {
        view.showLoading()
        passenger.revertPassengerAction(passengerActionObserver)
    }

    override fun passengerSetLassPassengerStatus(passenger: Passenger) {
        view.showLoading()
        passenger.setDidNotCome(passengerActionObserver)
    }

    /**
     * This is a single shared observer. Its onFail accepts a null message and then only hides
     * loading, with no error text shown.
     */
    private val passengerActionObserver = object : GenericObserver<Boolean>() {
        override fun onNext(aBoolean: Boolean) {

            if (!view.isOnScreen())
                return

            view.hideLoading()
            view.showFullScreenSuccess()
        }

        override fun onFail(e: Throwable, errorMessage: String?, statusCode: Int) {

            if (!view.isOnScreen())
                return

            view.hideLoading()
            if (errorMessage != null) view.showErrorMessage(errorMessage)
        }
    }

    /**
     * Runs only when the current trip is the one initData bound and it has a scheduled time.
     * scheduledTimeStamp is treated as seconds: it is multiplied by 1000 to compare with the
     * millisecond clock, and the difference is divided back. For example, a trip due in 600
     * seconds sets resultAsASecond to 600, and the first tick comes one second later.
     */
    override fun startCanceledCounter() {
        val currentTrip = StateManager.instance.currentTrip

        if (currentTrip != null && currentTrip == liveTrip && currentTrip.scheduledTimeStamp != 0L) {
            resultAsASecond =
                (currentTrip.scheduledTimeStamp * 1000 - System.currentTimeMillis()) / 1000

            counterHandler.postDelayed(counterRunnable!!, 1000)
        }
    }


    override fun counterFinished() {
        view.showNowYouCanGo()
    }

    /**
     * State updates are ignored until initData has run once, so a trip is never bound before the
     * screen asks for it.
     */
    private val subscriber = object : StateManager.StateSubscriber {
        override fun stateUpdated(state: TripState) {
            if (isInitialized)
                initData()
        }
    }


    /**
     * Kotlin runs property initializers and init blocks in the order they are declared, so this
     * block must stay below subscriber, or it would subscribe before subscriber is set.
     */
    init {
        StateManager.instance.subscribe(subscriber)

        if (ConfigManager.instance.isEnabled(Feature.geldim)) {
            setEnabled(true)
            view.showICome()
        } else {
            setEnabled(false)
            view.notShowICome()
        }
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(isEnabled: Boolean) {
        this.enabled = isEnabled
    }

    /**
     * Ends only the StateManager subscription. A running countdown keeps going until onDestroy
     * removes it.
     */
    override fun unsubscribe() {
        StateManager.instance.unsubscribe(subscriber)
    }
}
