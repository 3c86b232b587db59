/*
 * Contract the sneak-peak presenter drives: header and stop display for one or two time periods,
 * the loading state, closing, opening another activity and calling support. isOnScreen, inherited
 * from IScreenState, lets asynchronous callbacks skip a view that is gone.
 */
package com.nortalin.driver.home.sneakPeak

import com.nortalin.driver.model.RouteData
import com.nortalin.driver.model.RoutePoint
import com.nortalin.driver.newer.common.TimePeriod
import com.nortalin.driver.presenters.iviews.IScreenState

interface ISneakPeakView : IScreenState {
    fun showHeader(routeData: RouteData)
    fun showLoading()
    fun hideLoading()
    fun setHeaderTitle(timePeriod: TimePeriod?)
    fun setHeaderTitles(first: TimePeriod?, second: TimePeriod?)
    fun close()
    fun showRoutes(routePoints: ArrayList<RoutePoint>)
    // isOnScreen, which asynchronous callbacks check before touching the view: declared in IScreenState.
    fun setSelectedHeader(index: Int)
    fun openActivity(cls: Class<*>)
    fun callSupport()
}
