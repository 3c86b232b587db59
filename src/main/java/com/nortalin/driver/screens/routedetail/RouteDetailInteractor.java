/*
 * Contract for fetching one route by id, with the result delivered to the given observer.
 */
package com.nortalin.driver.screens.routedetail;

import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.responses.RouteDetailResponse;

public interface RouteDetailInteractor {
    void getRouteDetail(int id, GenericObserver<RouteDetailResponse> observer);
}
