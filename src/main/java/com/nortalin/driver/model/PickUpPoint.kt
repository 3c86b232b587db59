/*
 * Models one stop of a trip as Gson reads it from JSON: its timestamps, waiting time, pickup or
 * dropoff type, hub or individual kind, and the passengers at that stop. isAllNotComing compares
 * each passenger's state with States.NotComing to tell whether anyone is still expected there.
 */
package com.nortalin.driver.model

import com.google.gson.annotations.SerializedName
import com.nortalin.driver.newer.common.States

data class PickUpPoint(
    @SerializedName("id") var  id : Int?=null,
    @SerializedName("eta_as_ts") var  eta  : Long?,
    @SerializedName("pta_as_ts") var  pta  : Long?,
    @SerializedName("geldim_time_as_ts") var  geldimTime  : Long =0,
    @SerializedName("geldim_countdown") var IComeTime : Int =-1,
    @SerializedName("waiting_time") var waitingTime : Double? = null,

    @SerializedName("location_name") var locationName : String?= null,
    @SerializedName("type") var type : Type?= null,
    @SerializedName("order") var order : Int = -1,
    @SerializedName("coordinates") var coordinatesString : String?,
    @SerializedName("station_kind") var kind : Kind?=null,
    @SerializedName("actions_completed") var actionsCompleted : Boolean = false,
    @SerializedName("name") var name : String?=null,
    @SerializedName("passengers") var passengers : ArrayList<Passenger>?=null,
    @SerializedName("ata") val ata : Long?,
    var index : Int =0,
    var pickupPointOrderNumber : Int =0,
) {


    enum class Type(val value: String) {
        @SerializedName("pickup_point")
        pickup("pickup_point"),
        @SerializedName("dropoff_point") dropoff(
            "dropoff_point"
        )
    }

    enum class Kind {
        @SerializedName("hub") hub,
        @SerializedName("individual") individual
    }

    /**
     * Returns true when passengers is null or empty, since the loop then never runs, and returns
     * false at the first passenger in any other state; two passengers both NotComing give true.
     */
    fun isAllNotComing(): Boolean {
        passengers?.forEach {
            if (States.NotComing != it.state) {
                return false
            }
        }
        return true
    }

}
