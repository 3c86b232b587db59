/*
 * Renders a job offer card: offer count, remaining days, lowest offer and the driver's own offer,
 * each in a bound text view. Every constructor inflates layout_job_offer into this view and binds
 * the four fields, so the setters work right after construction. It then makes the card full width
 * and content height, with card_margin as both its margin and its padding.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortalin.driver.R;
import com.nortalin.driver.core.VLApplication;

public class JobOfferView extends RelativeLayout {
    @BindView(R.id.offer_count)
    TextView tvOfferCount;

    @BindView(R.id.remaining_days)
    TextView tvRemainingDays;

    @BindView(R.id.lowest_offer)
    TextView tvLowestOffer;

    @BindView(R.id.your_offer)
    TextView tvYourOffer;

    public JobOfferView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_job_offer, this);
        // Binding with this view as target fills the four @BindView fields through
        // JobOfferView_ViewBinding. Every setter below depends on this having run.
        ButterKnife.bind(this, v);

        // During construction the view usually has no parent yet, so the params are often null and
        // a new set is created. When params exist they are reused and forced to full width and
        // content height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        int margin = getResources().getDimensionPixelOffset(R.dimen.card_margin);
        if (params == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        params.setMargins(margin, margin, margin, margin);
        setLayoutParams(params);
        setPadding(margin, margin, margin, margin);
        setBackgroundResource(R.drawable.bg_top_rounded_layout);
    }

    public JobOfferView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobOfferView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOfferCount(int count) {
        // Zero hides the count rather than showing "0". Any other value, negative ones included,
        // goes into the price_offer_count format; for example, 3 is substituted into that
        // template.
        if (count == 0) {
            tvOfferCount.setVisibility(GONE);
        } else {
            tvOfferCount.setVisibility(VISIBLE);
            tvOfferCount.setText(String.format(VLApplication.getInstance().getResources().getString(R.string.price_offer_count), count));
        }
    }

    public void setDriverPriceOffer(String offer) {
        tvYourOffer.setText(offer);
    }

    public void setLowestPriceOffer(String offer) {
        tvLowestOffer.setText(offer);
    }

    public void setRemainingDays(String time) {
        // A lone "-" is ignored, so the previous text stays. Null or any other string is
        // substituted into the hypen format string.
        if (TextUtils.equals(time, "-")) return;
        tvRemainingDays.setText(String.format(getResources().getString(R.string.hypen), time));
    }
}
