/*
 * Fills the base earnings list with money earned from trips. getData asks the manager for the trip
 * list, then passes a success to getListSuccess or a failure message to getListFail. A callback
 * does nothing unless a view is attached and still on screen.
 */
package com.nortalin.driver.newer.earnings.presenters.earnings

import com.nortalin.driver.model.managers.gamification.EarningsListManager
import com.nortalin.driver.model.managers.gamification.EarningsMoneyManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.earnings.model.Earning

class EarningsMoneyFromTripsPresenter(
        override val title: String,
        val manager: EarningsListManager
): EarningsDetailListPresenter() {
    override fun getData() {
        // Only an EarningsMoneyManager offers this call; any other manager goes straight to the
        // empty view.
        if (manager is EarningsMoneyManager) {

            manager.getListForTrips(object : GenericObserver<ArrayList<Earning>>() {
                override fun onFail(e: Throwable?, s: String?, i: Int) {
                    view?.let {
                        // A reply that arrives after the screen has gone is dropped.
                        if (it.isOnScreen) {
                            getListFail(s)
                        }
                    }
                }

                override fun onNext(t: ArrayList<Earning>) {
                    view?.let {
                        if (it.isOnScreen) {
                            getListSuccess(t)
                        }
                    }
                }

            })
        } else getListFail("wrong manager")
    }
}
