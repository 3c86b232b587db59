/*
 * Request body carrying a device token and an OS name, which Gson sends under "os"; it is also
 * Parcelable so it can be passed between Android components.
 */
package com.nortalin.driver.network.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.R;
import com.nortalin.driver.core.VLApplication;

public class DeviceInfoRequestModel implements Parcelable {
    public String token;
    @SerializedName("os")
    public String operatingSystem;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.operatingSystem);
    }

    /**
     * Fills the OS from the app's R.string.device resource, so the application instance must exist
     * before construction.
     */
    public DeviceInfoRequestModel() {
        this.operatingSystem = VLApplication.getInstance().getString(R.string.device);
    }

    public DeviceInfoRequestModel(String token) {
        // Chains to the no-arg constructor so the OS is set before the token is stored.
        this();
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private DeviceInfoRequestModel(Parcel in) {
        this.token = in.readString();
        this.operatingSystem = in.readString();
    }

    /**
     * Creator that Android's Parcelable contract requires to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<DeviceInfoRequestModel> CREATOR = new Parcelable.Creator<DeviceInfoRequestModel>() {
        @Override
        public DeviceInfoRequestModel createFromParcel(Parcel source) {
            return new DeviceInfoRequestModel(source);
        }

        @Override
        public DeviceInfoRequestModel[] newArray(int size) {
            return new DeviceInfoRequestModel[size];
        }
    };
}
