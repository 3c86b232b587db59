package com.nortalin.driver.utils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    /**
     * @param inMillis time to convert to string
     * @return
     * time in string as [min]:[sec]
     */
    public static String millisToString(long inMillis) {
        // Only minutes and seconds are shown, so 3,725,000 ms (1 h 2 min 5 s) prints "02:05"; the
        // hour is lost.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d = new java.sql.Date(inMillis);
        return sdf.format(d);
    }
}
