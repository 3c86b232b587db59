/*
 * View contract for adding a passenger: the screen lists companies and routes, selects entries by
 * position, clears the company list, toggles its button and shows a success popup.
 */
package com.nortalin.driver.presenters.iviews

import com.nortalin.driver.model.Company
import com.nortalin.driver.model.Route

interface INewPassengerView : IBaseView {

    fun isButtonEnabled(enabled: Boolean)
    fun showSuccessPopup()
    fun showCompanies(dataList: List<Company>)
    fun clearCompanies()
    fun selectCompany(position: Int)
    fun showRoutes(dataList: List<Route>)
    fun selectRoute(position: Int)
}
