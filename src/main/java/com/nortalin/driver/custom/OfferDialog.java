/*
 * The caller builds the dialog with newInstance, which stores in the arguments whether an offer
 * already exists, and then sets a listener. onCreateView binds the views and shows the
 * change-condition text only when that flag is true. Tapping send passes the trimmed text to the
 * listener and dismisses the dialog.
 */
package com.nortalin.driver.custom;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortalin.driver.R;

/**
 * Asks the driver for a price offer for a job. The offer goes to the listener and closes the dialog.
 * When the driver already has an offer, the dialog tells the change condition.
 */
public class OfferDialog extends DialogFragment {
    private static final String ARG_PRICE_OFFER_EXISTS = "driver_price_offer_exists";

    @BindView(R.id.offer)
    EditText etOffer;
    @BindView(R.id.offer_change_condition)
    TextView tvOfferChangeCondition;

    private OfferListener listener;
    private Unbinder unbinder;

    public static OfferDialog newInstance(boolean driverPriceOfferExists) {
        OfferDialog dialog = new OfferDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PRICE_OFFER_EXISTS, driverPriceOfferExists);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The listener is a plain field and is not stored in the arguments, so a recreated instance
     * has none until it is set again.
     */
    public void setListener(OfferListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_offer, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Missing arguments count as no existing offer.
        boolean offerExists = getArguments() != null && getArguments().getBoolean(ARG_PRICE_OFFER_EXISTS);
        tvOfferChangeCondition.setVisibility(offerExists ? View.VISIBLE : View.GONE);
        return view;
    }

    @OnClick(R.id.send_offer)
    void onSendOfferClicked() {
        // The text is trimmed but not otherwise checked, so an empty string can reach the
        // listener.
        String offer = etOffer.getText().toString().trim();
        if (listener != null) {
            listener.onSendOffer(offer);
        }
        // The dialog dismisses even when no listener is set, and the offer then goes nowhere.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife view references. The null check covers a view that was never
        // created.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public interface OfferListener {
        void onSendOffer(String offer);
    }
}
