/*
 * Drives the earnings home screen. Building the presenter starts the booster count request, and
 * viewCreated loads the home data and subscribes to money updates. Home data is split into money,
 * points, level badge and leaderboard parts, and each missing part is reported as an analytics
 * error. Click handlers only open the matching screen. viewBeingDestroyed must be called so the
 * manager drops the money subscriber.
 */
package com.nortalin.driver.newer.earnings.presenters.earnings

import com.nortalin.driver.model.campaigns.CampaignsItem
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.EarningsQuestionsManager
import com.nortalin.driver.model.managers.gamification.EarningsManager
import com.nortalin.driver.model.managers.gamification.boosters.BoosterManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.earnings.model.EarningsHome
import com.nortalin.driver.newer.earnings.model.ValueDetails
import com.nortalin.driver.newer.earnings.views.EarningsQuestionsAct
import com.nortalin.driver.newer.earnings.views.LeaderboardAct
import com.nortalin.driver.newer.earnings.views.MoneyDetailAct
import com.nortalin.driver.newer.earnings.views.PointDetailAct
import com.nortalin.driver.newer.earnings.views.boosters.BoostersAct
import com.nortalin.driver.presenters.iviews.IEarningsView
import com.nortalin.vlCommon.core.analytics.AnalyticsError

class EarningsPresenter(
        private val view: IEarningsView,
        private val manager: EarningsManager,
        private val boosterManager: BoosterManager
) {

    /**
     * Kept in a field so that the same object can be subscribed in viewCreated and unsubscribed in
     * viewBeingDestroyed.
     */
    private val subscriber = object : EarningsManager.MoneyUpdated {
        override fun moneyUpdated(money: ValueDetails) {
            if (view.isOnScreen) {
                view.showMoney(money)
            }
        }
    }

    /**
     * Runs at construction, so the booster request starts before viewCreated.
     */
    init {
        getCampaigns()
    }

    fun badgeClicked(value: Boolean) {
        EarningsQuestionsManager.getInstance().selectedId = 4 // level
        view.openActivity(EarningsQuestionsAct::class.java)
    }

    /**
     * Each field that is present goes to the view; each missing one raises a General analytics
     * error naming that field.
     */
    fun showData(home: EarningsHome?) {
        home?.money?.let { view.showMoney(it) }
                ?: AnalyticsManager.getInstance().raiseError(AnalyticsError.General("data.money is null"))

        home?.points?.let { view.showPoints(it) }
                ?: AnalyticsManager.getInstance().raiseError(AnalyticsError.General("data.points is null"))

        home?.level?.let { view.highlightBadge(it) }
                ?: AnalyticsManager.getInstance().raiseError(AnalyticsError.General("data.level is null"))

        // The leaderboard is shown whenever home is non-null, using its position, and the error is
        // raised only when home is null.
        home
                ?.apply { view.showLeaderboard(EarningsManager.getInstance().getSmallLeaderboard(), position) }
                ?: AnalyticsManager.getInstance().raiseError(AnalyticsError.General("data.position is null"))
    }

    fun viewCreated() {
        view.showLoading()

        manager.getHomeData(object : GenericObserver<EarningsHome>() {
            override fun onFail(e: Throwable?, s: String?, i: Int) {
                // Replies that arrive after the screen has gone are dropped without hiding the
                // loader.
                if (!view.isOnScreen) return
                view.hideLoading()
                showError(s)
            }

            override fun onNext(t: EarningsHome) {
                if (!view.isOnScreen) return
                view.hideLoading()
                showData(t)
            }
        })

        // Subscribes after the one-off home request is sent; the subscriber then pushes later
        // money changes while the view is on screen.
        manager.subscribeToMoney(subscriber)

    }

    private fun getCampaigns() {
        boosterManager.getBoosters(object : GenericObserver<List<CampaignsItem.Booster>>() {
            override fun onFail(e: Throwable?, s: String?, i: Int) {
                // A null message falls back to the view's generic error.
                if (s == null) {
                    view.showGenericErrorMessage()
                } else {
                    view.showErrorMessage(s)
                }

            }


            override fun onNext(t: List<CampaignsItem.Booster>) {
                // The count is the number of boosters returned, passed as text, for example 3
                // boosters gives "3".
                view.showCampaignsCount(t.size.toString())
            }

        })
    }

    fun campaignsClicked() {
        view.openActivity(BoostersAct::class.java)
    }

    fun helpClicked() {
        view.openActivity(EarningsQuestionsAct::class.java)
    }

    fun leaderboardClicked() {
        view.openActivity(LeaderboardAct::class.java)
    }

    fun moneyClicked() {
        view.openActivity(MoneyDetailAct::class.java)
    }

    fun pointsClicked() {
        view.openActivity(PointDetailAct::class.java)
    }

    /**
     * A null message becomes the literal text "error".
     */
    fun showError(s: String?) {
        if (s != null)
            view.showErrorMessage(s)
        else view.showErrorMessage("error")
    }

    fun viewBeingDestroyed() {
        manager.unsubscribeToMoney(subscriber)
    }

}
