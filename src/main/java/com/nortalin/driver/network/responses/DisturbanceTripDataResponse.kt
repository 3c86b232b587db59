/*
 * Holds one trip record returned by the server, with each property filled from the JSON key named
 * in its @SerializedName annotation. Besides the mapped fields, it keeps a private list of
 * StationPoint values that grows only through appendStationPoint, which drops any point whose
 * order is already present, and pickupPoints exposes that list for reading. It also implements
 * Parcelable: writeToParcel writes the scalar, string and string-list fields in a fixed sequence,
 * and CREATOR rebuilds an object through the Parcel constructor, reading values back by position.
 */
package com.nortalin.driver.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nortalin.driver.model.PickUpPoint
import com.nortalin.driver.model.StationPoint

/**
 * mergedPickupPoints has no JSON key and is filled only through appendStationPoint;
 * apiStationPoints carries the points as the server sends them.
 */
data class DisturbanceTripDataResponse(

    @SerializedName("polyline")
    val polyline: String?,
    @SerializedName("route_name")
    val routeName: String?,
    @SerializedName("actual_occupancy")
    val actualOccupancy: Int?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("time_period")
    val timePeriod: String?,
    @SerializedName("day")
    val day: String?,
    @SerializedName("bu_name")
    val buName: String?,
    @SerializedName("trip_id")
    val tripId: Int?,
    @SerializedName("disturbance_success_ratio")
    val disturbanceSuccessRatio: Float,
    @SerializedName("event_time")
    val eventTime: Long?,
    @SerializedName("completed")
    val completed: Boolean?,
    @SerializedName("auto_finished")
    val autoFinish: Boolean?,
    @SerializedName("driver_name")
    val driverName: String?,
    @SerializedName("station_points")
    val apiStationPoints: ArrayList<PickUpPoint>? = null,
    private var mergedPickupPoints: MutableList<StationPoint> = ArrayList(),
    @SerializedName("disturbance_fall_out_from_route_ratio")
    val disturbanceFallOutFromRouteRatio:Float?,
    @SerializedName("route_unique_id")
    val routeUniqueId: String?,
    @SerializedName("pgm_ids")
    val pgmİds: List<Int?>?,
    @SerializedName("start_trip")
    val startTrip: StartTripResponse?,
    @SerializedName("scheduled_date_as_ts")
    val scheduledDateAsTs: Long?,
    @SerializedName("company_list")
    val companyList: List<String?>?,
    @SerializedName("is_dummy")
    val isDummy: Boolean?,
    @SerializedName("prepare_trip")
    val prepareTrip: PrepareTripResponse?,
    @SerializedName("route_id")
    val routeId: Int,
    @SerializedName("trip_event_success_ratio")
    val tripEventSuccessRatio: Int?,
    @SerializedName("finish_trip")
    val finishTrip: FinishTripResponse?,
    @SerializedName("companies")
    val Companies: String?,
    @SerializedName("bu_id")
    val buId: Int?,
    @SerializedName("planned_occupancy")
    val PlannedOccupancy: Long,
    @SerializedName("driver_phone_number")
    val driverPhoneNumber: String?,
    @SerializedName("passenger_event_success_ratio")
    val passengerEventSuccessRatio: Float,
    @SerializedName("app_always_on_ratio")
    val appAlwaysOnRatio: Float,
    @SerializedName("driver_id")
    val driverId: Int?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("id")
    val id: Int?,
) : Parcelable {

    // Adds a point unless one with the same order is already in the merged list, so the first
    // point seen for each order is kept. For example, with points of order 1 and 2 stored,
    // appending one of order 2 changes nothing, while one of order 3 goes to the end.
    fun appendStationPoint(stationPoint: StationPoint) {

        if(pickupPoints == null){
            mergedPickupPoints = ArrayList()
        }

        // Skip points whose order is already present
        var isNotRepeating = true
        // Linear scan over the merged list, since pickupPoints returns that same list. Points in
        // apiStationPoints are not checked.
        for (point in pickupPoints) {
            if(stationPoint.order == point.order) {
                isNotRepeating = false
                break
            }
        }

        // Insertion order is kept; the list is not sorted by order.
        if(isNotRepeating)
            mergedPickupPoints.add(stationPoint)

    }

    // Returns the live merged list under the read-only List type, so callers cannot add through
    // this reference but do see later appends.
    val pickupPoints: List<StationPoint>
        get() {
            return mergedPickupPoints
        }

    // Reads parcel values by position and passes them straight into the primary constructor.
    // readValue casts with as? yield null where a null was written. Nested trip responses, pgm ids
    // and the start and finish responses are passed as null, and the merged list starts empty.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readFloat(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
            TODO("stationPoint"),
        ArrayList(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString(),
        null,
        null,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.createStringArrayList(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        null,
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        null,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readLong(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    // Nullable boxed fields go through writeValue, which stores a type tag so that null can be
    // read back. Non-null primitives use writeFloat, writeInt and writeLong. The reading
    // constructor depends on this exact order of writes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(polyline)
        parcel.writeString(routeName)
        parcel.writeValue(actualOccupancy)
        parcel.writeValue(duration)
        parcel.writeString(timePeriod)
        parcel.writeString(day)
        parcel.writeString(buName)
        parcel.writeValue(tripId)
        parcel.writeFloat(disturbanceSuccessRatio)
        parcel.writeValue(eventTime)
        parcel.writeValue(completed)
        parcel.writeValue(autoFinish)
        parcel.writeString(driverName)
        parcel.writeValue(disturbanceFallOutFromRouteRatio)
        parcel.writeString(routeUniqueId)
        parcel.writeValue(scheduledDateAsTs)
        parcel.writeStringList(companyList)
        parcel.writeValue(isDummy)
        parcel.writeInt(routeId)
        parcel.writeValue(tripEventSuccessRatio)
        parcel.writeString(Companies)
        parcel.writeValue(buId)
        parcel.writeLong(PlannedOccupancy)
        parcel.writeString(driverPhoneNumber)
        parcel.writeFloat(passengerEventSuccessRatio)
        parcel.writeFloat(appAlwaysOnRatio)
        parcel.writeValue(driverId)
        parcel.writeString(level)
        parcel.writeValue(id)
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the outer class the static CREATOR field that Android
    // looks up when it unparcels a Parcelable.
    companion object CREATOR : Parcelable.Creator<DisturbanceTripDataResponse> {
        override fun createFromParcel(parcel: Parcel): DisturbanceTripDataResponse {
            return DisturbanceTripDataResponse(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill when it
         * unmarshals arrays of this type.
         */
        override fun newArray(size: Int): Array<DisturbanceTripDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
