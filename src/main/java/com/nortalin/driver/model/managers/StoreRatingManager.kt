/*
 * Keeps one shared instance holding the last rating and decides whether to ask for a store rating:
 * only for ratings of 4 or more, and at most once every six months.
 */
package com.nortalin.driver.model.managers

import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.utils.SharedPrefsUtil

import java.util.Timer
import java.util.TimerTask

class StoreRatingManager {
    companion object{
        /**
         * Six 30-day months in milliseconds: 1000 * 60 * 60 * 24 * 30 * 6 = 15,552,000,000.
         */
        private const val SIX_MONTH = 1000L * 60 * 60 * 24 * 30 * 6
        private var instance: StoreRatingManager? = null

        fun getInstance() : StoreRatingManager{
            if(instance==null){
                instance= StoreRatingManager()
            }
            return instance!!
        }
    }
    var rating : Int? = null

    fun askForStoreRating(activity:BaseActivity?){
        val rating = rating
        val currentTime = System.currentTimeMillis()

        if (rating != null && rating >= 4 && (SharedPrefsUtil.getArgStoreRatingDate().toInt() == 0 || currentTime >= SharedPrefsUtil.getArgStoreRatingDate() + SIX_MONTH)) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    if (activity != null) {
                        activity.askForStoreRating()
                    }
                }
            }, 2000)
            // The date and count are written as soon as the prompt is scheduled, two seconds
            // before it shows, so another call within six months does nothing.
            SharedPrefsUtil.setArgStoreRatingDate(currentTime)
            SharedPrefsUtil.setArgStoreRatingAskingCount(SharedPrefsUtil.getARGStoreRatingAskingCount().toInt() + 1)
        }
    }
}
