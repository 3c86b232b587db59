/*
 * Displays one stop of a trip: an optional title, the pickup time, a numbered marker image and a
 * vertical list of its passengers. Each constructor inflates view_trip_stops and binds its views.
 * setRoutePoint then fills them from a RoutePoint and the stop's position.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortalin.driver.R;
import com.nortalin.driver.adapters.NextTripPassengersAdapter;
import com.nortalin.driver.model.RoutePoint;

public class NextTripStops extends ConstraintLayout {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.number)
    ImageView number;
    @BindView(R.id.passengers)
    RecyclerView passengers;

    public NextTripStops(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trip_stops, this, true);
        ButterKnife.bind(this);
        // Passengers are listed top to bottom, not reversed.
        passengers.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    public NextTripStops(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NextTripStops(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRoutePoint(RoutePoint routePoint, int index) {
        // Only the stop at index 0 shows the title, so a column of stops shows it once.
        if (index != 0) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
        time.setText(routePoint.pickupTime);
        // When passengers is null the adapter is not replaced, so any adapter set earlier stays.
        if (routePoint.passengers != null) {
            this.passengers.setAdapter(new NextTripPassengersAdapter(routePoint.passengers));
        }
        TypedArray images = getResources().obtainTypedArray(R.array.stop_point);
        // The marker comes from the stop_point array at the same index. If that entry holds no
        // resource id, R.color.colorPrimaryDark is passed to setImageResource instead.
        number.setImageResource(images.getResourceId(index, R.color.colorPrimaryDark));
        images.recycle();
    }
}
