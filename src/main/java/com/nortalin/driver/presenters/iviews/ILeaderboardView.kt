/*
 * View contract for a leaderboard screen; the driver's total points arrive beside the ranked list
 * rather than inside it.
 */
package com.nortalin.driver.presenters.iviews

import com.nortalin.driver.newer.earnings.model.LeaderboardDriver

interface ILeaderboardView : IBaseView {
    fun showLeaderboard(driverRank: List<LeaderboardDriver>, driverTotalPoints: Int)
}
