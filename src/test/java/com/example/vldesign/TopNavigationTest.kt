/*
 * Robolectric test that builds TopNavigation from an attribute set inside a host activity. It
 * checks the title attribute, setIcon and setTitle, the left icon's click listener and
 * hideDivider.
 */
package com.example.vldesign

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopNavigationTest {

    @Test
    fun showsTitleAndIconsAndReportsTheLeftIcon() {
        val activity = hostActivity()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "Profile").build()
        val nav = TopNavigation(activity, attrs)
        activity.setContentView(nav)
        // The bound texts only appear after a frame has run.
        nextFrame()
        val title = nav.findViewById<TextView>(R.id.tvTitle)
        val startIcon = nav.findViewById<ImageView>(R.id.ivStartIcon)
        assertEquals("Profile", title.text.toString())
        // No start icon is drawn until setIcon is called.
        assertNull(startIcon.drawable)

        nav.setIcon(R.drawable.ic_logo_horizontal_default)
        nav.setTitle("Details")
        nextFrame()
        assertNotNull(startIcon.drawable)
        assertEquals("Details", title.text.toString())

        var back = false
        nav.onLeftIconClickListener { back = true }
        // A click on the left icon calls the lambda given to onLeftIconClickListener.
        nav.getLeftIcon().performClick()
        assertTrue(back)
        nav.hideDivider()
        assertEquals(View.GONE, nav.getDivider().visibility)
    }
}
