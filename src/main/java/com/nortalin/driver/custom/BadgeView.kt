/*
 * Builds the level badge in code rather than from a layout. The constructor adds a fixed-size disc
 * and a label, and every visual change goes through applyState, which redraws both from the stored
 * level and the highlight flag it is given. setDriverLevel stores the level and re-applies the
 * view's current selected state, so a highlight set earlier survives a change of level. highlight
 * only compares strings and re-applies. The view's own selected flag is the one place the
 * highlight is kept.
 */
package com.nortalin.driver.custom

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nortalin.driver.R

/**
 * Driver level badge of the earnings screen: a coloured disc with the level's initial over the
 * level's name. setDriverLevel ties the badge to a level; highlight marks it (selected state, a ring
 * and full opacity) when the given level is its own, and dims it otherwise.
 */
class BadgeView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val disc = TextView(context)
    private val label = TextView(context)
    private var level: String = ""

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Disc side is 40 dp converted to pixels and truncated, so at density 2.75 it is 110 px.
        val size = (40 * resources.displayMetrics.density).toInt()
        disc.gravity = Gravity.CENTER
        disc.setTextColor(Color.WHITE)
        disc.setTypeface(disc.typeface, Typeface.BOLD)
        addView(disc, LayoutParams(size, size))
        label.gravity = Gravity.CENTER
        label.textSize = 12f
        label.setTextColor(ContextCompat.getColor(context, R.color.base_foreground_default))
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Starts dimmed: level is still empty here, so the disc is grey and the alpha is 0.45.
        applyState(false)
    }

    /**
     * Takes a DriverLevels value ("newbie" ... "platinum").
     */
    fun setDriverLevel(level: String) {
        this.level = level
        // A level outside the five known ones maps to 0, and its raw string is then shown as the
        // name.
        val name = when (level) {
            "newbie" -> R.string.level_newbie
            "bronze" -> R.string.level_bronze
            "silver" -> R.string.level_silver
            "gold" -> R.string.level_gold
            "platinum" -> R.string.level_platinum
            else -> 0
        }
        label.text = if (name != 0) context.getString(name) else level
        // The disc shows the first character of the shown name, or nothing when the name is empty.
        disc.text = label.text.take(1)
        // Passing isSelected keeps whatever highlight was already applied.
        applyState(isSelected)
    }

    fun highlight(level: String) {
        // Exact, case-sensitive match. Before any level is set, highlight with an empty string
        // marks the badge.
        applyState(level == this.level)
    }

    private fun applyState(highlighted: Boolean) {
        isSelected = highlighted
        val colour = when (level) {
            "newbie" -> 0xFF4A90D9.toInt()
            "bronze" -> 0xFFA0622D.toInt()
            "silver" -> 0xFF7D8A96.toInt()
            "gold" -> 0xFFC99A06.toInt()
            "platinum" -> 0xFF5B4E9E.toInt()
            else -> Color.GRAY
        }
        disc.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colour)
            // The ring is 3 dp wide, truncated to whole pixels, and is drawn only on the
            // highlighted badge.
            if (highlighted) setStroke((3 * resources.displayMetrics.density).toInt(), Color.BLACK)
        }
        label.setTypeface(null, if (highlighted) Typeface.BOLD else Typeface.NORMAL)
        alpha = if (highlighted) 1f else 0.45f
    }
}
