/*
 * Empty implementation of the marker interface ITripInteractor, adding no behaviour.
 */
package com.nortalin.driver.stateviews;

public class TripInteractorImpl implements ITripInteractor {
}
