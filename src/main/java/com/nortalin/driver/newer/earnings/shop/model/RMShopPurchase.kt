/*
 * Gson-mapped pair of an integer id and count, read from keys id and count.
 */
package com.nortalin.driver.newer.earnings.shop.model

import com.google.gson.annotations.SerializedName

data class RMShopPurchase(
    @SerializedName("id")
    val id: Int,
    @SerializedName("count")
    val count: Int
)
