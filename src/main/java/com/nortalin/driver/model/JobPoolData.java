/*
 * Summary of one job in the pool list. Gson parses it inside Jobs, and it is Parcelable so it can
 * be passed between Android components. writeToParcel and the Parcel constructor share one field
 * order: distance, origin, destination, status, offer flag, offer and offer status.
 */
package com.nortalin.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class JobPoolData implements Parcelable {

    @SerializedName("kilometers")
    public int kilometer;

    @SerializedName("origin_name")
    public String originName;

    @SerializedName("destination_name")
    public String destinationName;

    @SerializedName("status")
    public String status;

    public static final Creator<JobPoolData> CREATOR = new Creator<JobPoolData>() {
        @Override
        public JobPoolData createFromParcel(Parcel in) {
            return new JobPoolData(in);
        }

        @Override
        public JobPoolData[] newArray(int size) {
            return new JobPoolData[size];
        }
    };

    /**
     * Must read in the same order writeToParcel writes. Moving one line on only one side hands
     * each later value to the wrong field.
     */
    protected JobPoolData(Parcel in) {
        kilometer = in.readInt();
        originName = in.readString();
        destinationName = in.readString();
        status = in.readString();
        // The flag is carried as one byte, and any nonzero value reads back as true.
        priceOfferExists = in.readByte() != 0;
        driverPriceOffer = in.readString();
        driverPriceOfferStatus = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kilometer);
        dest.writeString(originName);
        dest.writeString(destinationName);
        dest.writeString(status);
        dest.writeByte((byte) (priceOfferExists ? 1 : 0));
        dest.writeString(driverPriceOffer);
        dest.writeString(driverPriceOfferStatus);
    }

    @SerializedName("instructions")
    public ArrayList<JobInstruction> jobInstructions;

    @SerializedName("price_offer_exists")
    public boolean priceOfferExists;

    @SerializedName("driver_price_offer")
    public String driverPriceOffer;

    @SerializedName("driver_price_offer_status")
    public String driverPriceOfferStatus;

    public int id;

}
