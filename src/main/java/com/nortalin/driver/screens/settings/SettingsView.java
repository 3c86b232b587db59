/*
 * Screen callbacks the settings presenter uses to navigate, log out and show the driver's name,
 * identity number and avatar.
 */
package com.nortalin.driver.screens.settings;

import com.nortalin.driver.presenters.iviews.IBaseView;

public interface SettingsView extends IBaseView {

    void logout();

    void navigateProfile();

    void navigateVerification();

    void initUserAvatar(String avatar);

    void initUserName(String firstName, String lastName);

    void initTurkishId(String turkishId);

}
