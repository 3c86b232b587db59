// Stand-in for com.poovam:pin-edittext-field (PinField), which no registry serves: a plain EditText
// that takes a fixed number of digits and reports the full entry, with only the members the app
// calls. It does not draw the library's separate boxes/lines; the digits show as ordinary text.
package com.poovam.pinedittextfield

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

open class PinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Called when the last field is filled; return true to keep the keyboard open. */
    interface OnTextCompleteListener {
        fun onTextComplete(enteredText: String): Boolean
    }

    /**
     * Always 4 here; the library reads the count from an XML attribute.
     */
    private val numberOfFields = DEFAULT_NUMBER_OF_FIELDS
    private var onTextCompleteListener: OnTextCompleteListener? = null

    init {
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        inputType = InputType.TYPE_CLASS_NUMBER
        maxLines = 1
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener) {
        onTextCompleteListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // onTextChanged also runs from the super constructor, before this class's fields are set.
        @Suppress("SENSELESS_COMPARISON")
        if (text == null || numberOfFields == 0 || text.length != numberOfFields || lengthAfter == 0) return
        val keepKeyboard = onTextCompleteListener?.onTextComplete(text.toString()) ?: true
        if (!keepKeyboard) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    private companion object {
        const val DEFAULT_NUMBER_OF_FIELDS = 4
    }
}
