/*
 * Holds a trip's rating and driver text; either may be null.
 */
package com.nortalin.driver.network.responses

data class TripRatingResponse(val rating: Int?, val driver: String?)
