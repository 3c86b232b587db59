package com.nortalin.driver.network.observers;

import okhttp3.ResponseBody;

/**
 * Observer for calls whose response body is not used; successes and failures are both ignored.
 */
public class EmptyObserver extends GenericObserver<ResponseBody> {
    @Override
    public void onNext(ResponseBody s) {

    }

    /**
     * Failures are dropped here, so callers that need error handling must use another observer.
     */
    @Override
    public void onFail(Throwable e, String errorMessage, int networkError) {

    }
}
