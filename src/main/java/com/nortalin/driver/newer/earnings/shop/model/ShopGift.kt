/*
 * Gson-mapped shop entry; every parameter has a default, so Kotlin emits a no-arg constructor and
 * missing JSON keys keep these defaults.
 */
package com.nortalin.driver.newer.earnings.shop.model

import com.google.gson.annotations.SerializedName

data class ShopGift(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("counts")
    val counts: List<Int> = listOf()
)
