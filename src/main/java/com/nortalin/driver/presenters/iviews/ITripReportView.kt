/*
 * View contract for a trip report screen that shows a TripReport and can set a newbie
 * notification.
 */
package com.nortalin.driver.presenters.iviews

import com.nortalin.driver.newer.earnings.model.TripReport

interface ITripReportView :IBaseView {
    fun showTripReport(report: TripReport)
    fun setNewbieNotification()
}
