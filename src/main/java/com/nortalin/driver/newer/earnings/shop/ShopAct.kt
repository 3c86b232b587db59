/*
 * Hosts the gift shop screen and passes spinner selections, purchase clicks and help clicks to a
 * ShopPresenter, which calls back through IShopView to fill the spinners and show popups. The gift
 * spinner shows a placeholder and then the gift names. The count spinner shows the chosen gift's
 * counts, so positions in both spinners match the presenter's lists. A purchase goes from the
 * button, to a confirmation popup, to purchaseConfirmed, and ends in a success,
 * missing-information or insufficient-funds popup.
 */
package com.nortalin.driver.newer.earnings.shop

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityShopBinding
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.common.view.NortaLinPopupAct
import com.nortalin.driver.newer.earnings.presenters.earnings.MoneyDetailPresenter

class ShopAct : BaseActivity(), IShopView {
    private lateinit var binding: ActivityShopBinding
    private lateinit var presenter: ShopPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setContentViewBinding(R.layout.activity_shop)
        presenter = ShopPresenter(this, ShopManager.getInstance())

        binding.spCount.getSpinner().onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                l: Long
            ) {
                // The position indexes the selected gift's counts list, in the same order that
                // showCounts displayed it.
                presenter.countSelected(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.btPurchase.setOnClickListener { presenter.purchaseClicked() }
        setOnRightIconClicked { presenter.helpClicked() }

        // Called last, so the spinner and button listeners are attached before the gift list loads
        // and fills the spinners.
        presenter.viewCreated()
    }

    override fun showConfirmation(totalAmount: String, name: String, count: String) {
        // The arguments are passed as total, count, name, not in parameter order; this is the
        // order the format placeholders receive them.
        val message = String.format(
            getString(R.string.shop_confirmation_text),
            totalAmount,
            count,
            name
        )
        // Only the secondary Confirm button has a listener, and it starts the purchase through
        // purchaseConfirmed.
        NortaLinPopupAct.Builder(this)
            .setMessage(message)
            .setSecondaryButtonText(getString(R.string.confirm))
            .setButtonText(getString(R.string.give_up))
            .setCancellable(true)
            .setOnSecondaryButtonClickListener { presenter.purchaseConfirmed() }
            .show()
    }

    override fun activatePurchaseButton(state: Boolean) {
        binding.btPurchase.isEnabled = state
    }

    override fun showCounts(counts: List<Int>) {
        binding.spCount.setSpinnerList(counts.map { it.toString() })
    }

    /**
     * Used when the placeholder gift is chosen, so a single entry replaces the previous gift's
     * counts.
     */
    override fun resetCountsSpinner() {
        binding.spCount.setSpinnerList(listOf("1"))
    }

    override fun showMissingInformation(message: String, title: String) {
        NortaLinPopupAct.Builder(this)
            .setMessage(message)
            .setTitle(title)
            .setSecondaryButtonText((resources.getString(R.string.go_to_profile)))
            .setOnSecondaryButtonClickListener {
                MoneyDetailPresenter.setShouldClose(true)
                HomeActivity.setOpenProfile(true)
                finish()
            }
            .setCloseButtonVisible(true)
            .setCancellable(true)
            .show()
    }

    override fun showInsufficientFunds(message: String, title: String) {
        NortaLinPopupAct.Builder(this)
            .setMessage(message)
            .setTitle(title)
            .setSecondaryButtonText(getString(R.string.okay))
            .setCancellable(true)
            .show()
    }

    override fun showGifts(gifts: List<String>) {
        binding.spGiftsShop.setSpinnerList(gifts)
        // The listener is replaced on every call and captures this gifts list, whose first entry
        // is the placeholder text.
        binding.spGiftsShop.getSpinner().onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // When the shown item's text equals the placeholder, that view is drawn in the
                // secondary colour; the selected view is cast to TextView.
                if (adapterView?.getItemAtPosition(position).toString() == gifts[0]) {
                    (selectedItemView as TextView).setTextColor(
                        ContextCompat.getColor(
                            this@ShopAct,
                            R.color.base_foreground_default_secondary
                        )
                    )
                }
                // Position 0 is the placeholder, and the presenter maps position n to gift n-1.
                presenter.giftSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun showSuccessfullPurchase() {
        NortaLinPopupAct.Builder(this)
            .setMessage(getString(R.string.sucessfull_purchase_message))
            .setTitle(getString(R.string.sucessfull_purchase_title))
            .setSecondaryButtonText(getString(R.string.okay))
            .setOnSecondaryButtonClickListener { finish() }
            .setCancellable(true)
            .show()
    }

    /**
     * Ignores the passed title and shows shop_title with a close icon. Does nothing while
     * isOnScreen is false.
     */
    override fun setTitle(title: String) {
        if (!isOnScreen) {
            return
        }
        setLeftIcon(R.drawable.ic_times_alt)
        super.setTitle(getString(R.string.shop_title))
    }
}
