/*
 * Loads the report for the trip id held statically on TripReportManager and shows it. It also sets
 * up the toolbar and the newbie notification, and opens the help and report-problem screens.
 * viewCreated sends the request only when an id is set, and its callbacks stop once the view is
 * off screen.
 */
package com.nortalin.driver.newer.earnings.presenters

import com.nortalin.driver.R
import com.nortalin.driver.model.managers.EarningsQuestionsManager
import com.nortalin.driver.model.managers.gamification.TripReportManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.TripReportStatus
import com.nortalin.driver.newer.earnings.model.TripReport
import com.nortalin.driver.newer.earnings.views.EarningsQuestionsAct
import com.nortalin.driver.newer.earnings.views.ReportProblemAct
import com.nortalin.driver.presenters.iviews.ITripReportView

class TripReportPresenter(
    private val view: ITripReportView,
    private val manager: TripReportManager
) {

    //<editor-fold desc="Methods">
    fun helpClicked() {
        // Stores the id on the shared questions manager singleton before the questions screen
        // opens.
        EarningsQuestionsManager.getInstance().selectedId = 2
        view.openActivity(EarningsQuestionsAct::class.java)
    }

    fun viewCreated() {
        view.showRightIcon(true)
        view.setNewbieNotification()
        view.setRightIcon(R.drawable.ic_bordered_question_mark)
        view.showLeftIcon(true)
        view.setTitle(R.string.trip_report)

        // -1 means no trip is selected, so the request is skipped and neither loading nor a report
        // is shown.
        if (TripReportManager.SELECTED_TRIP_ID != -1) {
            view.showLoading()
            manager.getTripReport(TripReportManager.SELECTED_TRIP_ID,
                object : GenericObserver<TripReport>() {
                    override fun onFail(e: Throwable?, msg: String?, isInternetProblem: Int) {
                        if (!view.isOnScreen) {
                            return
                        }

                        // A null message and an empty message both fall back to the generic error.
                        if (msg.isNullOrEmpty()) {
                            view.showGenericErrorMessage()
                            view.hideLoading()
                        } else {
                            view.showErrorMessage(msg)
                            view.hideLoading()
                        }
                    }

                    override fun onNext(t: TripReport) {
                        if (!view.isOnScreen) {
                            return
                        }

                        view.showTripReport(t)
                        view.hideLoading()

                        // A report whose status equals Preparing is still passed to
                        // showTripReport, and the empty view is shown as well.
                        if (t.status == TripReportStatus.Preparing.value) {
                            view.showEmptyView()
                        }
                    }
                })
        }
    }

    fun reportProblemClicked() {
        view.openActivity(ReportProblemAct::class.java)
    }
    //</editor-fold>
}
