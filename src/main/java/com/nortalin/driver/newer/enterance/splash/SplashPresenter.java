/*
 * Receives the splash view's creation and optional-update postponement events.
 */
package com.nortalin.driver.newer.enterance.splash;

import com.nortalin.driver.core.IPresenter;

public interface SplashPresenter extends IPresenter{
    void viewCreated();
    void optionalUpdatePostponed();
}
