/*
 * View contract for live-trip passenger lists. It has one init call and one show call for each of
 * morning pick-up, evening pick-up and evening drop-off, plus dialing.
 */
package com.nortalin.driver.home.passengerList

import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.presenters.iviews.IBaseView

interface ILiveTripPassengerListView : IBaseView {

  /**
   * --------------------------------------
   * -----------SPECIFIC COMMANDS------------
   * --------------------------------------
   */

  fun initComponentForMorningPickUpList(stationPoints: List<StationPoint>, trip: Trip)
  /**
   * Takes all passengers together with the passengers at the current and at the next points.
   */
  fun showViewForMorningPickUpList(
    passengers: List<Passenger>,
    currentPoints: List<Passenger>,
    nextPoints: List<Passenger>
  )
  /**
   * The point id is nullable here and in the evening drop-off init call.
   */
  fun initComponentForEveningPickUp(stationPoint: StationPoint, pickUpPointId: String?)
  fun showViewForEveningPickUp(
    passengers: List<Passenger>,
    waitingPassenger: List<Passenger>,
    onBoardPassenger: List<Passenger>
  )
  fun initComponentForEveningDropOff(stationPoint: StationPoint, dropOffPointId: String?)
  /**
   * Adds dropOffWithAppPassenger as a fourth list next to the three lists that evening pick-up
   * uses.
   */
  fun showViewForEveningDropOff(
    passengers: List<Passenger>,
    waitingPassenger: List<Passenger>,
    onBoardPassenger: List<Passenger>,
    dropOffWithAppPassenger: List<Passenger>
  )
  fun call(phoneNumber: String)
}
