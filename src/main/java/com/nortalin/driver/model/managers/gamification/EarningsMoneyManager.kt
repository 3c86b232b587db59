/*
 * Fetches the driver's money earnings from the API through one shared instance. getListForBoosters
 * and getListForTrips pass each list straight to the caller without keeping it. getMoneyDetails
 * loads the money summary and keeps it in moneyDetails, and updateMoney changes that summary's
 * withdrawable amount and then notifies the registered MoneyUpdated listeners. Each request runs
 * on a new thread, reports back on the Android main thread and forwards failures unchanged.
 */
package com.nortalin.driver.model.managers.gamification

import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.common.network.ArrayResponse
import com.nortalin.driver.newer.earnings.model.Earning
import com.nortalin.driver.newer.earnings.model.MoneyDetails
import com.nortalin.driver.newer.earnings.model.ValueDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EarningsMoneyManager : EarningsListManager() {

    /**
     * This is a separate type from EarningsManager.MoneyUpdated even though the signature is the
     * same, so a listener must implement this one to register here.
     */
    interface MoneyUpdated
    {
        fun moneyUpdated(money: ValueDetails)
    }

    companion object
    {
        // The renamed getter creates the instance on first read, so getInstance never dereferences
        // a null.
        @get:JvmName("lazyInstance")
        private var instance: EarningsMoneyManager? = null
            get() {
                if (field == null)
                    field = EarningsMoneyManager()
                return field
            }

        fun getInstance(): EarningsMoneyManager {
            return instance!!
        }
    }

    private val moneySubscribers: MutableList<MoneyUpdated> = ArrayList()

    /**
     * Only getMoneyDetails writes this, and it stays null from the start of each fetch until that
     * fetch succeeds.
     */
    var moneyDetails : MoneyDetails? = null
        private set


    fun getListForBoosters(observer: GenericObserver<ArrayList<Earning>>) {
        ApiConnector.getApi()
            .getEarningsMoneyListFromBoosters()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<ArrayResponse<Earning>>() {
                override fun onNext(t: ArrayResponse<Earning>) {
                    // Only the list inside the response wrapper is forwarded.
                    observer.onNext(t.list)
                }

                override fun onFail(error: Throwable, message: String, code: Int) {
                    observer.onFail(error, message, code)
                }
            })
    }

    fun getListForTrips(observer: GenericObserver<ArrayList<Earning>>) {
        ApiConnector.getApi()
            .getEarningsMoneyListFromTrips()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<ArrayResponse<Earning>>() {
                override fun onNext(t: ArrayResponse<Earning>) {
                    observer.onNext(t.list)
                }

                override fun onFail(error: Throwable, message: String, code: Int) {
                    observer.onFail(error, message, code)
                }
            })
    }

    fun updateMoney(money: ValueDetails) {
        // The write is skipped when no details are loaded, and the next line then returns before
        // any listener runs.
        moneyDetails?.withdrawableAmount = money
        moneyDetails ?: return
        for (subscriber in moneySubscribers)
            subscriber.moneyUpdated(money)
    }

    fun getMoneyDetails(observer: GenericObserver<MoneyDetails>) {
        // Cleared first, so updateMoney does nothing while this request is pending.
        moneyDetails = null
        ApiConnector.getApi()
            .getEarningsMoneyDetails()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<MoneyDetails>() {
                override fun onNext(t: MoneyDetails) {
                    moneyDetails = t
                    observer.onNext(t)
                }

                override fun onFail(error: Throwable, message: String, code: Int) {
                    observer.onFail(error, message, code)
                }
            })
    }

    fun subscribeToMoney(subscriber: MoneyUpdated) {
        moneySubscribers.add(subscriber)
    }

    fun unsubscribeToMoney(subscriber: MoneyUpdated) {
        moneySubscribers.remove(subscriber)
    }
}
