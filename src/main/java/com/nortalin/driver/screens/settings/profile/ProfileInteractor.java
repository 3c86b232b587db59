/*
 * Source of the current driver's profile, delivered asynchronously to a GenericObserver.
 */
package com.nortalin.driver.screens.settings.profile;

import com.nortalin.driver.model.Driver;
import com.nortalin.driver.network.observers.GenericObserver;

public interface ProfileInteractor {

    void getUserProfile(GenericObserver<Driver> observer);

}
