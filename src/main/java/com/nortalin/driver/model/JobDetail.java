/*
 * Full detail of one job as parsed by Gson: route names, distance, payment period, price offers,
 * conditions, instructions and status. It is also Parcelable, so it can be passed between Android
 * components. The parcel carries the route names, payment period, status, day count and offer
 * fields. writeToParcel and the Parcel constructor must handle these in the same fixed order.
 */
package com.nortalin.driver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class JobDetail implements Parcelable {

    @SerializedName("origin_name")
    public String originName;

    @SerializedName("destination_name")
    public String destinationName;

    @SerializedName("kilometers")
    public int kilometer;

    @SerializedName("payment_period")
    public int paymentPeriod;

    @SerializedName("lowest_price")
    public String lowestPriceOffer;

    @SerializedName("days_count")
    public int dayCount;

    @SerializedName("remaining_days")
    public String remainingDays;

    /**
     * Android looks up this static CREATOR by name to rebuild single JobDetail objects and arrays
     * from a parcel.
     */
    public static final Creator<JobDetail> CREATOR = new Creator<JobDetail>() {
        @Override
        public JobDetail createFromParcel(Parcel in) {
            return new JobDetail(in);
        }

        @Override
        public JobDetail[] newArray(int size) {
            return new JobDetail[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering only one side would
     * shift every later value into the wrong field, or fail on a type mismatch.
     */
    protected JobDetail(Parcel in) {
        originName = in.readString();
        destinationName = in.readString();
        paymentPeriod = in.readInt();
        status = in.readString();
        dayCount = in.readInt();
        lowestPriceOffer = in.readString();
        driverPriceOffer = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        driverPriceOfferExists = in.readByte() != 0;
        driverPriceOfferStatus = in.readString();
        priceOfferCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originName);
        dest.writeString(destinationName);
        dest.writeInt(paymentPeriod);
        dest.writeString(status);
        dest.writeInt(dayCount);
        dest.writeString(lowestPriceOffer);
        dest.writeString(driverPriceOffer);
        dest.writeByte((byte) (driverPriceOfferExists ? 1 : 0));
        dest.writeString(driverPriceOfferStatus);
        dest.writeInt(priceOfferCount);
    }

    @SerializedName("conditions")
    public ArrayList<JobCondition> jobConditions;

    @SerializedName("status")
    public String status;

    @SerializedName("driver_price_offer")
    public String driverPriceOffer;

    /**
     * Read from a JSON boolean; when the key is missing, the field keeps its default of false.
     */
    @SerializedName("price_offer_exists")
    public boolean driverPriceOfferExists;

    @SerializedName("driver_price_offer_status")
    public String driverPriceOfferStatus;

    @SerializedName("price_offer_count")
    public int priceOfferCount;

    @SerializedName("id")
    public int id;

    @SerializedName("instructions")
    public ArrayList<JobInstruction> jobInstructions;
}
