/*
 * Gson request body for one geofence event on a trip, combining route, trip, driver, zone and
 * passenger identifiers with timing, distance, speed and direction figures. SerializedName maps
 * each field to a snake_case key. Region enter and exit times go out both as numeric timestamps
 * and as strings under separate keys, and location likewise has event, expected and plain keys.
 * The nested passenger entries are Parcelable, while the outer body implements no such interface.
 */
package com.nortalin.driver.network.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.newer.common.TimePeriod;

import java.util.List;

public class GeofenceEventsRequestModel {

    /**
     * Primitive fields have no null, so any left unset are still sent, as 0 or false.
     */
    @SerializedName("event_type")
    public String eventType;
    @SerializedName("pta")
    public long pta;
    @SerializedName("eta")
    public long eta;
    @SerializedName("expected_time")
    public int expectedTime;
    @SerializedName("gata_delta")
    public long gataDelta;

    @SerializedName("route_id")
    public int routeId;
    @SerializedName("trip_id")
    public int tripId;

    @SerializedName("passengers")
    public List<GeofenceUser> passengers;
    @SerializedName("supplier_id")
    public int supplierId;
    @SerializedName("zone_id")
    public int zoneId;

    @SerializedName("driver_id")
    public int driverId;
    @SerializedName("speed")
    public float speed;
    @SerializedName("direction")
    public float direction;
    @SerializedName("event_location")
    public String location;
    @SerializedName("expected_location")
    public String expectedLocation;
    @SerializedName("time_period")
    public TimePeriod timePeriod;



    /**
     * The JSON keys are spelled "threshold" even though the fields are not, so renaming the fields
     * leaves the wire format unchanged.
     */
    @SerializedName("time_threshold")
    public int timeTreshold;
    @SerializedName("location_threshold")
    public int locationTreshold;

    @SerializedName("is_action_location_reasonable")
    public boolean isReasonable;
    @SerializedName("point_to_action_distance")
    public int deltaDistance;
    @SerializedName("waiting_duration")
    public long waitingDuration;

    /**
     * Numeric enter and exit times, paired with the string forms under the region_enter_time and
     * region_exit_time keys below.
     */
    @SerializedName("region_enter_time_as_ts")
    public long timeEnter;

    @SerializedName("region_exit_time_as_ts")
    public long timeExit;

    /**
     * String versions of the enter and exit times, sent alongside the numeric ones rather than
     * instead of them.
     */
    @SerializedName("region_enter_time")
    public String oldTimeEnter;

    @SerializedName ("region_exit_time")
    public String oldTimeExit;

    @SerializedName("location")
    public String oldLocation;

    /**
     * Preset to "core_flow", so every event carries this category unless the caller overrides it.
     */
    @SerializedName("event_category")
    public String eventCategory = "core_flow";

    @SerializedName("route_unique_id")
    public String routeUniqueId;

    /**
     * Passenger listed in a geofence event, sent as passenger_id and passenger_name and parcelable
     * for passing between components.
     */
    public static class GeofenceUser implements Parcelable {

        @SerializedName("passenger_id")
        public int passengerId;
        @SerializedName("passenger_name")
        public String passengerName;

        /**
         * No-arg constructor for callers that fill the fields directly.
         */
        public GeofenceUser(){
        };

        /**
         * Reads id then name, matching the order writeToParcel writes them.
         */
        public GeofenceUser(Parcel in) {
            this.passengerId = in.readInt();
            this.passengerName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.passengerId);
            dest.writeString(this.passengerName);
        }


        /**
         * Creator required by the Parcelable contract to rebuild passengers from a Parcel.
         */
        public static final Parcelable.Creator<GeofenceUser> CREATOR = new Parcelable.Creator<GeofenceUser>() {
            @Override
            public GeofenceUser createFromParcel(Parcel source) {
                return new GeofenceUser(source);
            }

            @Override
            public GeofenceUser[] newArray(int size) {
                return new GeofenceUser[size];
            }
        };
    }
}
