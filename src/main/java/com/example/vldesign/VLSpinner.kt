/*
 * Wraps a Spinner inflated from widget_spinner through data binding and fills it with plain
 * strings. setSpinnerList builds a new adapter on each call, and getSpinner exposes the inner view
 * so callers can attach listeners and read the selection. The adapter shows the first dropdown row
 * in a secondary colour as a placeholder and gives every other row the normal colour. Only
 * dropdown rows get this styling, because the adapter does not override getView.
 */
package com.example.vldesign

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.vldesign.databinding.WidgetSpinnerBinding

class VLSpinner(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private lateinit var binding: WidgetSpinnerBinding
    init {
        initDataBinding()
    }

    private fun initDataBinding() {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.widget_spinner,
            this,
            true
        )
    }

    private inner class CustomArrayAdapter(context: Context, resource: Int, private val list: List<String?>) :
        ArrayAdapter<String?>(context, resource, list) {
        private var defaultTextColors: ColorStateList? = null

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val v = super.getDropDownView(position, convertView, parent) as TextView
            // The colours are captured only from freshly created rows, before any colour change,
            // so they hold the layout's own colours and are then shared by all later rows.
            if (convertView == null) {
                defaultTextColors = v.textColors
            }
            // The first entry acts as a placeholder unless it is "1"
            if (position == 0 && list[0] != 1.toString()) {
                v.setTextColor(ContextCompat.getColor(context, R.color.base_foreground_default_secondary))
            } else {
                defaultTextColors?.let { v.setTextColor(it) }
            }
            return v
        }

        /**
         * Each position is reported as its own view type; the dropdown may still recycle rows
         * across positions, so getDropDownView restores the text colour of non-placeholder rows.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        /**
         * Ids equal positions, so they stay stable only while one list is in use, since
         * setSpinnerList replaces the adapter.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }
    fun setSpinnerList(list: List<String>) {
        val adapter = CustomArrayAdapter(context, R.layout.item_spinner, list)
        binding.spinner.adapter = adapter
    }

    fun getSpinner(): Spinner {
        return binding.spinner
    }
}
