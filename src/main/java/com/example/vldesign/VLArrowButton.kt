/*
 * Arrow button widget that inflates its layout into itself and reads its label from an XML
 * attribute. When no label is given, the text view is hidden. Clicks are routed to the binding's
 * root view rather than handled on this view.
 */
package com.example.vldesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.example.vldesign.databinding.WidgetArrowButtonBinding
import com.example.vldesign.extensions.gone

class VLArrowButton(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private lateinit var binding: WidgetArrowButtonBinding

    init {
        initDataBinding()
        initViews(attributeSet)
    }

    private fun initDataBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_arrow_button, this, true)
    }

    private fun initViews(attributeSet: AttributeSet?) {
        var ta = this.context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.VLArrowButton,
            0,
            0
        )
        val buttonText = ta.getText(R.styleable.VLArrowButton_buttonText)
        // Only a missing attribute hides the text, and an empty string still goes through setText.
        if (buttonText != null) {
            setText(buttonText.toString())
        } else {
            binding.tvText.gone()
        }
        ta.recycle()
    }

    /**
     * This method is private, so the label can only come from XML.
     */
    private fun setText(text: String) {
        binding.tvText.text = text
        invalidate()
        requestLayout()
    }

    /**
     * Passing null clears the root view's listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }
}
