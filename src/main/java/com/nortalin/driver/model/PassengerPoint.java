/*
 * An ordered location string, read by Gson from the location and order keys. It is Parcelable so
 * it can be passed between Android components.
 */
package com.nortalin.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PassengerPoint implements Parcelable {

    @SerializedName("location")
    public String location;

    @SerializedName("order")
    public int order;

    /**
     * Android finds this static CREATOR by name to rebuild PassengerPoint objects and arrays.
     */
    public static final Creator<PassengerPoint> CREATOR = new Creator<PassengerPoint>() {
        @Override
        public PassengerPoint createFromParcel(Parcel in) {
            return new PassengerPoint(in);
        }

        @Override
        public PassengerPoint[] newArray(int size) {
            return new PassengerPoint[size];
        }
    };

    /**
     * Reads order first and location second, matching writeToParcel. Swapping the order on only
     * one side would misread both fields.
     */
    protected PassengerPoint(Parcel in) {
        order = in.readInt();
        location = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
        dest.writeString(location);
    }
}
