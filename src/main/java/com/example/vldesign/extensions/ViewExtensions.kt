package com.example.vldesign.extensions

import android.content.res.Resources
import android.view.View

/**
 * Hides the view and frees its space in the layout.
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Shows the view; it takes layout space again.
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Reads this value as dp and returns it in pixels for the current screen density.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
