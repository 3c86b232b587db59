/*
 * Fetches and caches the earnings home data in one shared instance and serves it to callers.
 * getHomeData loads it into data, getSmallLeaderboard picks a few leaderboard entries around the
 * driver's position from it, and updateMoney writes a new money value into it and then notifies
 * the registered MoneyUpdated listeners.
 */
package com.nortalin.driver.model.managers.gamification

import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.earnings.model.EarningsHome
import com.nortalin.driver.newer.earnings.model.LeaderboardDriver
import com.nortalin.driver.newer.earnings.model.ValueDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EarningsManager {

    interface MoneyUpdated
    {
        fun moneyUpdated(money: ValueDetails)
    }

    companion object
    {
        // Renames the JVM getter so it does not clash with getInstance(); the getter creates the
        // instance on first read, so the !! below never sees null.
        @get:JvmName("lazyInstance")
        private var instance: EarningsManager? = null
            get() {
                if (field == null)
                    field = EarningsManager()
                return field
            }

        fun getInstance(): EarningsManager {
            return instance!!
        }
    }

    private val moneySubscribers: MutableList<MoneyUpdated> = ArrayList()

    var data: EarningsHome? = null


    fun getHomeData(observer: GenericObserver<EarningsHome>) {
        // Cleared first, so readers see null while the request is pending or after it fails.
        data = null
        ApiConnector.getApi()
            .getEarningsHome()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<EarningsHome>() {
                override fun onNext(t: EarningsHome) {
                    data = t
                    observer.onNext(t)
                }

                override fun onFail(error: Throwable, message: String, code: Int) {
                    observer.onFail(error, message, code)
                }
            })
    }

    fun getSmallLeaderboard() : List<LeaderboardDriver>
    {
        val list: MutableList<LeaderboardDriver> = ArrayList()
        data ?: return list
        data!!.list ?: return list
        // Entries around the driver's own (1-based) position
        var iFirst = data!!.position - 2
        var iLast = data!!.position
        if (iFirst < 0)
            iFirst = 0
        // When the driver is last, for example position 10 of 10, iLast drops to 9, giving indices
        // 8..9.
        if (iLast >= data!!.list!!.size)
            iLast = data!!.position - 1
        for (i in iFirst..iLast)
        {
            val driver = data!!.list!![i]
            list.add(driver)
        }
        return list
    }

    fun updateMoney(money: ValueDetails) {
        val dt = data
        // With no data loaded, nothing is stored and no listener runs.
        if (dt != null) {
            dt.money = money
            for (subscriber in moneySubscribers)
                subscriber.moneyUpdated(money)
        }
    }

    fun subscribeToMoney(subscriber: MoneyUpdated) {
        moneySubscribers.add(subscriber)
    }

    fun unsubscribeToMoney(subscriber: MoneyUpdated) {
        moneySubscribers.remove(subscriber)
    }

}
