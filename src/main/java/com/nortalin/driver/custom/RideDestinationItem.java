/*
 * A ride row that inflates the service ride layout into itself, binds a label and a finish button,
 * and forwards finish-button clicks to a FinishRideListener. init runs from the RideItem
 * constructor chain, so the views are already bound when super returns.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortalin.driver.R;

public class RideDestinationItem extends RideItem {
    @BindView(R.id.finish_ride_text)
    TextView tvFinishRide;
    @BindView(R.id.finish_ride)
    Button btnFinishRide;
    private FinishRideListener listener;

    public RideDestinationItem(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.service_ride_item, this);
        // inflate with this as root returns this view, so the bind call both targets and searches
        // the same object.
        ButterKnife.bind(view, this);
    }

    @OnClick(R.id.finish_ride)
    public void onFinishRideClicked() {
        // Without a listener the click is ignored.
        if (listener != null) {
            listener.finishRide();
        }
    }

    public void setListener(FinishRideListener listener) {
        this.listener = listener;
    }

    public interface FinishRideListener {
        public void finishRide();
    }
}
