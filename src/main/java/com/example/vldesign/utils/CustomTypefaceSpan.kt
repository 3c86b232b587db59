package com.example.vldesign.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text in the given typeface, keeping any style the paint already has.
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    /**
     * Applied both when drawing and when measuring, so the measured width matches the drawn text.
     */
    override fun updateDrawState(paint: TextPaint) {
        applyTypeface(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    private fun applyTypeface(paint: Paint) {
        // A paint without a typeface counts as normal style.
        val oldStyle = paint.typeface?.style ?: 0
        // Styles the new typeface cannot draw itself are faked, as TextView does.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        // A negative skew slants the glyph tops to the right.
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
