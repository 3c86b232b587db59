package com.nortalin.driver.model

import com.google.gson.annotations.SerializedName

/**
 * Driver-specific supplier, zone, id, and alert data.
 */
data class MetaData(
    @SerializedName("id")                       var id: Int = 0,
    @SerializedName("driver_id")                var driverId: Int = 0,
    @SerializedName("name")                     var name: String = "",
    @SerializedName("email")                    var email: String = "",
    @SerializedName("phone_number")             var phoneNumber: String = "",
    @SerializedName("zone_id")                  var zoneId: Int = 0,
    @SerializedName("zone_name")                var zoneName: String = "",
    @SerializedName("route_name")               var routeName: String = "",
    @SerializedName("supplier_id")              var supplierId: Int = 0,
    @SerializedName("supplier_name")            var supplierName: String = "",
    @SerializedName("supplier_supervisor_name") var supplierSupervisorName: String = "",
    @SerializedName("supplier_supervisor_phone") var supplierSupervisorPhone: String = "",
    @SerializedName("red_dots")                 var redDots: RedDots? = null,
    @SerializedName("missing_verification_items") var verificationCount: Int = 0,
    @SerializedName("is_active")               var isActive: Boolean = true
)
