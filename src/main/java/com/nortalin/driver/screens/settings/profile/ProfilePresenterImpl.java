/*
 * Loads the current driver through a ProfileInteractor and spreads the result across the
 * ProfileView's init methods, one per field. Unlike the settings presenter, nothing is loaded
 * until initSettings is called. Loading is shown before the request and hidden on either result,
 * and results are applied only while the view reports it is on screen. Each field is pushed only
 * when present, so a missing value leaves the view's current content as it is.
 */
package com.nortalin.driver.screens.settings.profile;

import com.nortalin.driver.model.Driver;
import com.nortalin.driver.network.observers.GenericObserver;

public class ProfilePresenterImpl implements ProfilePresenter {

    private ProfileView view;
    private ProfileInteractor interactor;

    public ProfilePresenterImpl(ProfileView view, ProfileInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Each call issues a fresh request through the interactor.
     */
    public void initSettings() {
        if (view != null) {
            view.showLoading();
        }

        interactor.getUserProfile(new GenericObserver<Driver>() {
            @Override
            public void onFail(Throwable throwable, String message, int responseCode) {
                // Late callbacks are dropped once the view is off screen.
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

    public void onGetUserProfileFailed(Throwable throwable, String message) {
        if (view != null) {
            view.hideLoading();
            // Shows the message passed by the observer.
            view.showErrorMessage(message);
        }
    }

    public void onGetUserProfileSuccess(Driver driver) {
        if (driver != null) {
            view.hideLoading();

            if (driver.getUserProfile() != null) {
                // Passes the name when at least one part exists; the view handles a null half.
                if (driver.getUserProfile().getFirstName() != null || driver.getUserProfile().getLastName() != null) {
                    view.initUserName(driver.getUserProfile().getFirstName(), driver.getUserProfile().getLastName());
                }
                if (driver.getUserProfile().getTurkishId() != null)
                    view.initTurkishId(driver.getUserProfile().getTurkishId());
                if (driver.getUserProfile().getPhoneNumber() != null)
                    view.initPhoneNumber(driver.getUserProfile().getPhoneNumber());
                // An id of 0 counts as absent. The id comes from the driver, but this check sits
                // inside the user-profile check, so a driver with no profile never gets its id
                // pushed.
                if (driver.getId() != 0)
                    view.initUserId(driver.getId());
                if (driver.getUserProfile().getEmail() != null)
                    view.initEmail(driver.getUserProfile().getEmail());
            }

            // Home address and car data are read from the driver itself, so they are applied even
            // when there is no user profile.
            if (driver.getHomeAddress() != null) view.initHomeAddress(driver.getHomeAddress());

            if (driver.getCarProfile() != null) {
                // Pushes car text when either name is present, passing brand before model.
                if (driver.getCarProfile().modelName != null || driver.getCarProfile().brandName != null) {
                    view.initCarProfile(driver.getCarProfile().brandName, driver.getCarProfile().modelName);
                }
                if (driver.getCarProfile().seatNumber != null)
                    view.initSeatNumber(driver.getCarProfile().seatNumber);
                if (driver.getCarProfile().licensePlate != null)
                    view.initLicensePlate(driver.getCarProfile().licensePlate);
            }

            if (driver.getAvatar() != null) {
                view.initUserAvatar(driver.getAvatar());
            }
        }
    }
}
