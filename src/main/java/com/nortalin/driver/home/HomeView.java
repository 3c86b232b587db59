/*
 * Lists the UI operations the home presenter drives: screen and compass control, map setup, bottom
 * menu state, red-dot badges, the supervisor phone, which trip panel is shown, and the reaction to
 * each bottom tab.
 */
package com.nortalin.driver.home;

import com.nortalin.driver.presenters.iviews.IBaseView;

public interface HomeView extends IBaseView {
    void keepScreenOn();

    void setBottomMenuVisibility(boolean visibility);

    void readyForGyroCheck();

    void startCompass();

    void initializeMap();

    void clearFlags();

    void stopCompass();

    void setDriverServiceNotification();

    void setJobPoolNotification();

    void setProfileNotification();

    void setSupervisorPhone(String phone);

    void setBottomMenuClickable(boolean clickable);

    void displayService();

    void displayCanceled();

    void displayLiveTrip();

    void onHomeClicked();

    void onProfileClicked();

    void onTripsClicked();

    void onEarningsClicked();
}
