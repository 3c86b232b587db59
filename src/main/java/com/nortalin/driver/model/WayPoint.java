/*
 * Holds a route shape as a list of strings and is Parcelable so it can be passed between Android
 * components.
 */
package com.nortalin.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WayPoint implements Parcelable {

    public ArrayList<String> shape;

    /**
     * Reads no fields, matching writeToParcel, which writes none, so shape is null on an instance
     * rebuilt from a parcel.
     */
    protected WayPoint(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild WayPoint objects and arrays.
     */
    public static final Creator<WayPoint> CREATOR = new Creator<WayPoint>() {
        @Override
        public WayPoint createFromParcel(Parcel in) {
            return new WayPoint(in);
        }

        @Override
        public WayPoint[] newArray(int size) {
            return new WayPoint[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
