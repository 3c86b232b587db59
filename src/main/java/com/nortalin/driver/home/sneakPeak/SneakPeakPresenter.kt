/*
 * Loads route data through SneakPeakManager and shows one of up to two routes in the view's header
 * and stop list. created fetches the routes and sets one or two header titles from the first
 * entries' time periods. refreshHeader then draws whichever route the manager marks as selected.
 * The click handlers change the manager's selected index and redraw, so the selection state lives
 * in the manager.
 */
package com.nortalin.driver.home.sneakPeak

import com.nortalin.driver.home.sneakPeak.route.ShowRouteAct
import com.nortalin.driver.model.managers.SneakPeakManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.RoutesResponse

class SneakPeakPresenter(val view: ISneakPeakView, private val manager: SneakPeakManager) {
    private fun refreshHeader() {
        view.setSelectedHeader(manager.selectedRouteIndex)
        // The header selection is updated even without data; the header and stops appear only when
        // the route data and its points are both non-null.
        val data = manager.selectedRouteData ?: return
        view.showHeader(data)
        val pointList = data.routePoints ?: return
        view.showRoutes(pointList)
    }

    fun created() {
        view.showLoading()
        manager.getRoutes(object : GenericObserver<RoutesResponse>(){
            override fun onNext(t: RoutesResponse) {
                if (!view.isOnScreen) return
                // With more than two entries, only the first two get titles. An empty response
                // sets no titles and draws nothing; it only hides loading.
                if (t.routeData.size > 1){
                    view.setHeaderTitles(t.routeData[0].timePeriod, t.routeData[1].timePeriod)
                    refreshHeader()
                } else if (t.routeData.size == 1){
                    view.setHeaderTitle(t.routeData[0].timePeriod)
                    refreshHeader()
                }
                view.hideLoading()
            }

            override fun onFail(throwable: Throwable?, message: String?, status: Int) {
                if (!view.isOnScreen) return
                // A failure only hides loading; no message is shown.
                view.hideLoading()
            }

        })
    }

    fun firstRouteClicked() {
        // Clicking the route that is already selected skips the redraw.
        if (manager.selectedRouteIndex == 0) return
        manager.selectedRouteIndex = 0
        refreshHeader()
    }

    fun secondRouteClicked() {
        if (manager.selectedRouteIndex == 1) return
        manager.selectedRouteIndex = 1
        refreshHeader()
    }

    fun closeClicked() {
        view.close()
    }

    fun showRouteClicked() {
        view.openActivity(ShowRouteAct::class.java)
    }

    fun supportClicked() {
        view.callSupport()
    }
}
