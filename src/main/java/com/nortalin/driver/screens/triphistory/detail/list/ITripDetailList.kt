/*
 * Callbacks TripDetailListPresenter makes into its view: getTag hands a trip back for list
 * building, and getList delivers the finished rows.
 */
package com.nortalin.driver.screens.triphistory.detail.list

import com.nortalin.driver.network.responses.DisturbanceTripDataResponse
import com.nortalin.driver.screens.triphistory.TripHistoryCluster

interface ITripDetailList {
    fun getList(list: MutableList<TripHistoryCluster.ClusterItem>?)
    fun getTag(disturbanceTripData: DisturbanceTripDataResponse)
}
