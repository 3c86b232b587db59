/*
 * Screen for the driver's upcoming routes, run by SneakPeakPresenter through the ISneakPeakView
 * callbacks. onCreate wires the header buttons, the support button and the stop list to presenter
 * calls, hides both daytime sections, and only then calls presenter.created(). The presenter
 * answers by filling the header, choosing one or two tabs and the selected one, and supplying the
 * stops. headerPeriods links the two directions: setHeaderTitle(s) store each tab's period, and
 * both the daytime listener and setSelectedHeader translate between period and tab index through
 * it.
 */
package com.nortalin.driver.home.sneakPeak

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortalin.driver.R
import com.nortalin.driver.custom.NextTripHeader
import com.nortalin.driver.databinding.ActivitySneakPeakBinding
import com.nortalin.driver.model.RouteData
import com.nortalin.driver.model.RoutePoint
import com.nortalin.driver.model.managers.MetaManager
import com.nortalin.driver.model.managers.PhoneCallManager
import com.nortalin.driver.model.managers.SneakPeakManager
import com.nortalin.driver.newer.common.TimePeriod
import com.nortalin.driver.newer.common.view.BaseActivity

/**
 * Upcoming routes: a header with the morning/evening tabs of the driver's routes, the stops of the
 * selected one, "show route" on the map and a support call.
 */
class SneakPeakAct : BaseActivity(), ISneakPeakView {

    private lateinit var binding: ActivitySneakPeakBinding
    private lateinit var presenter: SneakPeakPresenter
    /**
     * Looked up on each access rather than cached; the !! throws if the header layout lacks either
     * tab id.
     */
    private val header: NextTripHeader get() = binding.nextTripHeader
    private val morningTab: View get() = header.findViewById(R.id.morning_trip_routes)!!
    private val eveningTab: View get() = header.findViewById(R.id.evening_trip_routes)!!

    // Time period of each tab, in the order the presenter gave them (index 0 and 1).
    private var headerPeriods: List<TimePeriod?> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding(R.layout.activity_sneak_peak) as ActivitySneakPeakBinding
        hideActionBar()
        presenter = SneakPeakPresenter(this, SneakPeakManager.getInstance())

        binding.rvSneakPeakStops.layoutManager = LinearLayoutManager(this)
        header.setOnDaytimeSelected { morning ->
            // The tab whose period matches the pressed button is selected.
            val index = headerPeriods.indexOf(if (morning) TimePeriod.Morning else TimePeriod.Evening)
            if (index == 1) presenter.secondRouteClicked() else presenter.firstRouteClicked()
        }
        header.showRoutes.setOnClickListener { presenter.showRouteClicked() }
        header.exitRoutes.setOnClickListener { presenter.closeClicked() }
        binding.buttonSupportSneakPeak.setOnClickListener { presenter.supportClicked() }

        // Both sections stay hidden until showHeader shows the one that matches the route.
        header.setMorningVisibility(false)
        header.setEveningVisibility(false)
        presenter.created()
    }

    override fun showHeader(routeData: RouteData) {
        header.setOriginName(routeData.originName)
        header.setDestinationName(routeData.destinationName)
        header.setArrivalTime(routeData.arrivalTime)
        header.setDepartureTime(routeData.departureTime)
        // A null or Morning period shows the morning section; only Evening shows the evening one.
        header.setMorningVisibility(routeData.timePeriod != TimePeriod.Evening)
        header.setEveningVisibility(routeData.timePeriod == TimePeriod.Evening)
    }

    override fun setHeaderTitle(timePeriod: TimePeriod?) {
        headerPeriods = listOf(timePeriod)
        showTab(morningTab, timePeriod == TimePeriod.Morning)
        // The evening tab shows for any period but Morning, null included.
        showTab(eveningTab, timePeriod != TimePeriod.Morning)
    }

    override fun setHeaderTitles(first: TimePeriod?, second: TimePeriod?) {
        headerPeriods = listOf(first, second)
        showTab(morningTab, true)
        showTab(eveningTab, true)
    }

    override fun setSelectedHeader(index: Int) {
        // An index beyond the list falls back to the first period, and an empty list leaves both
        // tabs unselected. Example: [Morning] with index 1 selects the morning tab.
        val period = headerPeriods.getOrNull(index) ?: headerPeriods.firstOrNull()
        morningTab.isSelected = period == TimePeriod.Morning
        eveningTab.isSelected = period == TimePeriod.Evening
    }

    override fun showRoutes(routePoints: ArrayList<RoutePoint>) {
        binding.rvSneakPeakStops.adapter = SneakPeakAdapter(routePoints)
    }

    override fun callSupport() {
        // With no meta or no phone, or with an empty phone, the button does nothing.
        val phone = MetaManager.meta?.supplierSupervisorPhone?.takeIf { it.isNotEmpty() } ?: return
        PhoneCallManager.call(phone, this)
    }

    private fun showTab(tab: View, visible: Boolean) {
        tab.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
