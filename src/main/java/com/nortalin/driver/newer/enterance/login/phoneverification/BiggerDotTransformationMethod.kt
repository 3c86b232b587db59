/*
 * Masks text like the standard password transformation but draws each masking dot as a larger
 * filled circle. It does this by wrapping the parent's masked text in a sequence that swaps the
 * dot on every character read.
 */
package com.nortalin.driver.newer.enterance.login.phoneverification

import android.text.method.PasswordTransformationMethod
import android.view.View

class BiggerDotTransformationMethod : PasswordTransformationMethod() {
    private val dot = '\u2022'
    private val biggerDot = '\u25CF'

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        // The parent's result already hides the typed characters, so only the glyph used for
        // masking changes here.
        val transformation = super.getTransformation(source, view)
        return PasswordCharSequence(transformation)
    }

    private inner class PasswordCharSequence internal constructor(
        private val transformation: CharSequence) :
        CharSequence {

        override val length: Int
            get() = transformation.length

        override fun get(index: Int): Char {
            // Only the small masking dot is swapped for the larger circle, and every other
            // character is returned unchanged.
            return if (transformation[index] == dot) biggerDot else transformation[index]
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return transformation.subSequence(startIndex, endIndex)
        }
    }
}
