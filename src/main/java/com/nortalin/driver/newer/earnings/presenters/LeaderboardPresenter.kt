/*
 * Fills the leaderboard screen from data the manager already holds, without a request of its own,
 * and sends the help icon to the questions screen.
 */
package com.nortalin.driver.newer.earnings.presenters

import com.nortalin.driver.R
import com.nortalin.driver.model.managers.gamification.EarningsManager
import com.nortalin.driver.newer.earnings.views.EarningsQuestionsAct
import com.nortalin.driver.presenters.iviews.ILeaderboardView

class LeaderboardPresenter(
    private val view: ILeaderboardView,
    private val manager: EarningsManager
) {

    //<editor-fold desc="Methods">
    fun viewCreated() {
        val leaderboard = manager.data?.list
        // Position falls back to -1 when the manager holds no data or no position.
        val position = manager.data?.position ?: -1
        view.setTitle(R.string.leaderboard)
        view.showRightIcon(false)
        view.setRightIcon(R.drawable.ic_bordered_question_mark)
        view.showLeftIcon(true)
        // With no list, the view keeps only its title and icons.
        if (leaderboard != null) {
            view.showLeaderboard(leaderboard, position)
        }
    }

    fun helpClicked() {
        view.openActivity(EarningsQuestionsAct::class.java)
    }
    //</editor-fold>
}
