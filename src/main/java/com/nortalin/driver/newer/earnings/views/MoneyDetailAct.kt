/*
 * Shows money totals (today, last 30 days, all time and withdrawable) and a tab pager with trip
 * and campaign earnings. onCreate builds the binding and a MoneyDetailPresenter, wires the
 * withdraw and help clicks, then calls viewCreated. The presenter calls back into
 * createListForTrips, showData and updateMoney. Resume and destroy events are forwarded to the
 * presenter so it can follow the activity's lifecycle.
 */
package com.nortalin.driver.newer.earnings.views

import android.os.Bundle
import android.view.ViewGroup
import com.example.vldesign.extensions.toPx
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityMoneyDetailBinding
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.gamification.EarningsMoneyManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.earnings.model.MoneyDetails
import com.nortalin.driver.newer.earnings.model.ValueDetails
import com.nortalin.driver.newer.earnings.presenters.earnings.EarningsDetailListPresenter
import com.nortalin.driver.newer.earnings.presenters.earnings.EarningsMoneyFromBoostersPresenter
import com.nortalin.driver.newer.earnings.presenters.earnings.EarningsMoneyFromTripsPresenter
import com.nortalin.driver.newer.earnings.presenters.earnings.MoneyDetailPresenter
import com.nortalin.driver.presenters.iviews.IMoneyDetailView

class MoneyDetailAct : BaseActivity(), IMoneyDetailView {
    private lateinit var binding: ActivityMoneyDetailBinding
    private lateinit var presenter: MoneyDetailPresenter

    override fun createListForTrips() {
        mutableListOf<EarningsDetailListPresenter>().also {
            // The pages are added in a fixed order, trips first and then campaigns, and both share
            // the same EarningsMoneyManager instance.
            it.add(EarningsMoneyFromTripsPresenter(getString(R.string.from_trips), EarningsMoneyManager.getInstance()))
            it.add(EarningsMoneyFromBoostersPresenter(getString(R.string.from_campaigns), EarningsMoneyManager.getInstance()))
            binding.vpPagerMoneyDetail.adapter = EarningsDetailTabAdapter(supportFragmentManager, true, it)
        }

        // Must follow the adapter assignment, because TabLayout creates its tabs from the pager
        // adapter's pages.
        binding.tlTabsMoneyDetail.setupWithViewPager(binding.vpPagerMoneyDetail)

        // Add spacing to the right of the first tab
        binding.tlTabsMoneyDetail.getChildAt(0).let {
            // The TabLayout's first child is taken to be its tab strip, and that strip's first
            // child to be the first tab view. This code must run after setupWithViewPager so that
            // the tab view exists.
            it as ViewGroup
            it.getChildAt(0).let {
                val param = it.layoutParams as ViewGroup.MarginLayoutParams
                // 12 is converted to pixels by toPx. Only the right margin is set, and the other
                // sides are zeroed.
                param.setMargins(0,0,12.toPx(),0)
                it.layoutParams = param
                // The layout params are reassigned and requestLayout is called so the new margin
                // is applied in the next layout pass.
                it.requestLayout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding(R.layout.activity_money_detail)
        AnalyticsManager.getInstance().setScreen("Money Detail", this)
        presenter = MoneyDetailPresenter(this, EarningsMoneyManager.getInstance())

        binding.tvWithdrawMoneyDetail.setOnClickListener {
            presenter.withdrawMoneyClicked()
        }
        // The right icon opens the earnings questions screen directly, without going through the
        // presenter.
        setOnRightIconClicked { openActivity(EarningsQuestionsAct::class.java) }
        presenter.viewCreated()
    }


    override fun onDestroy() {
        // The presenter is told first, while the activity and its binding are still intact, and
        // only then does super tear the activity down.
        presenter.beingDestroyed()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter hears each return to the
        // foreground.
        presenter.resumed()
    }

    /**
     * Fills four value and unit pairs. Each unit gets a leading space so it reads apart from its
     * number.
     */
    override fun showData(info: MoneyDetails) {
        binding.tvTodayMoneyDetail.text = info.today.value
        binding.tvCurrencyToday.text = " ${info.today.unit}"
        binding.tv30daysMoneyDetail.text = info.last30Days.value
        binding.tvCurrency30Days.text = " ${info.last30Days.unit}"
        binding.tvAllMoneyDetail.text = info.total.value
        binding.tvCurrencyAll.text = " ${info.total.unit}"
        binding.tvWithdrawableAmountMoneyDetail.text = info.withdrawableAmount.value
        binding.tvCurrencyHeader.text = " ${info.withdrawableAmount.unit}"
    }

    /**
     * Replaces only the withdrawable pair that showData also fills. Here the unit is written
     * exactly as received, with no leading space.
     */
    override fun updateMoney(money: ValueDetails) {
        binding.tvWithdrawableAmountMoneyDetail.text = money.value
        binding.tvCurrencyHeader.text = money.unit
    }
}
