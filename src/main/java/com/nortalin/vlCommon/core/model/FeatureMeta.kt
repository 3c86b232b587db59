package com.nortalin.vlCommon.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the name and is_enabled JSON keys; missing keys stay null.
 */
data class FeatureMeta (
    @SerializedName("name") val name: String? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = null
)
