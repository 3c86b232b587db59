/*
 * Declares the calls a trip history presenter makes on its screen: filling the month strip,
 * showing a month's trips, or showing the empty state.
 */
package com.nortalin.driver.screens.triphistory

import com.nortalin.driver.model.managers.TripHistoryManager
import com.nortalin.driver.network.responses.TripHistoryInformationResponse
import com.nortalin.driver.presenters.iviews.IBaseView

interface ITripHistory : IBaseView {

    fun setMonthList(dateValues: List<TripHistoryManager.DateValues>, isCurrentYear: Boolean)

    fun setTripList(tripHistory: TripHistoryInformationResponse)

    fun setEmptyPage(monthName: String?, monthLabel: String? = null)

}
