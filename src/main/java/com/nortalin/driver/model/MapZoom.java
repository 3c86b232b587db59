/*
 * Three integer zoom levels: HIGH holds the smallest number, 10, and LOW the largest, 18.
 */
package com.nortalin.driver.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapZoom {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Levels {
    }

    public static final int HIGH = 10;
    public static final int MID = 15;
    public static final int LOW = 18;

}
