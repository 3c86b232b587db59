/*
 * Builds a compound tag view from an inflated layout, styles it once from XML attributes, and then
 * lets setters adjust it. The constructor inflates the binding before reading the attributes,
 * because every styling step goes through binding. The tagType attribute picks one of two looks.
 * The oval look is a background image with tvTag or ivTag on top, and the rectangle look shows
 * only tvTagRect. That choice is kept in isOval, which setTagText reads to decide which text view
 * receives later text.
 */
package com.example.vldesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.example.vldesign.databinding.WidgetTagBinding
import com.example.vldesign.extensions.gone
import com.example.vldesign.extensions.visible

class VLTag(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Assigned in initDataBinding. Reading it earlier throws, so initDataBinding must stay ahead
     * of initViews in init.
     */
    private lateinit var binding : WidgetTagBinding
    /**
     * Starts true and is set to false only by setRectangleTag. It is declared above init, so its
     * initializer has already run when initViews changes it. Placed after init, it would reset to
     * true.
     */
    private var isOval : Boolean = true
    init {
        initDataBinding()
        initViews(attrs)
    }
    private fun initDataBinding() {
        binding =
                DataBindingUtil.inflate(
                        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), R.layout.widget_tag,
                        this,
                        true
                )

    }

    /**
     * Sends text to whichever text view the current shape shows. invalidate and requestLayout let
     * the tag redraw and re-measure for the new text length.
     */
    fun setTagText(text: String)
    {
        if (isOval)
             binding.tvTag.text = text
        else binding.tvTagRect.text = text
        this.invalidate()
        this.requestLayout()
    }

    private fun initViews(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.VLTag, 0, 0
        )
        val icon = typedArray.getDrawable(R.styleable.VLTag_iconDrawable)
        val text = typedArray.getString(R.styleable.VLTag_tagText)
        // Defaults to 0, which matches none of the constants, so an untyped tag keeps the layout's
        // own drawables and colors and only the icon or text step below runs.
        val state = typedArray.getInteger(R.styleable.VLTag_tagType, 0)

        // ORANGE, BLACK, GRAY and BLUE differ only in background drawable, and each gives tvTag
        // white semibold text. STATION and ONLINE switch to the rectangle shape first.
        when(state)
        {
            ORANGE -> {
                binding.ivBackGround.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_tag_point_orange
                        )
                )
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.base_context_white))
                binding.tvTag.typeface = ResourcesCompat.getFont(
                        context, R.font.nunito_semibold
                )
            }
            BLACK -> {
                binding.ivBackGround.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_tag_point_black
                        )
                )
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.base_context_white))
                binding.tvTag.typeface = ResourcesCompat.getFont(
                        context, R.font.nunito_semibold
                )

            }
            STATION -> {
                setRectangleTag(text)
                binding.tvTagRect.setTextColor(ContextCompat.getColor(context, R.color.base_foreground_default))
                binding.tvTagRect.typeface = ResourcesCompat.getFont(
                        context, R.font.nunito_regular)
                binding.tvTagRect.background = ContextCompat.getDrawable(context, R.drawable.bg_tag_station)
            }

            ONLINE -> {
                setRectangleTag(text)
                binding.ivBackGround.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_tag_dark_yellow
                        )
                )
                binding.tvTagRect.setTextColor(ContextCompat.getColor(context, R.color.base_context_black))
                binding.tvTag.typeface = ResourcesCompat.getFont(
                        context, R.font.nunito_semibold)
            }
            GRAY -> {
                binding.ivBackGround.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_tag_point_gamification_gray
                )
                )
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.base_context_white))
                binding.tvTag.typeface = ResourcesCompat.getFont(
                        context, R.font.nunito_semibold
                )
            }
            BLUE -> {
                binding.ivBackGround.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_tag_point_blue
                )
                )
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.base_context_white))
                binding.tvTag.typeface = ResourcesCompat.getFont(
                        context, R.font.nunito_semibold
                )
            }
        }

        // An icon replaces the oval text. This runs after the when, so for STATION and ONLINE with
        // an icon it makes ivTag visible again next to tvTagRect.
        if (icon!=null)
        {
            binding.ivTag.setImageDrawable(icon)
            binding.tvTag.gone()
            binding.ivTag.visible()
        }
        else if (isOval) {
            // Rectangle tags without an icon skip this branch, since setRectangleTag already put
            // the text on tvTagRect. A missing tagText attribute leaves tvTag empty.
            binding.tvTag.text = text
            binding.tvTag.visible()
            binding.ivTag.gone()
        }
        // Hands the attribute array back to the system. It must follow the last read from
        // typedArray.
        typedArray.recycle()
    }

    /**
     * Returns the icon view ivTag, not ivBackGround.
     */
    fun getTagBackground() : VLImageView {
        return binding.ivTag
    }

    /**
     * Always returns tvTag, even in rectangle mode when tvTagRect is the view shown.
     */
    fun getText() : VLTextView {
        return binding.tvTag
    }

    /**
     * Changes only the image and does not touch visibility. When the tag was built without an
     * icon, ivTag is gone, so the new image stays hidden.
     */
    fun setIconDrawable(@DrawableRes iconId: Int)
    {
        binding.ivTag.setImageDrawable(ContextCompat.getDrawable(context,iconId))
    }
    fun setTagBackground(@DrawableRes iconId: Int)
    {
        binding.ivBackGround.setImageDrawable(ContextCompat.getDrawable(context,iconId))
    }

    /**
     * Resolves the color resource to a color value and applies it as a color filter over the icon.
     */
    fun setTagIconTint(@ColorRes colorId: Int)
    {
        binding.ivTag.setColorFilter(ContextCompat.getColor(context, colorId))
    }

    /**
     * Switches to the rectangle shape by hiding every oval view and showing tvTagRect with the
     * text. It also clears isOval so that later setTagText calls go to tvTagRect.
     */
    private fun setRectangleTag(text: String?) {
        binding.tvTagRect.visible()
        binding.tvTag.gone()
        binding.ivBackGround.gone()
        binding.ivTag.gone()
        binding.tvTagRect.text = text
        isOval = false
        this.invalidate()
        this.requestLayout()
    }

    /**
     * The tagType attribute values that initViews switches on.
     */
    companion object {
        private const val ORANGE = 1
        private const val BLACK = 2
        private const val ONLINE = 3
        private const val STATION = 4
        private const val GRAY = 5
        private const val BLUE = 6
    }
}
