/*
 * Shows the driver's earnings screen: money, points, a short leaderboard, five level badges and a
 * campaigns count. View events go to an EarningsPresenter, and the presenter sends data back
 * through the IEarningsView show and highlight callbacks. The binding is made in onCreateView and
 * the presenter in onViewCreated, so those callbacks rely on both having run. The presenter's
 * viewCreated is called last, after every listener and badge level is in place.
 */
package com.nortalin.driver.newer.earnings.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nortalin.driver.custom.BadgeView
import com.nortalin.driver.databinding.FragmentEarningsBinding
import com.nortalin.driver.model.managers.gamification.EarningsManager
import com.nortalin.driver.model.managers.gamification.boosters.BoosterManager
import com.nortalin.driver.newer.common.DriverLevels
import com.nortalin.driver.newer.common.view.BaseFragment
import com.nortalin.driver.newer.earnings.model.LeaderboardDriver
import com.nortalin.driver.newer.earnings.model.ValueDetails
import com.nortalin.driver.newer.earnings.presenters.earnings.EarningsPresenter
import com.nortalin.driver.presenters.iviews.IEarningsView

class EarningsFrag : BaseFragment(), IEarningsView {

    companion object {
        fun newInstance(): EarningsFrag = EarningsFrag()
    }

    private lateinit var binding: FragmentEarningsBinding
    private lateinit var presenter: EarningsPresenter
    private var highlightedBadgeView: BadgeView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEarningsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter is created in onViewCreated, so onDestroy only notifies it when a view was ever
     * created.
     */
    override fun onDestroy() {
        if (::presenter.isInitialized) presenter.viewBeingDestroyed()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built each time the view is created. It gets the shared earnings
        // manager instance and a fresh BoosterManager.
        presenter = EarningsPresenter(this, EarningsManager.getInstance(), BoosterManager())

        binding.rvLeaderboardFragmentEarnings.setOnClickListener { presenter.leaderboardClicked() }
        binding.tvListTitleFragmentEarnings.setOnClickListener { presenter.leaderboardClicked() }
        binding.cvMoneyFragmentEarnings.root.setOnClickListener { presenter.moneyClicked() }
        binding.cvPointsFragmentEarnings.root.setOnClickListener { presenter.pointsClicked() }
        binding.ebRules.setOnClickListener { presenter.helpClicked() }
        // Tapping the badges area always passes false. Any other value has to come from the
        // presenter side.
        binding.clBadgesFragmentEarnings.setOnClickListener { presenter.badgeClicked(false) }
        binding.btnArrowListItem.root.setOnClickListener { presenter.campaignsClicked() }

        // Badge views 1 to 5 get the levels Newbie to Platinum in that order. highlightBadge maps
        // levels back to the same views, so the two orderings must stay in step.
        binding.bvBadge1FragmentEarnings.setDriverLevel(DriverLevels.Newbie.value)
        binding.bvBadge2FragmentEarnings.setDriverLevel(DriverLevels.Bronze.value)
        binding.bvBadge3FragmentEarnings.setDriverLevel(DriverLevels.Silver.value)
        binding.bvBadge4FragmentEarnings.setDriverLevel(DriverLevels.Gold.value)
        binding.bvBadge5FragmentEarnings.setDriverLevel(DriverLevels.Platinum.value)

        // Called only after listeners and badge levels are set, so anything the presenter shows
        // straight away lands on a ready view.
        presenter.viewCreated()
    }

    override fun showLeaderboard(list: List<LeaderboardDriver>, size: Int) {
        // The list is copied into a mutable list for the adapter. Tapping a row does the same as
        // tapping the list or its title: it calls leaderboardClicked.
        val adapter = LeaderboardAdapter(list.toMutableList(), { presenter.leaderboardClicked() })
        // The short list starts one rank above the driver, or at the driver when she is first
        // (size is her position), so her row is the second one, or the first.
        adapter.meIndex = minOf(size, 2)
        adapter.isFullBold = false
        binding.rvLeaderboardFragmentEarnings.adapter = adapter
    }

    override fun showMoney(money: ValueDetails) {
        // Money and points use the same card layout, with the value in the content text and the
        // unit in the currency text.
        binding.cvMoneyFragmentEarnings.tvContent.text = money.value
        binding.cvMoneyFragmentEarnings.tvCurrency.text = money.unit
    }

    override fun showPoints(points: ValueDetails) {
        binding.cvPointsFragmentEarnings.tvContent.text = points.value
        binding.cvPointsFragmentEarnings.tvCurrency.text = points.unit
    }

    override fun showCampaignsCount(count: String) {
        // The count arrives already formatted as text and is shown as is on the tag.
        binding.btnArrowListItem.tagNumber.setTagText(count)
    }

    override fun highlightBadge(level: DriverLevels) {
        // The when has no else, so it must cover every DriverLevels case to compile. A new level
        // therefore needs its own badge view here. The chosen view is kept in highlightedBadgeView
        // and highlighted with the level's value.
        highlightedBadgeView = when (level) {
            DriverLevels.Newbie -> binding.bvBadge1FragmentEarnings
            DriverLevels.Bronze -> binding.bvBadge2FragmentEarnings
            DriverLevels.Silver -> binding.bvBadge3FragmentEarnings
            DriverLevels.Gold -> binding.bvBadge4FragmentEarnings
            DriverLevels.Platinum -> binding.bvBadge5FragmentEarnings
        }.apply {
            highlight(level.value)
        }
    }
}
