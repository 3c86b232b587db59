/*
 * Empty marker interface that bounds the interactor type of TripPresenterImpl.
 */
package com.nortalin.driver.stateviews;

public interface ITripInteractor {
}
