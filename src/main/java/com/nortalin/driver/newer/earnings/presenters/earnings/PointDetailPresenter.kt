/*
 * Drives the points detail screen. viewCreated sets up the header and list, then requests the
 * point details once. The reply goes to getDetailsSuccess or getDetailsFail, and both hide the
 * loader before showing data or an error. Unlike the money screen, nothing is subscribed, so there
 * is nothing to undo on destroy.
 */
package com.nortalin.driver.newer.earnings.presenters.earnings

import com.nortalin.driver.R
import com.nortalin.driver.model.managers.gamification.EarningsPointManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.earnings.model.PointDetails
import com.nortalin.driver.newer.earnings.views.EarningsQuestionsAct
import com.nortalin.driver.presenters.iviews.IPointDetailView

class PointDetailPresenter(
        private val view: IPointDetailView,
        private val manager: EarningsPointManager
) {

    private fun getDetails() {
        view.showLoading()

        manager.getPointDetails(object : GenericObserver<PointDetails>() {
            override fun onFail(e: Throwable?, s: String?, i: Int) {
                // Replies that arrive after the screen has gone are dropped.
                if (!view.isOnScreen) return
                getDetailsFail(s)
            }

            override fun onNext(t: PointDetails) {
                if (!view.isOnScreen) return
                getDetailsSuccess(t)
            }

        })
    }

    fun getDetailsFail(s: String?) {
        view.hideLoading()

        // A null message falls back to the view's generic error.
        if (s == null) {
            view.showGenericErrorMessage()
        } else {
            view.showErrorMessage(s)
        }
    }

    fun getDetailsSuccess(t: PointDetails) {
        view.hideLoading()
        view.showData(t)
    }

    fun viewCreated() {
        view.showRightIcon(true)
        view.setRightIcon(R.drawable.ic_bordered_question_mark)
        view.setTitle(R.string.points_detail)
        view.createListForTrips()
        getDetails()
    }

    fun helpClicked() {
        view.openActivity(EarningsQuestionsAct::class.java)
    }
}
