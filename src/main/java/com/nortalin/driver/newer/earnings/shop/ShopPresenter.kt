/*
 * Holds the shop screen's selection state and decides what the view shows as the user picks a
 * gift, picks a count and confirms. Gifts from ShopManager are kept in gifts, and selectedGift and
 * selectedCount are set from spinner positions. The purchase button is enabled only once both are
 * set. A purchase result comes back either as a parsed DetailedError, mapped by code to a popup,
 * or as a ShopPurchase whose balance is pushed to both earnings managers.
 */
package com.nortalin.driver.newer.earnings.shop

import com.nortalin.driver.R
import com.nortalin.driver.model.managers.gamification.EarningsManager
import com.nortalin.driver.model.managers.gamification.EarningsMoneyManager
import com.nortalin.driver.network.core.DetailedError
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.earnings.shop.model.ShopGift
import com.nortalin.driver.newer.earnings.shop.model.ShopPurchase
import com.nortalin.driver.newer.earnings.views.EarningsQuestionsAct

class ShopPresenter(
    val view: IShopView,
    val manager: ShopManager
) {

    private var selectedGift: ShopGift? = null
    private var selectedCount: Int? = null
    private var gifts: List<ShopGift>? = null

    fun viewCreated() {
        view.setTitle("")
        view.showLoading()
        view.setRightIcon(R.drawable.ic_bordered_question_mark)
        manager.getShopGits(object : GenericObserver<List<ShopGift>>() {
            override fun onNext(gifts: List<ShopGift>) {
                getShopGiftsSuccess(gifts)
            }

            override fun onFail(e: Throwable?, error: String?, code: Int) {
                getShopGiftsFail(error)
            }
        })
    }

    fun giftSelected(position: Int) {
        // Position 0 is the placeholder entry, so the selection is cleared. selectedGift is set to
        // null before the counts are reset, so countSelected ignores any selection from the reset
        // list.
        if (position == 0) {
            selectedCount = null
            selectedGift = null
            view.resetCountsSpinner()
            checkToActivatePurchaseButton()
            return;
        }
        // The names list has the placeholder at 0, so position 3 selects gifts[2]. The button is
        // not re-checked here; it is enabled when countSelected runs for the new counts.
        gifts?.let { selectedGift = it[position - 1] }
        selectedGift?.let {
            view.showCounts(it.counts)
        }
    }

    private fun checkToActivatePurchaseButton() {
        if (selectedGift == null || selectedCount == null) {
            view.activatePurchaseButton(false)
        } else {
            view.activatePurchaseButton(true)
        }
    }

    private fun getShopGiftsSuccess(gifts: List<ShopGift>) {
        view.hideLoading()
        this.gifts = gifts
        val giftsList = manager.getShopGiftNamesAsList()

        view.showGifts(giftsList)
    }

    private fun getShopGiftsFail(error: String?) {
        view.hideLoading()
        if (error == null) {
            view.showGenericErrorMessage()
        } else {
            view.showErrorMessage(error)
        }
    }

    fun countSelected(position: Int) {
        selectedGift?.let {
            // The position indexes the counts shown by showCounts; for example, counts [1, 5, 10]
            // and position 2 give 10. Nothing happens while no gift is selected.
            selectedCount = it.counts[position]
            checkToActivatePurchaseButton()
        }
    }

    fun purchaseClicked() {
        if (selectedCount != null && selectedGift != null) {
            // The total is count times unit price, so 5 units at price 20 shows "100".
            val price = selectedCount!! * selectedGift!!.price
            view.showConfirmation(
                price.toString(),
                selectedGift!!.name,
                selectedCount.toString()
            )
        }
    }

    fun purchaseConfirmed() {
        if (selectedGift != null) {
            selectedCount?.let { count ->
                view.showLoading()
                manager.processPurchase(selectedGift!!.id, count, object : GenericObserver<DetailedError>() {
                    override fun onFail(e: Throwable?, error: String?, code: Int) {
                        view.hideLoading()
                        if (error == null) {
                            view.showGenericErrorMessage()
                        } else {
                            view.showErrorMessage(error)
                        }
                    }

                    override fun onNext(result: DetailedError) {
                        view.hideLoading()
                        // Code 109 opens the missing-information popup and code 108 opens the
                        // insufficient-funds popup; any other code only hides the loading
                        // indicator.
                        if (result.code == 109) {
                            view.showMissingInformation(result.message ?: "", result.title ?: "")
                        } else if (result.code == 108){
                            view.showInsufficientFunds(result.message ?: "", result.title ?: "")
                        }
                    }
                }, object : GenericObserver<ShopPurchase>() {
                    override fun onNext(result: ShopPurchase) {
                        // The returned balance updates both earnings managers before the success
                        // popup appears.
                        EarningsMoneyManager.getInstance().updateMoney(result.balance)
                        EarningsManager.getInstance().updateMoney(result.balance)
                        view.showSuccessfullPurchase()
                    }

                    // Left empty because ShopManager sends every purchase failure to the error
                    // observer above.
                    override fun onFail(e: Throwable?, error: String?, code: Int) {}
                })
            }
        }
    }

    fun helpClicked() {
        view.openActivity(EarningsQuestionsAct::class.java)
    }
}
