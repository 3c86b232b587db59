/*
 * Robolectric test of VLTag's layouts for three type values. Type 1 writes its text on an oval,
 * type 4 switches to a rectangle, and type 2 with an icon hides the oval's text.
 */
package com.example.vldesign

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VLTagTest {
    private val activity = hostActivity()

    /**
     * The icon attribute is added only when one is given, so the other tests build tags without an
     * icon.
     */
    private fun tag(type: Int, text: String, icon: String? = null): VLTag {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.tagType, type.toString())
            .addAttribute(R.attr.tagText, text)
        icon?.let { attrs.addAttribute(R.attr.iconDrawable, it) }
        return VLTag(activity, attrs.build())
    }

    @Test
    fun ovalTypeWritesTheTextOnTheOval() {
        // Type 1 shows the oval background and hides the rectangle; setTagText writes on the oval.
        val tag = tag(1, "7")
        assertEquals("7", tag.getText().text.toString())
        assertEquals(View.VISIBLE, tag.findViewById<View>(R.id.ivBackGround).visibility)
        assertEquals(View.GONE, tag.findViewById<View>(R.id.tvTagRect).visibility)
        tag.setTagText("12")
        assertEquals("12", tag.getText().text.toString())
    }

    @Test
    fun stationTypeSwitchesToTheRectangleAndKeepsWritingThere() {
        // Type 4 shows the rectangle instead of the oval, and later setTagText calls still write
        // there.
        val tag = tag(4, "Hub")
        val rect = tag.findViewById<TextView>(R.id.tvTagRect)
        assertEquals(View.VISIBLE, rect.visibility)
        assertEquals(View.GONE, tag.findViewById<View>(R.id.ivBackGround).visibility)
        tag.setTagText("Stop 2")
        assertEquals("Stop 2", rect.text.toString())
    }

    @Test
    fun iconReplacesTheOvalText() {
        // With an icon the oval's text is hidden while its background stays visible.
        val tag = tag(2, "3", "@drawable/ic_success")
        assertEquals(View.GONE, tag.getText().visibility)
        assertEquals(View.VISIBLE, tag.getTagBackground().visibility)
    }
}
