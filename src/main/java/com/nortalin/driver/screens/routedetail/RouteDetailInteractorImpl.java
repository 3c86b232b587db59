/*
 * Fetches a route detail from the shared API client and delivers it to the caller's observer.
 */
package com.nortalin.driver.screens.routedetail;

import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.responses.RouteDetailResponse;
import com.nortalin.driver.newer.common.network.ApiConnector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RouteDetailInteractorImpl implements RouteDetailInteractor {

    @Override
    public void getRouteDetail(int id, GenericObserver<RouteDetailResponse> observer) {
        // The request runs on a new thread and results arrive on the main thread, so observers may
        // touch views directly.
        ApiConnector.Companion.getApi().getRouteDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
