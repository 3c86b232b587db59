/*
 * Idle-state card that inflates its layout into itself and shows an Idle model's title and
 * message. Taps on its button are forwarded to a listener that the owner sets.
 */
package com.nortalin.driver.stateviews;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortalin.driver.R;
import com.nortalin.driver.home.HomeActivity;
import com.nortalin.driver.model.managers.AnalyticsManager;
import com.nortalin.driver.model.states.Idle;
import com.nortalin.driver.newer.common.view.BaseActivity;

public class IdleLinearLayout extends BaseLinearLayout {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_message)
    TextView message;

    public IdleLinearLayout(HomeActivity context) {
        super(context);
    }

    @Override
    protected void init(HomeActivity context) {
        // Inflating with this as root attaches the views and returns this layout, so both bind
        // arguments are this view. This runs during the base constructor, and title and message
        // have no field initializers, so the bound views are not overwritten afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.card_idle, this);
        ButterKnife.bind(view, this);
        // Screen tracking is skipped when no activity is currently active.
        if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
            AnalyticsManager.Companion.getInstance().setScreen("idle",BaseActivity.Companion.getCURRENT_ACTIVE());

        }
    }

    /**
     * A null title or message leaves the text already in the layout unchanged.
     */
    public void setIdle(Idle idle) {
        String title = idle.getTitle();
        if (title != null) {
            this.title.setText(title);
        }

        String message = idle.getMessage();
        if (message != null) {
            this.message.setText(message);
        }
    }

    /**
     * Taps arrive through the debounced listener in the binding class, and nothing happens until
     * onHereClickListener is set.
     */
    @OnClick(R.id.bt_here)
    public void hereClicked() {
        if (onHereClickListener != null) {
            onHereClickListener.onClick(this);
        }
    }

    /**
     * The listener receives this layout as the clicked view, not the button.
     */
    public OnClickListener onHereClickListener;
}
