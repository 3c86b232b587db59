/*
 * Loads the boosters, groups them into titled sections and shows them as a single list. Selecting
 * a booster opens the new passenger screen or a not-ready notice. viewCreated starts the request
 * and routes its reply to getBoostersSuccess or getBoostersFail, and both of those hide the
 * loading state first.
 */
package com.nortalin.driver.newer.earnings.presenters.boosters

import com.nortalin.driver.R
import com.nortalin.driver.model.campaigns.CampaignsItem
import com.nortalin.driver.model.managers.gamification.boosters.BoosterManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.BoostersStatus
import com.nortalin.driver.newer.earnings.views.EarningsQuestionsAct
import com.nortalin.driver.newer.earnings.views.boosters.NewPassengerAct
import com.nortalin.driver.presenters.iviews.IBoostersView

class BoostersPresenter(
    private val view: IBoostersView,
    private val manager: BoosterManager
) {

    //<editor-fold desc="Methods">
    fun boosterSelected(boosterType: Int) {
        // 1 is the new passenger booster
        if (boosterType == 1) {
            view.openActivity(NewPassengerAct::class.java)
        } else {
            view.showNotReadyYet()
        }
    }

    fun getBoostersFail(msg: String?) {
        view.hideLoading()
        if (msg == null) {
            view.showGenericErrorMessage()
        } else {
            view.showErrorMessage(msg)
        }
    }

    fun getBoostersSuccess(boosters: List<CampaignsItem.Booster>) {
        view.hideLoading()

        // The copy is typed as the parent CampaignsItem so that title and empty rows can be
        // inserted among the boosters.
        val result = boosters.toMutableList<CampaignsItem>()
        val activeBoosters = boosters.filter {
            it.status == BoostersStatus.New.value
        }
        val activeBoostersCount = activeBoosters.size

        val oldBoosters = boosters.filter {
            it.status == BoostersStatus.Old.value
        }
        val oldBoostersCount = oldBoosters.size

        val soonBoosters = boosters.filter {
            it.status == BoostersStatus.Soon.value
        }
        val soonBoostersCount = soonBoosters.size

        // Titles go at the top, after the new boosters and after the soon ones, and an empty
        // personalised row ends the list. These positions match the sections only if the incoming
        // list is ordered new, then soon, then old. For example, with 2 new, 1 soon and 3 old, the
        // titles land at indices 0, 3 and 5 and the empty row at 9. Each index stays within the
        // list's size, because new plus soon never exceeds the booster count.
        result.add(0, CampaignsItem.BoosterTitle)
        result.add(activeBoostersCount + 1, CampaignsItem.BoosterTitle)
        result.add(activeBoostersCount + soonBoostersCount + 2, CampaignsItem.BoosterTitle)
        result.add(CampaignsItem.BoosterPersonalizedEmpty)

        view.showBoosters(result)
    }

    fun viewCreated() {
        view.showLeftIcon(true)
        view.showRightIcon(true)
        view.setRightIcon(R.drawable.ic_bordered_question_mark)
        view.setTitle(R.string.campaigns)

        view.showLoading()
        manager.getBoosters(object : GenericObserver<List<CampaignsItem.Booster>>() {
            override fun onNext(boosters: List<CampaignsItem.Booster>) {
                getBoostersSuccess(boosters)
            }

            override fun onFail(e: Throwable?, msg: String?, isInternetProblem: Int) {
                getBoostersFail(msg)
            }
        })
    }

    fun helpClicked() {
        view.openActivity(EarningsQuestionsAct::class.java)
    }
    //</editor-fold>
}
