/*
 * Drives the report-a-problem screen. problemChanged tracks whether the typed text is empty and
 * toggles the buttons. sendClicked submits the text through the manager, and the success popup's
 * okay button closes the screen. Callbacks from the report request do nothing once the view is off
 * screen.
 */
package com.nortalin.driver.newer.earnings.presenters

import com.nortalin.driver.R
import com.nortalin.driver.model.managers.gamification.ReportProblemManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.earnings.views.EarningsQuestionsAct
import com.nortalin.driver.presenters.iviews.IReportProblemView

class ReportProblemPresenter(
    private val view: IReportProblemView,
    private val manager: ReportProblemManager
) {

    //<editor-fold desc="Fields">
    private var isSendPassive: Boolean = true
    //</editor-fold>

    //<editor-fold desc="Methods">
    fun problemChanged(problem: String) {
        // The flag starts true, so sending stays blocked until problemChanged has seen non-empty
        // text. For example, typing and then deleting everything sets it back to true.
        isSendPassive = problem.isEmpty()
        view.changeButtons(isSendPassive)
    }

    fun sendClicked(problem: String) {
        if (problem.isEmpty() || isSendPassive) {
            return
        }

        // The keyboard and loading state change before the request. Only a reply that arrives
        // while the view is on screen hides loading again and shows the popup or the error.
        view.showLoading()
        view.hideKeyboard()
        manager.report(problem, object : GenericObserver<Boolean>() {
            override fun onFail(e: Throwable?, detailMessage: String?, isInternetProblem: Int) {
                if (!view.isOnScreen) {
                    return
                }

                view.hideLoading()
                if (detailMessage == null) {
                    view.showGenericErrorMessage()
                } else {
                    view.showErrorMessage(detailMessage)
                }
            }

            override fun onNext(response: Boolean) {
                if (!view.isOnScreen) {
                    return
                }

                view.hideLoading()
                view.showSuccessPopup()
            }
        })
    }

    fun viewCreated() {
        view.showLeftIcon(true)
        view.setRightIcon(R.drawable.ic_bordered_question_mark)
        view.setTitle(R.string.report_problem)
    }

    fun helpClicked() {
        view.openActivity(EarningsQuestionsAct::class.java)
    }

    fun popupOkayClicked() {
        view.close()
    }
    //</editor-fold>
}
