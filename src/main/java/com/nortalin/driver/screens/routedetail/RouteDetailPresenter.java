/*
 * Presenter contract for the route screen: fetch a route by id, and receive the map coordinator
 * once the map is initialized.
 */
package com.nortalin.driver.screens.routedetail;

import com.nortalin.driver.core.IPresenter;
import com.nortalin.driver.screens.map.VLMapCoordinator;

public interface RouteDetailPresenter extends IPresenter {
    void getRouteDetail(int id, RouteDetailFragment routeDetailFragment);
    void mapInitialized(VLMapCoordinator mapCoordinator);
}
