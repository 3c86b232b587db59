/*
 * String keys for three map markers: origin, destination and location.
 */
package com.nortalin.driver.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapMarkerKey {

    /**
     * SOURCE retention means the annotation is gone after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Key {
    }

    public static final String ORIGIN = "origin";
    public static final String DESTINATION = "destination";
    public static final String LOCATION = "location";

}
