/*
 * Lazily creates one Play review manager and returns that same instance on every later call.
 */
package com.nortalin.driver.newer.common.managers

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

object AppReviewManager {

    private var manager : ReviewManager? = null

    fun create(context: Context) : ReviewManager {
        // Later calls ignore their context argument.
        if (manager == null){
            manager = ReviewManagerFactory.create(context)
        }
        return manager!!
    }
}
