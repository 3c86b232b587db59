package com.nortalin.driver.custom;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Re-center countdown shown over the map after a camera gesture: start(seconds) counts down to 0
 * once a second, showing the seconds left.
 */
public class TimerView extends AppCompatTextView {

    private CountDownTimer timer;

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Restarts the countdown from the given number of seconds. */
    public void start(int seconds) {
        // Cancels the earlier countdown so two timers never write to the text.
        if (timer != null) timer.cancel();
        setText(String.valueOf(seconds));
        // The long multiply keeps large second counts from overflowing int.
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 4,001 ms left shows 5 and 3,999 ms shows 4.
                setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // The last tick can still show 1, so the end is written explicitly.
                setText("0");
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from updating a view that is no longer shown.
        if (timer != null) timer.cancel();
        super.onDetachedFromWindow();
    }
}
