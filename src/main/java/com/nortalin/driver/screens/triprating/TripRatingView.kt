/*
 * Lets the presenter deliver the loaded reasons to the screen.
 */
package com.nortalin.driver.screens.triprating

import com.nortalin.driver.network.responses.ReasonsResponse
import com.nortalin.driver.presenters.iviews.IBaseView

interface TripRatingView : IBaseView {
    /**
     * Called on the main thread, with the "others" entry last.
     */
    fun pageReady(reasonsResponse: List<ReasonsResponse>)
}
