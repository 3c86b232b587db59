/*
 * Loads trip history for a date range from the shared TripHistoryManager and passes the result to
 * the ITripHistory view. Construction requests the current month up to today. Each request shows
 * loading, then fills months and trips or shows an empty page, and hides loading on success or
 * failure.
 */
package com.nortalin.driver.screens.triphistory

import com.nortalin.driver.model.managers.TripHistoryManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.TripHistoryInformationResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TripHistoryPresenter(val view : ITripHistory) {

    init {
        view.showLoading()
        // Both strings use a fixed UK locale, so the range runs from day 01 of this month through
        // today whatever the device locale.
        val tsCurrent = SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(Date())
        // First day of the current month
        val tsCurrentMonth = SimpleDateFormat("yyyy-MM-01", Locale.UK).format(Date())
        getMonthsAndHistories(tsCurrentMonth, tsCurrent)
    }

    /**
     * stackFromEnd only reaches setMonthList; clickedMonthName labels any empty page.
     */
    fun getMonthsAndHistories(fromDate: String, toDate: String, stackFromEnd: Boolean = true, clickedMonthName: String? = null) {
        view.showLoading()
        TripHistoryManager.getInstance().getHistory(fromDate, toDate, TripHistoryManager.getInstance().retrieveFirstDate, object : GenericObserver<TripHistoryInformationResponse>(){
            override fun onFail(throwable: Throwable, message: String?, code:Int) {
                view.setEmptyPage(clickedMonthName)
                view.hideLoading()
            }

            override fun onNext(response: TripHistoryInformationResponse) {
                val monthModelList = TripHistoryManager.getInstance().getMonthList(response.firstDateAsTs)
                // A null month list leaves the view's months unchanged.
                if (monthModelList != null)
                {
                    view.setMonthList(monthModelList, stackFromEnd)
                }

                if (response.tripHistoryList == null)
                {
                    // Unlike onFail, this empty page also gets the response's month name.
                    view.setEmptyPage(monthLabel = clickedMonthName, monthName = response.monthName)
                }
                else
                {
                    view.setTripList(response)
                }
                view.hideLoading()
                // Cleared only on success, so after a failure the next request still passes the
                // earlier flag value.
                TripHistoryManager.getInstance().retrieveFirstDate = false
            }
        } )
    }

}
