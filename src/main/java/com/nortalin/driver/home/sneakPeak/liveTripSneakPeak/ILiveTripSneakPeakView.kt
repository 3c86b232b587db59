/*
 * Operations the live-trip sneak-peak screen offers: two list setups, morning scheduled or hub,
 * phone and support calls, showing passengers and toggling a new-passenger indicator.
 */
package com.nortalin.driver.home.sneakPeak.liveTripSneakPeak

import com.nortalin.driver.model.Passenger
import com.nortalin.driver.presenters.iviews.IBaseView

interface ILiveTripSneakPeakView : IBaseView {

    fun initComponentForMorningScheduledList()

    fun initComponentForHubList()

    fun call(phoneNumber: String)

    fun callSupport()

    fun showList(list: List<Passenger>)

    fun showNewPassenger(show: Boolean)

}
