/*
 * Card for a scheduled trip. init inflates card_scheduled_trip, binds its views and creates a
 * ScheduledTripPresenterImpl, which fills the card through bindData and the morning or evening
 * text setters. Tapping the main button clears geofence points, stores a morning or evening
 * analytics value and asks the presenter to start driving; the second button opens the scheduled
 * passenger list. Detaching from the window unsubscribes the presenter, so init must have run
 * before that.
 */
package com.nortalin.driver.stateviews.scheduled;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortalin.driver.R;
import com.nortalin.driver.home.HomeActivity;
import com.nortalin.driver.home.passengerList.ScheduledPassengerListAct;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.model.states.Trip;
import com.nortalin.driver.newer.common.extensions.ExtensionsKt;
import com.nortalin.driver.newer.common.view.BaseActivity;
import com.nortalin.driver.seriousGeofence.SeriousGeofence;
import com.nortalin.driver.stateviews.BaseLinearLayout;
import com.nortalin.driver.stateviews.ITripView;

public class ScheduledTripLinearLayout extends BaseLinearLayout implements ITripView {

    /**
     * Set in init and used as the context for launching the passenger list screen.
     */
    private Activity activity;
    /**
     * Cached from the last non-null trip passed to bindData and false until then, so a tap before
     * any binding stores the evening analytics value 1.
     */
    private boolean morningRide;

    public interface ScheduledTripLayoutListener {

    }

    @BindView(R.id.departure_text_card_scheduled)
    TextView tvDepartureText;

    @BindView(R.id.departure_time_card_scheduled)
    TextView tvDepartureTime;

    @BindView(R.id.scheduled_trip_button)
    Button btnScheduledTrip;

    @BindView(R.id.tv_first_passenger_address)
    TextView tvFirstPassengerAddress;

    @BindView(R.id.tv_pick_passenger_hour)
    TextView tvHour;

    private ScheduledTripLayoutListener listener;

    public ScheduledTripPresenter presenter;

    public ScheduledTripLinearLayout(HomeActivity activity) {
        super(activity);
    }

    public void bindData(Trip trip) {
        if (trip == null)
            return;

        morningRide = trip.getMorningRide();

        // Only the first pickup point is shown; with no pickup points both texts keep their
        // previous or layout values.
        if (trip.getPickupPoints() != null && !trip.getPickupPoints().isEmpty()) {
            // A pta of 0 leaves the departure time untouched, while the address is still written.
            if (trip.getPickupPoints().get(0).getPta() != 0)
                tvDepartureTime.setText(ExtensionsKt.toLocalTime(trip.getPickupPoints().get(0).getPta()));

            tvFirstPassengerAddress.setText(trip.getPickupPoints().get(0).getLocationName());
        }
    }

    @Override
    public void init(HomeActivity activity) {

        this.activity = activity;

        ButterKnife.bind(LayoutInflater.from(activity).inflate(R.layout.card_scheduled_trip, this),
                this);

        // The presenter subscribes to state updates when it is constructed, and
        // onDetachedFromWindow undoes that.
        presenter = new ScheduledTripPresenterImpl(activity, this, new ScheduledTripInteractorImpl());
    }

    public void setListener(ScheduledTripLayoutListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.scheduled_trip_button)
    public void onButtonClick() {
        Log.i("log_location", "clearing geofence points 1");
        // Geofence points are cleared before the analytics value is stored and driving is started.
        SeriousGeofence.clearPoints();

        // Morning rides store analytics value 0 and all others store 1, and the value is set in
        // the presenter before the click is handled.
        if(morningRide) {
            presenter.setAnalyticsValue(0);
        }
        else {
            presenter.setAnalyticsValue(1);
        }

        presenter.onScheduledTripButtonClicked();
    }

    @OnClick(R.id.passenger_list_button)
    public void onButtonListClick(){
        Intent intent = new Intent(activity, ScheduledPassengerListAct.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onDetachedFromWindow() {
        presenter.unsubscribe();
        super.onDetachedFromWindow();
    }

    public void setButtonTextMorningRide(){
        btnScheduledTrip.setText(getResources().getString(R.string.morning_ride_getting_ready));
        if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
            AnalyticsManager.Companion.getInstance()
                    .setScreen("Morning Preparing", BaseActivity.Companion.getCURRENT_ACTIVE());
        }
    }
    //Location Change
    public void setButtonTextEveningRide(){
        // Evening rides replace the departure label and the hour text as well as the button text,
        // whereas the morning variant changes only the button.
        tvDepartureText.setText(getResources().getString(R.string.hub_station_name));
        btnScheduledTrip.setText(getResources().getString(R.string.evening_ride_share_location));
        tvHour.setText(getResources().getString(R.string.operational_hour));
        if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
            AnalyticsManager.Companion.getInstance()
                    .setScreen("Evening Share Location", BaseActivity.Companion.getCURRENT_ACTIVE());
        }
    }
}
