/*
 * Base presenter for an earnings list screen. viewCreated stores the view, shows loading and calls
 * the subclass's getData. getData must report back through getListSuccess or getListFail.
 * Selecting an item stores its trip id in TripReportManager and opens TripReportAct.
 */
package com.nortalin.driver.newer.earnings.presenters.earnings

import com.nortalin.driver.model.managers.gamification.TripReportManager
import com.nortalin.driver.newer.earnings.model.Earning
import com.nortalin.driver.newer.earnings.views.TripReportAct
import com.nortalin.driver.presenters.iviews.IEarningsDetailListView

abstract class EarningsDetailListPresenter {

    /**
     * Null until viewCreated runs, so every view call here goes through a safe call.
     */
    protected var view: IEarningsDetailListView? = null
        private set

    abstract val title: String
    abstract fun getData()

    fun earningSelected(earning: Earning) {
        // A missing tripId is stored as -1.
        TripReportManager.SELECTED_TRIP_ID = earning.tripId?.toInt() ?: -1
        view?.openActivity(TripReportAct::class.java)
    }

    fun getListFail(s: String?) {
        println("error Message= $s")
        view?.hideLoading()
        view?.showEmptyView()
    }

    fun getListSuccess(t: ArrayList<Earning>) {

        view?.let { view ->

            view.hideLoading()

            // An empty result shows the empty view rather than an empty list.
            if (t.size == 0) {
                view.showEmptyView()
            } else {
                view.showData(t)
            }
        }
    }

    fun viewCreated(view: IEarningsDetailListView) {
        this.view = view

        view.showLoading()
        getData()
    }
}
