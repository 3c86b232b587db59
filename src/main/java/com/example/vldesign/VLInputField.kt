/*
 * Builds a compound input widget by inflating widget_input_field into itself through data binding
 * and then configuring it from the hintText and inputFieldType XML attributes. The hint goes onto
 * the inner textInputLayout. Only the phone type changes the inner edit text further, and that
 * edit text is exposed as editText. Inflation must finish before the attributes are applied,
 * because editText reads the lateinit binding. For phone fields, a focus listener and a text
 * watcher together keep a fixed prefix at the start of the text.
 */
package com.example.vldesign

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType.TYPE_CLASS_PHONE
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.example.vldesign.databinding.WidgetInputFieldBinding

class VLInputField(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    private lateinit var binding: WidgetInputFieldBinding
    init {
        // This must run first, because initViews reaches binding through editText and the hint,
        // and reading the lateinit binding before it is set throws.
        initDataBinding()
        initViews(attributeSet)
    }

    private fun initDataBinding() {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.widget_input_field,
            this,
            true
        )
    }

    private fun initViews(attributeSet: AttributeSet?) {
        val box = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.VLInputField,
            0,
            0)

        val hintText = box.getString(R.styleable.VLInputField_hintText)
        // Any value other than TYPE_PHONE, including the default 0 when the attribute is absent,
        // leaves the edit text as the layout defines it.
        val inputType = box.getInteger(R.styleable.VLInputField_inputFieldType, TYPE_DEFAULT)
        when(inputType) {
            TYPE_PHONE -> {
                // Phone fields always keep the "+90 " country code prefix
                editText.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus && editText.text?.startsWith("+90 ") != true) {
                        // Gaining focus fills in the prefix only when it is missing, so a number
                        // typed before is kept on refocus.
                        editText.setText("+90 ")
                        // Moves the cursor past the prefix so that typing continues after it.
                        editText.text?.let {
                            editText.setSelection(
                                it.length
                            )
                        }
                    }
                }
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        // If an edit breaks the prefix, the whole text is reset to just the prefix
                        // rather than repaired, so deleting the "+" from "+90 5321" leaves "+90 ".
                        // The setText here fires this watcher again, but the new text passes the
                        // check, so the reset happens only once.
                        if (!s.toString().startsWith("+90 ")) {
                            editText.setText("+90 ")
                            editText.text?.let {
                                editText.setSelection(
                                    it.length
                                )
                            }
                        }
                    }
                })
                editText.maxLines = MAX_LINES_PHONE
                // This allows 14 characters in total, and the 4-character prefix leaves 10 of them
                // for the number.
                editText.filters = listOf<InputFilter>(LengthFilter(MAX_LENGTH_PHONE)).toTypedArray()
                editText.inputType = TYPE_CLASS_PHONE
            }
        }
        binding.textInputLayout.hint = hintText
        box.recycle()
    }

    /**
     * Returns the same etPhoneNumber view for every input type, not only for phone fields.
     */
    val editText: AppCompatEditText
        get() = binding.etPhoneNumber

    private companion object {
        const val TYPE_PHONE = 2
        const val TYPE_DEFAULT = 0
        const val MAX_LINES_PHONE = 1
        const val MAX_LENGTH_PHONE = 14
    }
}
