/*
 * Builds a logo widget by inflating widget_logo_view into itself through data binding and then
 * adjusting its text label and image from two XML attributes. appType decides the label, and
 * logoType picks one of six logo drawables. Both attributes are read from a single TypedArray that
 * is recycled at the end. The binding must be inflated before setViews runs, because every branch
 * writes to views held by the binding.
 */
package com.example.vldesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.vldesign.databinding.WidgetLogoViewBinding
import com.example.vldesign.extensions.gone

class VLLogoView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    private lateinit var binding: WidgetLogoViewBinding

    init {
        initDataBinding()
        setViews(attributeSet)
    }

    private fun initDataBinding() {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.widget_logo_view,
            this,
            true
        )
    }

    private fun setViews(attributeSet: AttributeSet?) {
        val box = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.VLLogoView,
            0,
            0
        )
        // USER_TYPE is the default and has no branch, so the label keeps the text the layout gives
        // it. Only the driver type changes the text, and only the presentation type calls gone()
        // on the label.
        val appType = box.getInteger(R.styleable.VLLogoView_appType, USER_TYPE)
        when(appType) {
            DRIVER_TYPE -> binding.tvLogo.text = resources.getString(R.string.driver)
            PRESENTATION_TYPE -> binding.tvLogo.gone()
        }
        // DEFAULT_LOGO_TYPE (0) and any value outside 1 to 6 match no branch, so ivLogo keeps
        // whatever image the layout sets.
        val logoType = box.getInteger(R.styleable.VLLogoView_logoType, DEFAULT_LOGO_TYPE)
        when(logoType) {
            // Values 1 to 3 pick the horizontal variants and values 4 to 6 pick the vertical ones,
            // each group in default, inverse and mono order.
            LOGO_HORIZONTAL_DEFAULT-> binding.ivLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_logo_horizontal_default
                )
            )
            LOGO_HORIZONTAL_INVERSE -> binding.ivLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_logo_horizontal_inverse
                )
            )
            LOGO_HORIZONTAL_MONO -> binding.ivLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_logo_horizontal_mono
                )
            )
            LOGO_VERTICAL_DEFAULT -> binding.ivLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_logo_vertical_default
                )
            )
            LOGO_VERTICAL_INVERSE -> binding.ivLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_logo_vertical_inverse
                )
            )
            LOGO_VERTICAL_MONO -> binding.ivLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_logo_vertical_mono
                )
            )
        }

        box.recycle()
    }


    /**
     * Integer codes compared against the appType and logoType attribute values. A value that
     * matches no branch in setViews changes nothing.
     */
    private companion object {
        const val USER_TYPE = 0
        const val DRIVER_TYPE = 1
        const val PRESENTATION_TYPE = 2
        const val DEFAULT_LOGO_TYPE = 0
        const val LOGO_HORIZONTAL_DEFAULT = 1
        const val LOGO_HORIZONTAL_INVERSE = 2
        const val LOGO_HORIZONTAL_MONO = 3
        const val LOGO_VERTICAL_DEFAULT = 4
        const val LOGO_VERTICAL_INVERSE = 5
        const val LOGO_VERTICAL_MONO = 6

    }
}
