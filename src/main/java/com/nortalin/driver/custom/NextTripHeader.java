/*
 * Shows the next trip's origin, destination, departure and arrival times in a card, with morning
 * and evening sections that can be shown or hidden. Each constructor inflates
 * view_next_trips_header into the card and binds its views, so the setters work right after
 * construction. Taps on the two route buttons reach onDaytimeSelected through
 * NextTripHeader_ViewBinding, as true for morning and false for evening.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortalin.driver.R;
import com.nortalin.driver.model.RouteData;

public class NextTripHeader extends CardView {
    @BindView(R.id.origin_name)
    TextView tvOriginName;

    @BindView(R.id.destination_name)
    TextView tvDestinationName;

    @BindView(R.id.arrival_time)
    TextView tvArrivalTime;

    @BindView(R.id.departure_time)
    TextView tvDepartureTime;

    @BindView(R.id.morning_layout)
    LinearLayout morningLayout;

    @BindView(R.id.evening_layout)
    LinearLayout eveningLayout;

    @BindView(R.id.morning_trip_routes)
    Button btnMorningRoute;

    @BindView(R.id.evening_trip_routes)
    Button btnEveningRoute;

    /**
     * Public so outside code can attach handlers to the show and exit route controls. This class
     * sets no handlers on them.
     */
    @BindView(R.id.show_routes_button)
    public Button showRoutes;

    @BindView(R.id.exit_routes)
    public ImageView exitRoutes;

    /**
     * Optional. While it is null, route button taps do nothing.
     */
    private onDaytimeSelected onDaytimeSelected;

    public NextTripHeader(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // attachToRoot true places the layout's views directly inside this card, which
        // ButterKnife.bind(this) then searches.
        LayoutInflater.from(getContext()).inflate(R.layout.view_next_trips_header, this, true);
        ButterKnife.bind(this);
    }

    public NextTripHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NextTripHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRouteData(RouteData routeData) {
    }

    public void setArrivalTime(String time) {
        tvArrivalTime.setText(time);
    }

    public void setDepartureTime(String time) {
        tvDepartureTime.setText(time);
    }

    public void setDestinationName(String destinationName) {
        tvDestinationName.setText(destinationName);
    }

    public void setOnDaytimeSelected(NextTripHeader.onDaytimeSelected onDaytimeSelected) {
        this.onDaytimeSelected = onDaytimeSelected;
    }

    public void setOriginName(String originName) {
        tvOriginName.setText(originName);
    }

    /**
     * NextTripHeader_ViewBinding connects this to the evening route button. False means evening.
     */
    @OnClick
    public void onEveningTripRoutesClicked() {
        if (onDaytimeSelected != null) {
            onDaytimeSelected.daytimeSelected(false);
        }
    }

    /**
     * Connected to the morning route button. True means morning.
     */
    @OnClick
    public void onMorningTripRoutesClicked() {
        if (onDaytimeSelected != null) {
            onDaytimeSelected.daytimeSelected(true);
        }
    }

    /**
     * False uses GONE, so the hidden section gives up its space instead of leaving a gap.
     */
    public void setEveningVisibility(boolean visibility) {
        if (visibility) {
            eveningLayout.setVisibility(View.VISIBLE);
        } else {
            eveningLayout.setVisibility(View.GONE);
        }
    }

    public void setMorningVisibility(boolean visibility) {
        if (visibility) {
            morningLayout.setVisibility(View.VISIBLE);
        } else {
            morningLayout.setVisibility(View.GONE);
        }
    }

    public interface onDaytimeSelected {
        void daytimeSelected(boolean morning);
    }
}
