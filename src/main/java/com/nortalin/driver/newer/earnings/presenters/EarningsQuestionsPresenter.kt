/*
 * Loads the rules questions for the earnings screens and hands them to the view. viewCreated first
 * shows the loading state and the title, then asks the manager for the list. Each observer
 * callback returns early once the view reports it is off screen, so a late reply never touches a
 * closed screen. Otherwise it shows the questions or the error text, then hides loading.
 */
package com.nortalin.driver.newer.earnings.presenters

import com.nortalin.driver.R
import com.nortalin.driver.model.managers.EarningsQuestionsManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.earnings.model.Question
import com.nortalin.driver.presenters.iviews.IQuestionsView

class EarningsQuestionsPresenter(
        private val view: IQuestionsView,
        private val manager: EarningsQuestionsManager
) {

    //<editor-fold desc="Methods">
    fun viewCreated() {
        view.showLoading()
        view.setTitle(R.string.rules)
        manager.getQuestions(object : GenericObserver<ArrayList<Question>>() {
            override fun onFail(e: Throwable?, detailMessage: String?, isInternetProblem: Int) {
                if (!view.isOnScreen) {
                    return
                }

                if (detailMessage != null) {
                    view.showErrorMessage(detailMessage)
                }
                view.showGenericErrorMessage()
                view.hideLoading()
            }

            override fun onNext(questions: ArrayList<Question>) {
                if (!view.isOnScreen) {
                    return
                }

                view.showQuestions(questions)
                view.hideLoading()
            }
        })
    }
    //</editor-fold>
}
