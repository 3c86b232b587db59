/*
 * Callbacks a splash screen implements so the presenter can show update prompts and send the user
 * to login or home.
 */
package com.nortalin.driver.newer.enterance.splash;

import com.nortalin.driver.network.responses.ForceUpdateResponse;
import com.nortalin.driver.presenters.iviews.IBaseView;

public interface SplashView extends IBaseView{
    void onForceUpdateNeeded(ForceUpdateResponse updateResponse);

    void onOptionalUpdateNeeded(ForceUpdateResponse updateResponse);
    void navigateToLogin();
    void navigateToHome();
}
