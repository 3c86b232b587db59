/*
 * Drives the splash screen's startup sequence: viewCreated starts a ForceUpdateChecker run, whose
 * outcome either hands an update prompt to the view or moves on to checkLogin. checkLogin sends
 * the user to login unless UserManager reports a logged-in user and the application session also
 * holds a non-empty token. When both hold, feature flags are fetched and home opens whether that
 * fetch succeeds or fails. The only shared state is splashView, which onDestroy sets to null, so
 * asynchronous callbacks check it, and most also check isOnScreen, before touching the view.
 */
package com.nortalin.driver.newer.enterance.splash;

import android.text.TextUtils;

import com.nortalin.driver.core.ConfigManager;
import com.nortalin.driver.core.VLApplication;
import com.nortalin.driver.forceupdate.ForceUpdateChecker;
import com.nortalin.driver.model.managers.UserManager;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.responses.ForceUpdateResponse;
import com.nortalin.driver.utils.SharedPrefsUtil;

public class SplashPresenterImpl implements SplashPresenter,
        ForceUpdateChecker.UpdateListener {
    private SplashView splashView;

    public SplashPresenterImpl(SplashView splashView) {
        this.splashView = splashView;
        // Hides the action bar as soon as the presenter is built, before any update or login check
        // runs.
        splashView.hideActionBar();
    }

    private void checkUpdate() {
        ForceUpdateChecker.with(VLApplication.getInstance())
                .onUpdateNeeded(new ForceUpdateChecker.UpdateListener() {
                    @Override
                    public void onForceUpdateNeeded(ForceUpdateResponse updateResponse) {
                        // Update results can arrive after the screen is gone, so a null or
                        // off-screen view drops the result.
                        if (splashView == null)
                            return;
                        if (!splashView.isOnScreen())
                            return;
                        splashView.onForceUpdateNeeded(updateResponse);
                    }

                    @Override
                    public void onNoUpdateNeeded() {
                        if (splashView == null)
                            return;
                        if (!splashView.isOnScreen())
                            return;
                        checkLogin();
                    }

                    @Override
                    public void onOptionalUpdateNeeded(ForceUpdateResponse updateResponse) {
                        if (splashView == null)
                            return;
                        if (!splashView.isOnScreen())
                            return;
                        // A postponed optional update is treated like no update, so the user goes
                        // straight to the login check. The flag is set by optionalUpdatePostponed.
                        if (SharedPrefsUtil.getOptionalUpdateValuePostponed()) {
                            onNoUpdateNeeded();
                        } else
                            splashView.onOptionalUpdateNeeded(updateResponse);

                    }

                }).check();
    }

    private void checkLogin() {
        if (splashView == null)
            return;
        // A session object alone is not enough; its token must also be non-empty. For example, a
        // session whose token is an empty string counts as no session and leads to login.
        boolean sessionExists = VLApplication.getInstance().session != null && !TextUtils.isEmpty(VLApplication.getInstance().session.getToken());
        if (UserManager.Companion.getInstance().isUserLoggedIn() && sessionExists) {
            getFeatures();
        } else {
            splashView.navigateToLogin();
        }
    }

    private void getFeatures() {
        ConfigManager.Companion.getInstance().getFeatures(new GenericObserver<Boolean>() {
            @Override
            public void onNext(@androidx.annotation.NonNull Boolean response) {
                navigateToHome();
            }

            @Override
            public void onFail(@androidx.annotation.NonNull Throwable err, String reason, int responseCode) {
                // A failed feature fetch still opens home, so feature configuration does not hold
                // a logged-in user on the splash screen.
                navigateToHome();
            }
        });
    }

    private void navigateToHome() {
        // Checked here because the features request can finish after the screen has been closed.
        if (splashView == null || !splashView.isOnScreen())
            return;
        splashView.navigateToHome();
    }

    @Override
    public void onDestroy() {
        splashView = null;
    }

    /**
     * Unlike the listener built in checkUpdate, these class-level callbacks skip the null and
     * on-screen checks, so they expect a live view.
     */
    @Override
    public void onForceUpdateNeeded(ForceUpdateResponse updateResponse) {
        splashView.onForceUpdateNeeded(updateResponse);
    }

    @Override
    public void onOptionalUpdateNeeded(ForceUpdateResponse updateResponse) {
        if (SharedPrefsUtil.getOptionalUpdateValuePostponed()) {
            onNoUpdateNeeded();
        } else
            splashView.onOptionalUpdateNeeded(updateResponse);
    }

    @Override
    public void onNoUpdateNeeded() {
        checkLogin();
    }

    @Override
    public void viewCreated() {
        checkUpdate();
    }

    @Override
    public void optionalUpdatePostponed() {
        // Persisted, so later launches skip the optional prompt as well; nothing in this class
        // clears the flag.
        SharedPrefsUtil.setOptionalUpdatePostponed(true);
        checkLogin();
    }
}
