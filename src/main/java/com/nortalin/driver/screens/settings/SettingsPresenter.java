/*
 * User actions the settings screen forwards to its presenter.
 */
package com.nortalin.driver.screens.settings;

public interface SettingsPresenter {

    void logoutSelected();

    void profileSelected();

    void verificationSelected();

}
