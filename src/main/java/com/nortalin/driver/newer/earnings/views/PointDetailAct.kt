/*
 * Shows a driver's point totals and a two-page breakdown of where those points came from. onCreate
 * binds the layout, records the screen with analytics, and builds a PointDetailPresenter over the
 * shared EarningsPointManager instance. It then routes the right icon to the presenter and calls
 * viewCreated. The presenter talks back through the IPointDetailView callbacks: createListForTrips
 * builds the tabbed pager, and showData fills the three total fields.
 */
package com.nortalin.driver.newer.earnings.views

import android.os.Bundle
import android.view.ViewGroup

import com.example.vldesign.extensions.toPx
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityPointDetailBinding
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.gamification.EarningsPointManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.earnings.model.PointDetails
import com.nortalin.driver.newer.earnings.presenters.earnings.EarningsDetailListPresenter
import com.nortalin.driver.newer.earnings.presenters.earnings.EarningsPointsFromBoostersPresenter
import com.nortalin.driver.newer.earnings.presenters.earnings.EarningsPointsFromTripsPresenter
import com.nortalin.driver.newer.earnings.presenters.earnings.PointDetailPresenter
import com.nortalin.driver.presenters.iviews.IPointDetailView

class PointDetailAct : BaseActivity(), IPointDetailView {
    private lateinit var binding: ActivityPointDetailBinding
    private lateinit var presenter: PointDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding<ActivityPointDetailBinding>(R.layout.activity_point_detail)

        AnalyticsManager.getInstance().setScreen(
            "Point Detail",
            this
        )
        // The presenter is assigned before the click lambda can run and before viewCreated,
        // because both read this lateinit field.
        presenter = PointDetailPresenter(this,EarningsPointManager.getInstance())
        setOnRightIconClicked(modelClick =  {
                presenter.helpClicked()
            }
        )
        presenter.viewCreated()
    }

    override fun createListForTrips() {
        // Page order sets tab order: trips first, campaigns second.
        val pages = mutableListOf<EarningsDetailListPresenter>()
        pages.add(EarningsPointsFromTripsPresenter(getString(R.string.from_trips),EarningsPointManager.getInstance()))
        pages.add(EarningsPointsFromBoostersPresenter(getString(R.string.from_campaigns),EarningsPointManager.getInstance()))


        binding.vpPagerPointDetail.adapter = EarningsDetailTabAdapter(
            supportFragmentManager,
            false,
            pages
        )

        // The adapter is set before setupWithViewPager, which creates one tab per adapter page.
        // The tab lookups below need those tabs to exist.
        binding.tlTabsPointDetail.setupWithViewPager(binding.vpPagerPointDetail)
        // The TabLayout's first child is taken as the strip that holds the tab views, and the
        // strip's first child as the first tab.
        val tabStrip = binding.tlTabsPointDetail.getChildAt(0) as ViewGroup


        val firstTab = tabStrip.getChildAt(0)
        val layoutParams = firstTab.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first tab gets a right margin, 12 converted with toPx, which spaces it from the
        // second tab. Reassigning the params and calling requestLayout applies the change.
        layoutParams.setMargins(0,0,12.toPx(),0)
        firstTab.layoutParams = layoutParams
        firstTab.requestLayout()
    }

    override fun showData(info: PointDetails) {
        binding.tvTodayPointDetail.text = info.today.value
        // Each unit is written with a leading space so it doesn't run into the value shown beside
        // it.
        binding.tvCurrencyToday.text = " ${info.today.unit}"

        binding.tv30daysPointDetail.text = info.last30Days.value
        binding.tvCurrency30Days.text = " ${info.last30Days.unit}"

        binding.tvAllPointDetail.text = info.total.value
        binding.tvCurrencyAll.text = " ${info.total.unit}"

    }

}
