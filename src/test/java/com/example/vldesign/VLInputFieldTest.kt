/*
 * Robolectric test of VLInputField for two type values. Type 2 gives a phone field with a fixed
 * prefix and a length cap, and type 0 takes text as typed and shows the hint attribute.
 */
package com.example.vldesign

import android.text.InputType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VLInputFieldTest {
    /**
     * A single host activity is shared; each field() call replaces its content view.
     */
    private val activity = hostActivity()

    private fun field(type: Int): VLInputField {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.inputFieldType, type.toString())
            .addAttribute(R.attr.hintText, "Number")
            .build()
        return VLInputField(activity, attrs).also { activity.setContentView(it) }
    }

    @Test
    fun phoneTypeKeepsThePrefixAndCapsTheLength() {
        val field = field(2)
        val edit = field.editText
        edit.requestFocus()
        // Focusing the phone field inserts the "+90 " prefix.
        assertEquals("+90 ", edit.text.toString())
        assertEquals(InputType.TYPE_CLASS_PHONE, edit.inputType)
        edit.append("532123456789")
        // Twelve digits are appended but only the first ten are kept after the prefix, giving
        // fourteen characters in all.
        assertEquals("+90 5321234567", edit.text.toString())
        // Leaving the field and coming back keeps the number.
        edit.clearFocus()
        edit.requestFocus()
        assertEquals("+90 5321234567", edit.text.toString())
        // Deleting into the prefix wipes the field back to the bare prefix.
        edit.setText("+9")
        assertEquals("+90 ", edit.text.toString())
    }

    @Test
    fun defaultTypeTakesTextAsTyped() {
        val field = field(0)
        val edit = field.editText
        edit.requestFocus()
        edit.setText("Ayse")
        assertEquals("Ayse", edit.text.toString())
        // The hintText attribute becomes the TextInputLayout's hint.
        assertEquals("Number", field.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textInputLayout).hint)
    }
}
