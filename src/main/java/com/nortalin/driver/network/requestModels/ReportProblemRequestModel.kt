/*
 * Wraps a reported problem's text, which Gson writes under the JSON key feedback.
 */
package com.nortalin.driver.network.requestModels

import com.google.gson.annotations.SerializedName

data class ReportProblemRequestModel (@SerializedName("feedback") var problem: String)
