/*
 * View contract for the route screen; adds nothing beyond IBaseView.
 */
package com.nortalin.driver.home.sneakPeak.route

import com.nortalin.driver.presenters.iviews.IBaseView

interface IShowRouteView : IBaseView
