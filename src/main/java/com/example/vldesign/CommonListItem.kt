/*
 * Compound list row that inflates its layout into itself through data binding and fills a title
 * and a value from XML attributes or from the two setters. The binding must exist before the
 * attributes are read, so inflation runs first in init.
 */
package com.example.vldesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.example.vldesign.databinding.ItemCommonListBinding

class CommonListItem(context: Context, attributeSet: AttributeSet?) :
        ConstraintLayout(context, attributeSet) {
    private lateinit var binding: ItemCommonListBinding

    init {
        initDataBinding()
        // An empty or missing attribute leaves that binding field unassigned.
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.CommonListItem)
        val title = ta.getString(R.styleable.CommonListItem_title_text)
        val value = ta.getString(R.styleable.CommonListItem_value_text)
        if (!title.isNullOrEmpty()) {
            binding.titleText = title
        }
        if (!value.isNullOrEmpty()) {
            binding.contentText = value
        }
        ta.recycle()
    }

    private fun initDataBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_common_list, this, true)
    }

    fun setTitleText(title: String) {
        // An empty title is ignored, so it cannot clear earlier text, but the view is still
        // invalidated and laid out again.
        if (title.isNotEmpty()) binding.titleText = title
        invalidate()
        requestLayout()
    }

    fun setValueText(value: String) {
        if (value.isNotEmpty()) binding.contentText = value
        invalidate()
        requestLayout()
    }
}
