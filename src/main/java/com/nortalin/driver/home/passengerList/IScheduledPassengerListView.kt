/*
 * View contract for scheduled passenger lists. It pairs init and show calls for the morning
 * scheduled list and the hub list, plus dialing. Unlike the live-trip contract, it takes ArrayList
 * arguments and a non-null hub point id.
 */
package com.nortalin.driver.home.passengerList

import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.presenters.iviews.IBaseView

import java.util.ArrayList

interface IScheduledPassengerListView : IBaseView {

  /**
   * --------------------------------------
   * -----------SPECIFIC COMMANDS------------
   * --------------------------------------
   */

  fun initComponentForMorningScheduledList(stationPoints: ArrayList<StationPoint>, trip: Trip)
  fun initComponentForHubList(stationPoint: StationPoint, hubPointId: String)
  fun showViewForMorningScheduledList(currentPoints: ArrayList<Passenger>, nextPoints: ArrayList<Passenger>)
  /**
   * Lists come in on-board then waiting order, the same order used by the hub pick-up view's
   * showList.
   */
  fun showViewForHubList(onBoardPassenger: ArrayList<Passenger>, waitingPassenger: ArrayList<Passenger>)
  fun call(phoneNumber: String)
}
