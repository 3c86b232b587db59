/*
 * Wraps a JSON object whose "result" array Gson reads into list.
 */
package com.nortalin.driver.newer.common.network

import com.google.gson.annotations.SerializedName

data class ArrayResponse<T>(
    @SerializedName("result") val list: ArrayList<T>
)
