/*
 * View contract for the money detail screen: it builds its trip list, shows full MoneyDetails and
 * can later update only the money ValueDetails.
 */
package com.nortalin.driver.presenters.iviews

import com.nortalin.driver.newer.earnings.model.MoneyDetails
import com.nortalin.driver.newer.earnings.model.ValueDetails

interface IMoneyDetailView : IBaseView {
    fun createListForTrips()
    fun showData(value: MoneyDetails)
    fun updateMoney(value: ValueDetails)
}
