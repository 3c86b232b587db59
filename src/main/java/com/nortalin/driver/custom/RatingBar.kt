/*
 * A five-star rating control. It inflates a layout that holds five star images. Tapping star n
 * highlights stars 1 through n, dims the rest, and then reports n to an optional listener. Every
 * constructor runs init, which binds the lateinit star fields, so no star is touched before that.
 */
package com.nortalin.driver.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortalin.driver.R

class RatingBar : ConstraintLayout {
    private lateinit var star1: ImageView
    private lateinit var star2: ImageView
    private lateinit var star3: ImageView
    private lateinit var star4: ImageView
    private lateinit var star5: ImageView

    /**
     * Called with the tapped star's number, 1 to 5, after the images are updated. When it is null,
     * taps only change the display.
     */
    var ratingChangeListener: ((rating: Int) -> Unit)? = null

    /**
     * Changed only through setReady. While it is false, every selection first resets all five
     * stars to unselected.
     */
    private var isReady: Boolean = false

    constructor(context: Context) : super(context) {
        init(context)

    }

    private fun pageReady() {
        star1.setImageResource(R.drawable.ic_unselected_star)
        star2.setImageResource(R.drawable.ic_unselected_star)
        star3.setImageResource(R.drawable.ic_unselected_star)
        star4.setImageResource(R.drawable.ic_unselected_star)
        star5.setImageResource(R.drawable.ic_unselected_star)
    }


    /**
     * Lights each star whose position is at most rating and dims the others, so rating 3 lights
     * stars 1 to 3 and dims 4 and 5. Star 5 tests for equality, so only exactly 5 lights it, and 0
     * or less dims all. Returns the rating unchanged.
     */
    private fun selectedStar(rating: Int): Int {
        if (!isReady) {
            pageReady()
        }

        if (rating == 5) {
            star5.setImageResource(R.drawable.ic_selected_star)
        } else {
            star5.setImageResource(R.drawable.ic_unselected_star)
        }

        if (rating >= 4) {
            star4.setImageResource(R.drawable.ic_selected_star)
        } else {
            star4.setImageResource(R.drawable.ic_unselected_star)
        }
        if (rating >= 3) {
            star3.setImageResource(R.drawable.ic_selected_star)
        } else {
            star3.setImageResource(R.drawable.ic_unselected_star)
        }
        if (rating >= 2) {
            star2.setImageResource(R.drawable.ic_selected_star)
        } else {
            star2.setImageResource(R.drawable.ic_unselected_star)
        }
        if (rating >= 1) {
            star1.setImageResource(R.drawable.ic_selected_star)
        } else {
            star1.setImageResource(R.drawable.ic_unselected_star)
        }

        return rating
    }

    fun init(context: Context) {
        val mInflater = LayoutInflater.from(context)
        // Passing true attaches the inflated stars directly under this layout, so the findViewById
        // calls below can find them.
        mInflater.inflate(R.layout.view_trip_rating, this, true)


        star1 = findViewById(R.id.iv_star_1)
        star2 = findViewById(R.id.iv_star_2)
        star3 = findViewById(R.id.iv_star_3)
        star4 = findViewById(R.id.iv_star_4)
        star5 = findViewById(R.id.iv_star_5)

        // Each handler repaints before notifying, so the stars already show the new rating when
        // the listener runs.
        star1.setOnClickListener {
            this.selectedStar(1)
            this.ratingChangeListener?.invoke(1)
        }

        star2.setOnClickListener {
            this.selectedStar(2)
            this.ratingChangeListener?.invoke(2)
        }

        star3.setOnClickListener {
            this.selectedStar(3)
            this.ratingChangeListener?.invoke(3)
        }

        star4.setOnClickListener {
            this.selectedStar(4)
            this.ratingChangeListener?.invoke(4)
        }

        star5.setOnClickListener {
            this.selectedStar(5)
            this.ratingChangeListener?.invoke(5)
        }


    }

    /**
     * Used when the view is inflated from XML. The attrs are passed only to the parent.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Lets callers skip the reset pass in selectedStar. Nothing inside this class sets it.
     */
    fun setReady(isReady: Boolean) {
        this.isReady = isReady
    }
}
