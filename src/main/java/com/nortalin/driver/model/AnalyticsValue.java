/*
 * Four int codes pairing scheduled-trip and ready-to-ride events with morning or evening.
 */
package com.nortalin.driver.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnalyticsValue {

    /**
     * SOURCE retention drops this annotation at compile time, so reflection cannot see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Analytics {
    }

    public static final int SCHEDULED_TRIP_MORNING = 0;
    public static final int SCHEDULED_TRIP_EVENING = 1;
    public static final int READY_TO_RIDE_MORNING = 2;
    public static final int READY_TO_RIDE_EVENING = 3;

}
