/*
 * Presenter for the scheduled-trip card. It subscribes to StateManager on construction and calls
 * the inherited onServiceActionCompleted on every state update. It fills the card from a trip, and
 * when the button is tapped it starts driving while the parent view shows loading.
 */
package com.nortalin.driver.stateviews.scheduled;

import android.util.Log;

import com.nortalin.driver.model.managers.StateManager;
import com.nortalin.driver.model.states.Trip;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.newer.common.TripState;
import com.nortalin.driver.presenters.iviews.IBaseView;
import com.nortalin.driver.stateviews.TripPresenterImpl;

public class ScheduledTripPresenterImpl extends TripPresenterImpl<ScheduledTripLinearLayout, ScheduledTripInteractor> implements ScheduledTripPresenter {

    private IBaseView parentView;


    public ScheduledTripPresenterImpl(IBaseView parentView, ScheduledTripLinearLayout view, ScheduledTripInteractor tripInteractor) {

        super(view, tripInteractor);
        this.parentView = parentView;
        Log.i("state_manager","subscribing from ScheduledTripPresenterImpl 54");
        // subscriber is set by a field initializer, which runs before this constructor body, so a
        // non-null subscriber is registered here; it stays registered until unsubscribe.
        StateManager.Companion.getInstance().subscribe(subscriber);
    }

    @Override
    public void initData(Trip trip) {
        if (trip == null)
            return;

        Log.d("TAG", "initData: StateManager girdi when " + trip);


        view.bindData(trip);

        // Morning rides get the preparing text; any other trip gets the evening location-sharing
        // texts.
        if(trip.getMorningRide()){
            view.setButtonTextMorningRide();
        }
        else{
            view.setButtonTextEveningRide();
        }


    }

    @Override
    public void onScheduledTripButtonClicked() {
        // Without a current trip the tap is ignored and no loading indicator is shown.
        if (StateManager.Companion.getInstance().getCurrentTrip() == null)
            return;

        parentView.showLoading();

        // Loading is hidden both on failure, where the message is also shown, and on a result,
        // whatever Boolean it carries.
        StateManager.Companion.getInstance().startDriving(new GenericObserver<Boolean>() {
            @Override
            public void onFail(Throwable e, String msg, int code) {
                parentView.hideLoading();
                parentView.showErrorMessage(msg);
            }

            @Override
            public void onNext(Boolean value) {
                parentView.hideLoading();
            }
        });
    }

    private StateManager.StateSubscriber subscriber = new StateManager.StateSubscriber() {
        @Override
        public void stateUpdated(TripState tripState) {
            onServiceActionCompleted();
        }
    };

    @Override
    public void setAnalyticsValue(int analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    @Override
    public void unsubscribe() {
        StateManager.Companion.getInstance().unsubscribe(subscriber);
    }
}
