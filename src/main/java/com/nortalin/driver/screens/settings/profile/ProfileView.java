/*
 * Callbacks the profile presenter uses to fill the profile screen, one per driver field. The
 * presenter calls each one only when that field has a value, so any of them may never be called.
 */
package com.nortalin.driver.screens.settings.profile;

import com.nortalin.driver.presenters.iviews.IBaseView;

public interface ProfileView extends IBaseView {

    void initTurkishId(String turkishId);

    void initUserName(String firstName, String lastName);

    void initHomeAddress(String homeAddress);

    void initPhoneNumber(String phoneNumber);

    void initCarProfile(String brandName, String modelName);

    void initSeatNumber(String seatNumber);

    void initLicensePlate(String licensePlate);

    void initUserAvatar(String avatar);

    void initUserId(int id);

    void initEmail(String email);
}
