/*
 * Observer that discards every emitted value and every failure, so only the error logging and
 * handling inherited in onError still run.
 */
package com.nortalin.driver.network.observers;

public class EmptyObserver<T> extends GenericObserver<T> {
    @Override
    public void onNext(T s) {

    }

    @Override
    public void onFail(Throwable e, String errorMessage, int networkError) {

    }
}
