package com.nortalin.driver.presenters.iviews

import com.nortalin.driver.newer.common.DriverLevels
import com.nortalin.driver.newer.earnings.model.LeaderboardDriver
import com.nortalin.driver.newer.earnings.model.ValueDetails

/**
 * View contract for the earnings screen. It shows a campaign count as ready-made text, a
 * leaderboard with the driver's own point total, point and money figures, and a highlighted level
 * badge.
 */
interface IEarningsView : IBaseView {
    fun showCampaignsCount(count: String)
    fun showLeaderboard(leaderboard: List<LeaderboardDriver>, driverTotalPoints: Int)
    fun showPoints(levelDetail: ValueDetails)
    fun highlightBadge(level: DriverLevels)
    fun showMoney(moneyDetail: ValueDetails)
}
