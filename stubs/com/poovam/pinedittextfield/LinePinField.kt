// Stand-in for com.poovam.pinedittextfield.LinePinField (see PinField.kt): the library draws a line
// under each digit; this replacement shows the digits as plain text with the same behaviour.
package com.poovam.pinedittextfield

import android.content.Context
import android.util.AttributeSet

class LinePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : PinField(context, attrs, defStyleAttr)
