/*
 * Presenter contract for the profile screen; initSettings starts loading the driver's data.
 */
package com.nortalin.driver.screens.settings.profile;

import com.nortalin.driver.core.IPresenter;

public interface ProfilePresenter extends IPresenter {

    void initSettings();

}
