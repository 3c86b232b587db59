/*
 * Base for card views hosted in HomeActivity. Every constructor ends in the three-argument one,
 * which calls the subclass's init before the subclass's own field initializers run. Only the
 * one-argument constructor then applies full-width, wrap-content layout params, zero padding and
 * the rounded background.
 */
package com.nortalin.driver.stateviews;

import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nortalin.driver.R;
import com.nortalin.driver.home.HomeActivity;

public abstract class BaseLinearLayout extends LinearLayout {

    public BaseLinearLayout(HomeActivity context) {
        this(context, (AttributeSet) null);
        setLayoutParams();
    }

    public BaseLinearLayout(HomeActivity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLinearLayout(HomeActivity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void setLayoutParams() {
        // With no params yet, new ones are created; otherwise the existing ones are reused and
        // resized.
        LayoutParams params = (LayoutParams) getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.WRAP_CONTENT;
        }
        // Margins are cleared only on API 23 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            params.setMargins(0, 0, 0, 0);
        setLayoutParams(params);
        setPadding(0, 0, 0, 0);
        setBackgroundResource(R.drawable.bg_rounded_layout);
    }

    /**
     * Called from the base constructor, so subclass field initializers have not run yet when it
     * executes.
     */
    protected abstract void init(HomeActivity context);
}
