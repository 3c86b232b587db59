/*
 * Shows a screen for reporting that one passenger did not come to a station point. A Builder
 * writes the point, point id, passenger id and result observer into companion fields. onCreate
 * copies any of those that are set into instance fields and then creates NoPassengerPresenter. The
 * button handler passes the instance values to that presenter.
 */
package com.nortalin.driver.screens.nopassenger

import android.os.Bundle
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityNoPassengerBinding
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.newer.common.view.BaseActivity

class NoPassengerActivity : BaseActivity() {
    var stationPoint: StationPoint? = null
    var pointId: String? = null
    var passengerId: Int? = null
    var observer: GenericObserver<PassengerActionResponse>? = null

    /**
     * Resets only the instance copies. The companion values stay as the Builder last set them.
     */
    fun clear() {
        stationPoint = null
        pointId = null
        passengerId = null
        observer = null
    }

    /**
     * Removes the loading indicator that the presenter shows before sending the report, then
     * closes the screen.
     */
    fun hideAndClose() {
        hideLoading()
        close()
    }

    companion object {
        /**
         * True from onCreate until onDestroy, so other code can tell whether a screen of this kind
         * is up.
         */
        var isAlive: Boolean = false

        // Values handed over by the Builder, picked up in onCreate
        var sStationPoint: StationPoint? = null
        var sPointId: String? = null
        var sPassengerId: Int? = null
        var sObserver: GenericObserver<PassengerActionResponse>? = null
    }

    class Builder {
        fun setStationPoint(point: StationPoint?) = apply {
            sStationPoint = point
        }

        fun setPointId(s: String?) = apply {
            sPointId = s
        }

        fun setPassengerId(i: Int) = apply {
            sPassengerId = i
        }

        fun setObserver(observer: GenericObserver<PassengerActionResponse>) = apply {
            sObserver = observer
        }

        /**
         * Only constructs the object. The values set above reach an instance through the companion
         * fields when its onCreate runs.
         */
        fun build(): NoPassengerActivity {
            return NoPassengerActivity()
        }
    }

    private lateinit var activityNoPassengerBinding: ActivityNoPassengerBinding
    private lateinit var presenter: NoPassengerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        isAlive = true

        activityNoPassengerBinding = setContentViewBinding(R.layout.activity_no_passenger)
        activityNoPassengerBinding.apply {
            activity = this@NoPassengerActivity
        }

        // A null companion value leaves the instance field as it was, which is null on a fresh
        // instance.
        sStationPoint?.let { stationPoint = sStationPoint }
        sPointId?.let { pointId = sPointId }
        sPassengerId?.let { passengerId = sPassengerId }
        sObserver?.let { observer = sObserver }

        // Created last. Its init hides the action bar and reads the current trip at this moment.
        presenter = NoPassengerPresenter(this);
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
        isAlive = false

        clear()
    }

    /**
     * Handler reached through the layout's activity variable. The presenter sends nothing unless
     * all four values are set.
     */
    fun finishActionClick() {
        presenter.finishTrip(stationPoint, pointId, passengerId, observer);
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
