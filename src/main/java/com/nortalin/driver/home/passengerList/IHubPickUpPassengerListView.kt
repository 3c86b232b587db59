/*
 * View contract for the hub pick-up list: dials numbers and shows on-board and waiting passengers.
 */
package com.nortalin.driver.home.passengerList

import com.nortalin.driver.model.Passenger
import com.nortalin.driver.presenters.iviews.IBaseView

interface IHubPickUpPassengerListView : IBaseView {

  fun call(phoneNumber: String)

  fun showList(
    onBoard: List<Passenger>,
    waiting: List<Passenger>
  )
}
