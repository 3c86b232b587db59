/*
 * View contract for reporting a problem: it toggles its buttons and shows a success popup.
 */
package com.nortalin.driver.presenters.iviews

interface IReportProblemView: IBaseView {
    fun changeButtons(enabled: Boolean)
    fun showSuccessPopup()
}
