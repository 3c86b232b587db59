/*
 * Loads the driver profile as soon as it is constructed and pushes the name, identity number and
 * avatar into a SettingsView. It also turns user selections into view calls. The request goes
 * through a ProfileInteractor. Loading is shown before the request and hidden on either result,
 * and results are applied only while the view reports it is on screen.
 */
package com.nortalin.driver.screens.settings;

import com.nortalin.driver.model.Driver;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.screens.settings.profile.ProfileInteractor;

public class SettingsPresenterImpl implements SettingsPresenter {

    private SettingsView view;
    private ProfileInteractor interactor;

    public SettingsPresenterImpl(SettingsView view, ProfileInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
        // Loading starts in the constructor, so the view must be able to show loading as soon as
        // the presenter is created.
        initDriverInfo();
    }

    public void initDriverInfo() {

        if (view != null) {
            view.showLoading();
        }

        interactor.getUserProfile(new GenericObserver<Driver>() {
            @Override
            public void onFail(Throwable throwable, String message, int responseCode) {
                // A result that arrives after the view has left the screen is dropped, so nothing
                // touches a layout that is gone.
                if (view != null && view.isOnScreen()) {
                    onGetUserProfileFailed(throwable, message);
                }
            }

            @Override
            public void onNext(Driver driver) {
                if (view != null && view.isOnScreen()) {
                    onGetUserProfileSuccess(driver);
                }
            }
        });
    }

    /**
     * Hides loading and shows the message passed by the observer.
     */
    public void onGetUserProfileFailed(Throwable throwable, String message) {
        if (view != null) {
            view.hideLoading();
            view.showErrorMessage(message);
        }
    }

    public void onGetUserProfileSuccess(Driver driver) {
        if (driver != null) {
            view.hideLoading();
            if (driver.getUserProfile() != null) {
                // Passes the name if at least one part exists; the view decides what to do when
                // one half is null.
                if (driver.getUserProfile().getFirstName() != null || driver.getUserProfile().getLastName() != null) {
                    view.initUserName(driver.getUserProfile().getFirstName(), driver.getUserProfile().getLastName());
                }
                if (driver.getUserProfile().getTurkishId() != null)
                    view.initTurkishId(driver.getUserProfile().getTurkishId());
            }
            // The avatar is read from the driver itself, so it is applied even when there is no
            // user profile.
            if (driver.getAvatar() != null) {
                view.initUserAvatar(driver.getAvatar());
            }
        }
    }

    @Override
    public void logoutSelected() {
        // Each selection maps one-to-one onto a view call; the view carries out the action.
        view.logout();
    }

    @Override
    public void profileSelected() {
        view.navigateProfile();
    }

    @Override
    public void verificationSelected() {
        view.navigateVerification();
    }
}
