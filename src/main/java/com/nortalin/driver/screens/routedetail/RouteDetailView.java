/*
 * View contract for the route screen, adding the hook that starts map setup.
 */
package com.nortalin.driver.screens.routedetail;

import com.nortalin.driver.presenters.iviews.IBaseView;

public interface RouteDetailView extends IBaseView {
    void initializeMap();
}
