/*
 * Shows the ranked driver list in a vertical RecyclerView backed by LeaderboardAdapter, with the
 * current driver's row highlighted and scrolled toward. The activity builds its view binding and a
 * LeaderboardPresenter in onCreate and then hands control to the presenter. The presenter answers
 * through showLeaderboard, and the help icon click is routed back to it.
 */
package com.nortalin.driver.newer.earnings.views

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityLeaderboardBinding
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.gamification.EarningsManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.newer.earnings.model.LeaderboardDriver
import com.nortalin.driver.newer.earnings.presenters.LeaderboardPresenter
import com.nortalin.driver.presenters.iviews.ILeaderboardView

class LeaderboardAct : BaseActivity(), ILeaderboardView {
    private lateinit var binding: ActivityLeaderboardBinding
    private lateinit var presenter: LeaderboardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentViewBinding(R.layout.activity_leaderboard)
        AnalyticsManager.getInstance().setScreen("Leaderboard", this)
        presenter = LeaderboardPresenter(this, EarningsManager.getInstance())

        // The RecyclerView needs a layout manager to lay out any rows the adapter later supplies.
        binding.rvLeaderboardLeaderboard.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        setOnRightIconClicked {
            presenter.helpClicked()
        }

        // Called last, once the binding and layout manager exist; showLeaderboard reads the
        // lateinit binding and would throw if it were not yet set.
        presenter.viewCreated()
    }

    override fun showLeaderboard(list: List<LeaderboardDriver>, currentDriverOrder: Int) {
        // The copy matters because the adapter inserts a null header at index 0, and this keeps
        // that insert out of the caller's list.
        LeaderboardAdapter(list.toMutableList(), isLeaderBoardPage = true).also {
            // The header shifts rows by one, and the adapter highlights position meIndex - 1. For
            // example, 3 gives meIndex 4, which highlights position 3, and that row shows list[2].
            it.meIndex = currentDriverOrder + 1
            it.isFullBold = true
            it.shouldShowDetail = true

            binding.rvLeaderboardLeaderboard.adapter = it
            // For orders 0 and 1 there is no scroll. For 3 it scrolls to position 1, two rows
            // above the highlighted position 3.
            if (currentDriverOrder > 1) {
                binding.rvLeaderboardLeaderboard.scrollToPosition(currentDriverOrder - 2)
            }
        }
    }
}
