/*
 * Fetches the driver profile by handing the observer straight to the shared UserManager instance,
 * which reports the result through that observer.
 */
package com.nortalin.driver.screens.settings.profile;

import com.nortalin.driver.model.Driver;
import com.nortalin.driver.model.managers.UserManager;
import com.nortalin.driver.network.observers.GenericObserver;

public class ProfileInteractorImpl implements ProfileInteractor {

    @Override
    public void getUserProfile(GenericObserver<Driver> observer) {
        UserManager.Companion.getInstance().getDriver(observer);
    }
}
