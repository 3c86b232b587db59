/*
 * Gson-mapped response that reads the remaining_balance_item key into a ValueDetails balance.
 */
package com.nortalin.driver.newer.earnings.shop.model

import com.google.gson.annotations.SerializedName
import com.nortalin.driver.newer.earnings.model.ValueDetails

data class ShopPurchase(
    @SerializedName("remaining_balance_item")
    val balance: ValueDetails
)
