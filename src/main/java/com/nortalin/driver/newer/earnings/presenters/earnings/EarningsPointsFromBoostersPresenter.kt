/*
 * Fills the base earnings list with points earned from boosters. getData asks the manager for the
 * booster list, then passes a success to getListSuccess or a failure message to getListFail. A
 * callback does nothing unless a view is attached and still on screen.
 */
package com.nortalin.driver.newer.earnings.presenters.earnings

import com.nortalin.driver.model.managers.gamification.EarningsListManager
import com.nortalin.driver.model.managers.gamification.EarningsPointManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.earnings.model.Earning

class EarningsPointsFromBoostersPresenter(
        override val title: String,
        val manager: EarningsListManager
) : EarningsDetailListPresenter() {

    override fun getData() {
        // Only an EarningsPointManager offers this call; any other manager goes straight to the
        // empty view.
        if (manager is EarningsPointManager) {
            manager.getListForBoosters(object : GenericObserver<ArrayList<Earning>>() {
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
