/*
 * Styles a text view as a notification banner. The constructor wraps the context with the
 * BasicBodyDefault style, so the base text appearance comes from that style. Init then applies the
 * notificationType attribute and fixed toPx() padding. Each type swaps in a background drawable
 * and a matching text colour. The make* methods let callers switch to the blue, green or yellow
 * look after the view is created.
 */
package com.example.vldesign

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.example.vldesign.extensions.toPx

class VLNotificationView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(ContextThemeWrapper(context, R.style.BasicBodyDefault), attributeSet, 0) {

    init {
        setType(attributeSet)
        setPadding(16.toPx(),12.toPx(),16.toPx(),12.toPx())
    }

    /**
     * Here context is the themed wrapper passed to the superclass, so attributes resolve against
     * the BasicBodyDefault style.
     */
    private fun setType(attributeSet: AttributeSet?) {
        val box = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.VLNotificationView,
            0,
            0)
        // TYPE_ERROR is the default when the attribute is missing and has no branch, so an error
        // banner keeps the background and text colour that come from the style and the XML.
        val type = box.getInteger(R.styleable.VLNotificationView_notificationType, TYPE_ERROR)
        when(type) {
            TYPE_WARNING -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_notification_yellow)
                setTextColor(ContextCompat.getColor(context, R.color.solid_declarative_s_70))
            }

            TYPE_INFO -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_notification_blue)
                setTextColor(ContextCompat.getColor(context, R.color.solid_informative_s_60))
            }

            TYPE_SUCCESS -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_notification_green)
                setTextColor(ContextCompat.getColor(context, R.color.solid_affirmative_s_60))
            }

            TYPE_DEFAULT -> {
                background = ContextCompat.getDrawable(context, R.drawable.bg_notification_black)
                setTextColor(ContextCompat.getColor(context, R.color.base_foreground_inverse))
                setPadding(16.toPx(), 8.toPx(), 16.toPx(), 8.toPx())
            }
        }
    }

    /**
     * Gives the same look as TYPE_INFO. No method in this class returns the view to the error or
     * default look.
     */
    fun makeBlue() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_notification_blue)
        setTextColor(ContextCompat.getColor(context, R.color.solid_informative_s_60))
    }

    fun makeGreen() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_notification_green)
        setTextColor(ContextCompat.getColor(context, R.color.solid_affirmative_s_60))
    }

    fun makeYellow() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_notification_yellow)
        setTextColor(ContextCompat.getColor(context, R.color.solid_declarative_s_70))
    }

    private companion object {
        const val TYPE_ERROR = 0
        const val TYPE_WARNING = 1
        const val TYPE_INFO = 2
        const val TYPE_SUCCESS = 3
        const val TYPE_DEFAULT = 4
    }
}
