/*
 * Empty generic marker interface that bounds the view type of TripPresenterImpl.
 */
package com.nortalin.driver.stateviews;

public interface ITripView<T> {
}
