/*
 * Keeps one shared manager that requests trip history and trip detail from the API and builds a
 * cached list of month ranges for filtering that history. Each request runs on a new thread and
 * reports to the caller's GenericObserver on the Android main thread. getMonthList steps month by
 * month from a start time in seconds up to the current month and fills the private list only while
 * it is empty. After that, later calls and getList return the same entries whatever start date is
 * passed.
 */
package com.nortalin.driver.model.managers

import android.util.Log
import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.TripDetailResponse
import com.nortalin.driver.network.responses.TripHistoryInformationResponse
import com.nortalin.driver.newer.common.network.ApiConnector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class TripHistoryManager {

    val tripHistoryMock=""
    val mock4 =""
    val mock5=""
    val tripDetailMock=""
    private val list: MutableList<DateValues> = mutableListOf()

    val newTripDetailMock1=""
    val newTripDetailMock2=""
    
    val newTripDetailMock3=""
    val mock6=""
    val mock7=""
    val mock8=""
    val mockMorning=""

    var mockIsEnable = false
        private set
    var retrieveFirstDate = true

    val actualPolyLine=""

    companion object {
        /**
         * Created on the first getInstance call; the cached month list lives on this object, so it
         * lasts as long as the instance.
         */
        private var instance: TripHistoryManager? = null
        fun getInstance(): TripHistoryManager {
            if (instance == null)
                instance = TripHistoryManager()
            return instance!!
        }
    }

    /**
     * The dates and flag go to the API unchanged; the response and any error reach the observer on
     * the main thread.
     */
    fun getHistory(fromDate: String, toDate: String, fromTripFlow: Boolean, observer: GenericObserver<TripHistoryInformationResponse>) {
        ApiConnector.getApi().getTripHistoryList(fromDate, toDate, fromTripFlow)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Returns null for a null start; the start is in seconds, so it is multiplied by 1000 before
     * formatting.
     */
    fun getMonthList(startDate: Long?): List<DateValues>? {
        if (startDate == null) {
            return null
        }
        var mStartDate = startDate * 1000
        if (list.isEmpty()) {
            // The loop stops once the year and month both match the current ones. A start three
            // months back adds three past-month entries here and then one for the current month
            // below.
            while (SimpleDateFormat("yyyy", Locale.UK).format(mStartDate) != SimpleDateFormat("yyyy", Locale.UK).format(System.currentTimeMillis()) ||
                SimpleDateFormat("MM", Locale.UK).format(mStartDate) != SimpleDateFormat("MM", Locale.UK).format(System.currentTimeMillis())
            ) {
                val dateNowStr = SimpleDateFormat("yyyy-MM-01", Locale.UK).format(mStartDate)
                val monthNeedToCalculate = SimpleDateFormat("MM", Locale.UK).format(mStartDate)
                val year = SimpleDateFormat("yy", Locale.UK).format(mStartDate)
                val firstDate = getMonthName(monthNeedToCalculate)
                // getLastDayOfMonth always gives 28 for February, so leap years are checked here.
                // For February of a leap year the range ends "...-02-29 ", with a trailing space.
                val endDate = if (monthNeedToCalculate == "02" && GregorianCalendar().isLeapYear(SimpleDateFormat("yyyy", Locale.UK).format(mStartDate).toInt())) "29" else getLastDayOfMonth(monthNeedToCalculate)
                val type =
                    "" + SimpleDateFormat("yyyy-MM-", Locale.UK).format(mStartDate) + endDate + " "
                // Both lookups return null only for a month string outside 01 to 12; that month is
                // then skipped.
                if (firstDate != null && endDate != null)
                    list.add(DateValues(dateNowStr, type, "$firstDate $year"))
                // 31 days after the first of the month always falls in the next month
                mStartDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateNowStr).time + 2678400000L
            }

            // The current month is added after the loop. Its range ends at today's date, not at
            // the end of the month, and has no trailing space.
            val monthNeedToCalculate = SimpleDateFormat("MM", Locale.UK).format(Date())
            val firstDate = getMonthName(monthNeedToCalculate)
            val year = SimpleDateFormat("yy", Locale.UK).format(Date())
            val dateNowStr = SimpleDateFormat("yyyy-MM-01", Locale.UK).format(Date())
            val dateNow = SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(Date())
            list.add(DateValues(dateNowStr, dateNow, "$firstDate $year"))
        }
        return list
    }

    /**
     * Maps a two-digit month to its label from string resources. Anything else gives null.
     */
    fun getMonthName(monthNeedToCalculate: String): String? {
        when (monthNeedToCalculate) {
            "01" -> return VLApplication.getInstance().getString(R.string.jan)
            "02" -> return VLApplication.getInstance().getString(R.string.feb)
            "03" -> return VLApplication.getInstance().getString(R.string.march)
            "04" -> return VLApplication.getInstance().getString(R.string.apr)
            "05" -> return VLApplication.getInstance().getString(R.string.may)
            "06" -> return VLApplication.getInstance().getString(R.string.june)
            "07" -> return VLApplication.getInstance().getString(R.string.july)
            "08" -> return VLApplication.getInstance().getString(R.string.aug)
            "09" -> return VLApplication.getInstance().getString(R.string.sep)
            "10" -> return VLApplication.getInstance().getString(R.string.oct)
            "11" -> return VLApplication.getInstance().getString(R.string.nov)
            "12" -> return VLApplication.getInstance().getString(R.string.dec)
        }
        return null
    }

    /**
     * Same threading as getHistory: the request runs on a new thread and the observer is called on
     * the main thread.
     */
    fun getTripDetail(tripID: Int, observer: GenericObserver<TripDetailResponse>) {
        Log.d("TAG", "getTripDetail: responss $tripID")
        ApiConnector.getApi().getTripDetail(tripID)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Returns fixed end days, with February always 28; getMonthList handles leap years. Any input
     * outside 01 to 12 gives null.
     */
    fun getLastDayOfMonth(monthNeedToCalculate: String): String? {
        when (monthNeedToCalculate) {
            "01" -> return "31"
            "02" -> return "28"
            "03" -> return "31"
            "04" -> return "30"
            "05" -> return "31"
            "06" -> return "30"
            "07" -> return "31"
            "08" -> return "31"
            "09" -> return "30"
            "10" -> return "31"
            "11" -> return "30"
            "12" -> return "31"
        }
        return null
    }

    /**
     * fromDate is the first of the month, toDate is its last day (or today for the current month),
     * and shortDateName is the month label plus a two-digit year.
     */
    data class DateValues(val fromDate: String, val toDate: String, val shortDateName: String)

    /**
     * Exposes the cached mutable list itself. It stays empty until getMonthList fills it.
     */
    fun getList() = list
}
