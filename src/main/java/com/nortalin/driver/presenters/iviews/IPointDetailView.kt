/*
 * View contract for the point detail screen, which builds its trip list and shows PointDetails.
 */
package com.nortalin.driver.presenters.iviews

import com.nortalin.driver.newer.earnings.model.PointDetails

interface IPointDetailView : IBaseView {
    fun createListForTrips()
    fun showData(value: PointDetails)
}
