/*
 * Drives the money detail screen. viewCreated sets up the header, loads the details and subscribes
 * to live money updates. The first load reports its result through getMoneyDetailSuccess or
 * getMoneyDetailFail. A companion flag lets other code ask that the screen close on its next
 * resume. beingDestroyed must undo the subscription.
 */
package com.nortalin.driver.newer.earnings.presenters.earnings

import com.nortalin.driver.R
import com.nortalin.driver.model.managers.gamification.EarningsMoneyManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.earnings.model.MoneyDetails
import com.nortalin.driver.newer.earnings.model.ValueDetails
import com.nortalin.driver.newer.earnings.shop.ShopAct
import com.nortalin.driver.presenters.iviews.IMoneyDetailView

class MoneyDetailPresenter(
        private val view: IMoneyDetailView,
        private val manager: EarningsMoneyManager
) {

    companion object {
        /**
         * Kept in the companion object, so the flag is shared by every instance and stays set
         * after a screen is gone.
         */
        private var shouldClose = false

        fun setShouldClose(value: Boolean) {
            shouldClose = value
        }
    }

    private val subscriber = object : EarningsMoneyManager.MoneyUpdated {
        override fun moneyUpdated(money: ValueDetails) {
            if (view.isOnScreen) view.updateMoney(money)
        }
    }

    private fun getDetails() {
        view.showLoading()

        manager.getMoneyDetails(object : GenericObserver<MoneyDetails>() {
            override fun onFail(e: Throwable?, s: String?, i: Int) {
                if (!view.isOnScreen) return
                getMoneyDetailFail(s)
            }

            override fun onNext(t: MoneyDetails) {
                if (!view.isOnScreen) return
                getMoneyDetailSuccess(t)
            }
        })
    }

    fun getMoneyDetailFail(s: String?) {
        view.hideLoading()

        if (s == null) {
            view.showGenericErrorMessage()
        } else {
            view.showErrorMessage(s)
        }
    }

    fun getMoneyDetailSuccess(t: MoneyDetails) {
        view.hideLoading()
        view.showData(t)
    }

    fun resumed() {
        // The flag is cleared before closing, so only one resume acts on each request.
        if (shouldClose) {
            shouldClose = false
            view.close()
        }
    }

    fun viewCreated() {
        view.showRightIcon(true)
        view.setRightIcon(R.drawable.ic_bordered_question_mark)
        view.setTitle(R.string.money_detail)
        view.createListForTrips()
        getDetails()
        // Subscribed after the first load is sent; updates reach the view only while it is on
        // screen.
        manager.subscribeToMoney(subscriber)
    }

    /**
     * Removes the subscriber added in viewCreated, which holds a reference to this view.
     */
    fun beingDestroyed() {
        manager.unsubscribeToMoney(subscriber)
    }

    fun withdrawMoneyClicked() {
        view.openActivity(ShopAct::class.java)
    }

}
