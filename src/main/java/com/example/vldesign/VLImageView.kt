/*
 * Image view that adds no behaviour to AppCompatImageView, and the top bar's divider uses it.
 */
package com.example.vldesign

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class VLImageView(context: Context, attributeSet: AttributeSet?) :
    AppCompatImageView(context, attributeSet) {
}
