/*
 * Declares what the home screen asks of its presenter: send tokens, report opened notifications,
 * switch tabs, refresh trip state and metadata, and accept the ready map.
 */
package com.nortalin.driver.home;

import androidx.annotation.IdRes;

import com.nortalin.driver.core.IPresenter;
import com.nortalin.driver.screens.map.VLMapCoordinator;

public interface HomePresenter extends IPresenter {
    void sendPushToken(String token);

    void notificationOpened(String notificationId);

    void onNavigationSelected(@IdRes int menuItemId);

    void setBottomMenuEnabled();

    void checkMapList();

    void checkState();

    void getMetaData();

    void mapInitialized(VLMapCoordinator coordinator);
}
