/*
 * Declares the screen operations the shop presenter drives: listing gifts and counts, enabling the
 * purchase button, and showing the confirmation, error and success popups.
 */
package com.nortalin.driver.newer.earnings.shop

import com.nortalin.driver.presenters.iviews.IBaseView

interface IShopView : IBaseView {
    fun showConfirmation(totalAmount: String, name: String, count: String)
    fun activatePurchaseButton(state: Boolean)
    fun showCounts(counts: List<Int>)
    fun resetCountsSpinner()
    fun showMissingInformation(message: String, title: String)
    fun showInsufficientFunds(message: String, title: String)
    fun showGifts(gifts: List<String>)
    fun showSuccessfullPurchase()
}
