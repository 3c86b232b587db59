/*
 * Button whose XML isFloating flag, false by default, chooses between a fixed 50f elevation and a
 * flat look. The flat look has zero elevation, no press animation and no outline, so no shadow is
 * drawn.
 */
package com.example.vldesign

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class VLButton(context: Context, attributeSet: AttributeSet?) :
    AppCompatButton(context, attributeSet) {

    init {
        val ta = context.theme.obtainStyledAttributes(attributeSet, R.styleable.VLButton, 0, 0)
        val setElevation = ta.getBoolean(R.styleable.VLButton_isFloating, false)

        if (setElevation) {
            elevation = 50f
        } else {
            elevation = 0f
            stateListAnimator = null
            outlineProvider = null
        }
    }
}
