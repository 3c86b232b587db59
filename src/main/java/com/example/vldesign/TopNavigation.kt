/*
 * Top bar widget that inflates its layout into itself through data binding and takes its title and
 * start icon from XML attributes. It exposes the left icon, right icon and divider so callers can
 * adjust them. Inflation runs first in init because initViews writes to the binding.
 */
package com.example.vldesign

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.vldesign.databinding.WidgetTopNavigationBinding
import com.example.vldesign.extensions.gone

class TopNavigation(context: Context, attributeSet: AttributeSet) :
        ConstraintLayout(context, attributeSet) {

    private lateinit var binding: WidgetTopNavigationBinding

    init {
        initDataBinding()
        initViews(attributeSet)
    }

    private fun initDataBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_top_navigation, this, true)
    }

    private fun initViews(attrs: AttributeSet) {
        val index: Drawable?
        val title: CharSequence?
        var ta = this.context.theme.obtainStyledAttributes(attrs, R.styleable.TopNavigation, 0, 0)
        index = ta.getDrawable(R.styleable.TopNavigation_startIcon)
        title = ta.getText(R.styleable.TopNavigation_title)

        binding.title = title?.toString()
        binding.startIcon = index

        ta.recycle()
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.startIcon = ContextCompat.getDrawable(context, icon)
        invalidate()
        requestLayout()
    }

    fun setTitle(text: String) {
        binding.title = text
        invalidate()
        requestLayout()
    }

    /**
     * These getters return the inflated child views directly, so callers can change them without
     * going through the binding.
     */
    fun getLeftIcon(): AppCompatImageView = binding.icLeft

    fun getRightIcon() : AppCompatImageView = binding.icRight

    fun  getDivider(): VLImageView = binding.divider

    fun hideDivider() {
        binding.divider.gone()
    }

    /**
     * Replaces any earlier click listener on the left icon, and the callback receives no
     * arguments.
     */
    fun onLeftIconClickListener(onIconClicked : () -> Unit) {
        binding.icLeft.setOnClickListener{ onIconClicked.invoke() }
    }
}
