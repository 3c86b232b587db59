/*
 * A card view that inflates the register-profile layout into itself and sizes itself to full width
 * with equal margins on every side. It styles its corners and elevation, and reports a screen view
 * to analytics when an activity is active. A click on the verify button goes to the listener set
 * through setRegisterListener, and with no listener the click does nothing.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortalin.driver.R;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.newer.common.view.BaseActivity;

public class RegisterProfileCardView extends CardView {
    private RegisterProfileListener listener;

    public RegisterProfileCardView(Context context) {
        this(context, null);
    }

    public RegisterProfileCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegisterProfileCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so the layout is inflated and styled once per instance.
     */
    private void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.card_register_profile, this);
        ButterKnife.bind(this, rootView);
        // Existing params are reused and reshaped, otherwise new FrameLayout params are created.
        // The cast throws ClassCastException if the view already holds params of another kind.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        int margin = getResources().getDimensionPixelOffset(R.dimen.card_margin);
        if (params == null) {
            params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.WRAP_CONTENT;
        }
        params.setMargins(margin, margin, margin, margin);
        setLayoutParams(params);
        // On API 22 and below the card adds compat padding so its shadow has room inside its
        // bounds.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            setUseCompatPadding(true);
        }
        // Horizontal padding equals the card margin and vertical padding is zero, so a margin of
        // 16 px gives padding 16, 0, 16, 0 for left, top, right and bottom.
        int paddingBottom = 0;
        int paddingTop = 0;
        int paddingRight = margin;
        int paddingLeft = margin;
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        setRadius(getResources().getDimension(R.dimen.card_radius));
        // Elevation reads the card_radius dimension, and maximum elevation is set to the margin in
        // pixels.
        setCardElevation(getResources().getDimension(R.dimen.card_radius));
        setMaxCardElevation(margin);

        // The screen event is sent only when an active activity is known, because setScreen takes
        // that activity.
        if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
            AnalyticsManager.Companion.getInstance().setScreen("Home Verify Profile", BaseActivity.Companion.getCURRENT_ACTIVE());
        }
    }

    @OnClick
    void verifyProfileClicked() {
        if (listener != null) {
            listener.onRegisterButtonClicked();
        }
    }

    public void setRegisterListener(RegisterProfileListener listener) {
        this.listener = listener;
    }

    public interface RegisterProfileListener {
        void onRegisterButtonClicked();
    }

}
