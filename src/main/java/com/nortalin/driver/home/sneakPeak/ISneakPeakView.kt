package com.nortalin.driver.home.sneakPeak

import com.nortalin.driver.model.RouteData
import com.nortalin.driver.model.RoutePoint
import com.nortalin.driver.newer.common.TimePeriod

/**
 * Index 0 and 1 in setSelectedHeader match the first and second titles passed to setHeaderTitles.
 */
interface ISneakPeakView {
    fun showHeader(routeData: RouteData)
    fun showLoading()
    fun hideLoading()
    fun setHeaderTitle(timePeriod: TimePeriod?)
    fun setHeaderTitles(first: TimePeriod?, second: TimePeriod?)
    fun close()
    fun showRoutes(routePoints: ArrayList<RoutePoint>)
    /**
     * Asynchronous callbacks check this before touching the view.
     */
    fun isOnScreen(): Boolean
    fun setSelectedHeader(index: Int)
    fun openActivity(cls: Class<*>)
    fun callSupport()
}
