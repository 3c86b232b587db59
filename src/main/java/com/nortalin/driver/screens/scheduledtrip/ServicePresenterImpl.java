/*
 * Drives the service screen: it mirrors the trip state onto the view and sends the driver's idle
 * location when asked. created subscribes to the state manager so each state change reruns
 * initState. onDestroy unsubscribes, clears pending retries and drops the view, which the result
 * runnables check before touching it. hereClicked polls location accuracy, sends the event once
 * the fix is good enough, and routes the reply through runnables that hide loading and show
 * success or an error.
 */
package com.nortalin.driver.screens.scheduledtrip;

import android.os.Handler;
import android.util.Log;

import com.nortalin.driver.R;
import com.nortalin.driver.core.VLApplication;
import com.nortalin.driver.model.Driver;
import com.nortalin.driver.model.managers.StateManager;
import com.nortalin.driver.model.managers.UserManager;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.requestModels.EventRequestModel;
import com.nortalin.driver.newer.common.TripState;
import com.nortalin.driver.newer.common.managers.LocationManager;
import com.nortalin.driver.newer.common.view.BaseActivity;
import com.nortalin.driver.screens.settings.verification.VerificationActivity;

import okhttp3.ResponseBody;

public class ServicePresenterImpl implements ServicePresenter {

    private ServiceView view;
    private ServiceInteractor interactor;

    private Runnable runnable = null;
    /**
     * new Handler() binds to the Looper of the constructing thread, so this presenter must be
     * built on a thread that has one, and both handlers run their posts there.
     */
    private Handler handler1 = new Handler();

    public ServicePresenterImpl(ServiceView view, ServiceInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Reruns initState on every trip state change for as long as it is subscribed.
     */
    private StateManager.StateSubscriber stateSubscriber = new StateManager.StateSubscriber() {
        @Override
        public void stateUpdated(TripState newState) {
            initState();
        }
    };

    /**
     * Builds an idle location event with driver id 0 when no driver is stored. The last latitude
     * and longitude go in as a lat,lng string for both location and coordinates, and the accuracy
     * is truncated to an int, so 12.7 is sent as 12.
     */
    private void sendIdleLocationUpdate() {
        Driver driver = UserManager.Companion.getInstance().getDriver();
        String driverId = "0";
        if (driver != null) driverId = driver.getId()+"";

        String location = LocationManager.Companion.getLastLatitude() + "," + LocationManager.Companion.getLastLongitude();
        String coordinates = location;

        EventRequestModel eventRequestModel = new EventRequestModel(driverId, "0", "idle_location_action", location, coordinates);
        eventRequestModel.setAccuracy(String.valueOf((int) LocationManager.Companion.getAccuracy()));
        interactor.hereClicked(eventRequestModel, new GenericObserver<ResponseBody>() {
            @Override
            public void onFail(Throwable e, String message, int code) {
                // Results go through the current activity's UI thread; when no activity is
                // current, neither runnable runs and the loading indicator stays.
                if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
                    BaseActivity.Companion.getCURRENT_ACTIVE().runOnUiThread(hereClickedFail);
                } else {
                    if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
                        BaseActivity.Companion.getCURRENT_ACTIVE().runOnUiThread(hereClickedFail);
                    }
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
                    BaseActivity.Companion.getCURRENT_ACTIVE().runOnUiThread(hereClickedSuccess);
                } else {
                    if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
                        BaseActivity.Companion.getCURRENT_ACTIVE().runOnUiThread(hereClickedSuccess);
                    }
                }
            }
        });
    }

    private Handler handler = new Handler();
    /**
     * Reset by each hereClicked call, so every tap gets its own retries.
     */
    private int count = 0;

    private Runnable hereClickedSuccess = new Runnable() {
        @Override
        public void run() {
            if (view == null) return;
            view.hideLoading();
            view.showFullScreenSuccess();
        }
    };

    /**
     * Also used when the accuracy retries run out, not only for a failed request.
     */
    private Runnable hereClickedFail = new Runnable() {
        @Override
        public void run() {
            if (view == null) return;
            view.hideLoading();
            view.showErrorMessage(VLApplication.getInstance().getString(R.string.error_try_again));
        }
    };

    @Override
    public void created() {
        Log.i("state_manager", "subscribing from ServicePresenterImpl 36");
        StateManager.Companion.getInstance().subscribe(stateSubscriber);
    }

    @Override
    public void hereClicked() {
        // Loading stays up until a response; if accuracy never drops below 30 within the retries,
        // nothing sends and an error is shown.
        count = 0;
        view.showLoading();
        // Waits for a sufficiently accurate location fix before sending, retrying every 2 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checks run at 2, 4 and so on up to 24 seconds. count reaches 11 on the twelfth
                // check, which sends if the fix is under 30 and otherwise fails.
                if (LocationManager.Companion.getAccuracy() < 30.0F) {
                    sendIdleLocationUpdate();
                    return;
                } else if (count < 11) {
                    handler.postDelayed(this, 2000L);
                    count++;
                } else {
                    hereClickedFail.run();
                }
            }
        }, 2000L);
    }

    @Override
    public void initState() {
        // There is nothing to update once onDestroy has cleared the view.
        if (view == null) return;

        TripState activeState = StateManager.Companion.getInstance().getActiveState();
        // Off screen with a known state, the update is skipped until the next state change. States
        // other than the four below leave the view as it is.
        if (!view.isOnScreen() && activeState != null) return;

        if (activeState == TripState.NotVerified) {
            view.initUserNotVerified();
        } else if (activeState == TripState.NoTrip) {
            view.initNoTripState();
        } else if (activeState == TripState.Idle) {
            view.initIdleState(StateManager.Companion.getInstance().getIdle());
        } else if (activeState == TripState.Scheduled) {
            view.initScheduledTrip(StateManager.Companion.getInstance().getCurrentTrip());
        }
    }

    @Override
    public void onDestroy() {
        StateManager.Companion.getInstance().unsubscribe(stateSubscriber);
        // A null token removes every pending post, which stops the accuracy polling.
        handler.removeCallbacksAndMessages(null);
        // Clearing the view makes the result runnables and initState return without touching it.
        view = null;
    }

    @Override
    public void onPointsClicked() {
        // Only verified sessions can open the points screen; others get the not-registered
        // message.
        if (VLApplication.getInstance().session.isVerified()) {
            view.navigateToPoints();
        } else {
            view.displayUserNotRegisteredMessage();
        }
    }

    @Override
    public void removeRunnable() {
        if(runnable != null){
            handler1.removeCallbacks(runnable);
        }
    }

    @Override
    public void onRegisterUser() {
        view.openActivity(VerificationActivity.class);
    }
}
