/*
 * The base row for ride items is a LinearLayout whose constructors each call the subclass's init
 * to inflate its content. Only the one-argument constructor then applies horizontal orientation,
 * centred gravity and padding. Rows built through the other constructors keep whatever settings
 * they were given.
 */
package com.nortalin.driver.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.nortalin.driver.R;

public abstract class RideItem extends LinearLayout {

    public RideItem(Context context) {
        this(context, null);
        // This runs after the chained constructors return, so init has already inflated the
        // content when these settings are applied.
        setLayoutParams();
    }

    public RideItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RideItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void setLayoutParams() {
        int halfMargin = getResources().getDimensionPixelOffset(R.dimen.half_margin);
        int quarterMargin = getResources().getDimensionPixelOffset(R.dimen.margin_four);
        setOrientation(LinearLayout.HORIZONTAL);
        // Left padding uses margin_four, and the other three sides use half_margin.
        setPadding(quarterMargin, halfMargin, halfMargin, halfMargin);
        setBaselineAligned(false);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * This is called from the superclass constructor chain before subclass field initializers run,
     * so implementations must not rely on their own initialized fields.
     */
    protected abstract void init(Context context);
}
