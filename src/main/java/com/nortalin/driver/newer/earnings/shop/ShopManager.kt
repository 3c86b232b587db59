/*
 * Fetches the shop's gift list and submits purchases through the API, delivering results on the
 * Android main thread to observers supplied by the caller. The last fetched gifts are kept in
 * list, which getShopGiftNamesAsList reads, so the names are only available after a successful
 * getShopGits. getInstance hands out one shared instance, so the cached list outlives a single
 * screen.
 */
package com.nortalin.driver.newer.earnings.shop

import com.google.gson.Gson
import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.network.core.DetailedError
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.earnings.shop.model.RMShopPurchase
import com.nortalin.driver.newer.earnings.shop.model.ShopGift
import com.nortalin.driver.newer.earnings.shop.model.ShopPurchase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShopManager {
    private var list: List<ShopGift> = listOf()

    fun getShopGits(observer: GenericObserver<List<ShopGift>>) {
        ApiConnector.getApi().shop()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<List<ShopGift>>() {
                override fun onNext(giftList: List<ShopGift>) {
                    // The list is cached before forwarding, so a caller that asks for the names
                    // inside onNext already sees the new gifts.
                    list = giftList
                    observer.onNext(giftList)
                }

                override fun onFail(e: Throwable?, error: String?, code: Int) {
                    observer.onFail(e, error, code)
                }
            })
    }

    fun getShopGiftNamesAsList(): List<String> {
        val names: MutableList<String> = ArrayList()
        // The localized placeholder goes first, which moves each gift name to index n+1 of the
        // returned list. With no gifts fetched, the list holds only the placeholder.
        names.add(VLApplication.getInstance().getString(R.string.shop_choose_product))
        names.addAll(list.map { it.name })
        return names
    }

    fun processPurchase(
        giftId: Int, count: Int,
        errorObserver: GenericObserver<DetailedError>,
        successObserver: GenericObserver<ShopPurchase>
    ) {
        ApiConnector.getApi()
            .processPurchase(RMShopPurchase(giftId, count))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<ShopPurchase>() {
                // Every purchase failure goes to errorObserver; successObserver only ever receives
                // onNext.
                override fun onFail(e: Throwable?, error: String?, code: Int) {
                    // a 400 response body is parsed as a DetailedError
                    if (code == 400) {
                        try {
                            val errorAlerts = Gson()
                                .fromJson(error, DetailedError::class.java)
                            errorObserver.onNext(errorAlerts)
                            return
                        } catch (ex: Exception) {
                        }
                    }
                    // Reached for codes other than 400, and for 400 bodies that Gson could not
                    // parse.
                    errorObserver.onFail(e, error, code)
                }

                override fun onNext(t: ShopPurchase) {
                    successObserver.onNext(t)
                }
            })
    }

    companion object {
        private var instance: ShopManager? = null

        /**
         * Creates the instance on the first call and returns the same one afterwards.
         */
        fun getInstance() = instance ?: ShopManager()
            .also { instance = it }
    }
}
