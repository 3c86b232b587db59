/*
 * Robolectric test of VLAlertView's buttons, header icon and texts. It checks what the dialog
 * shows before any setter is called, after the title, message, positive button and icon are set
 * and after show, and it checks that each button calls its own listener.
 */
package com.example.vldesign

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VLAlertViewTest {

    @Test
    fun buttonsShowOnlyOnceSetAndCallTheirListener() {
        val alert = VLAlertView(hostActivity())
        val positive = alert.findViewById<TextView>(R.id.btnPositiveHorizontal)
        val negative = alert.findViewById<TextView>(R.id.btnNegativeHorizontal)
        // Before any setter is called, the positive button and the header icon are hidden.
        assertEquals(View.GONE, positive.visibility)
        assertEquals(View.GONE, alert.findViewById<View>(R.id.ivHeaderIcon).visibility)

        var clicked = ""
        alert.setTitle("Missing info")
        alert.setMessage("Fill in every field")
        alert.setPositiveButton("Okay") { clicked = "positive" }
        alert.setIcon(R.drawable.bg_notification_yellow)
        alert.show()

        assertEquals(View.VISIBLE, positive.visibility)
        assertEquals("Okay", positive.text.toString())
        // The negative button stays hidden because only the positive one was set.
        assertEquals(View.GONE, negative.visibility)
        assertEquals(View.VISIBLE, alert.findViewById<View>(R.id.ivHeaderIcon).visibility)
        assertEquals("Missing info", alert.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Fill in every field", alert.findViewById<TextView>(R.id.tvContent).text.toString())
        positive.performClick()
        assertEquals("positive", clicked)
        // The listener does not dismiss the dialog by itself.
        assertTrue(alert.isShowing)

        // A button set while the dialog is already showing still gets its listener.
        alert.setNegativeButton("Close") { clicked = "negative" }
        negative.performClick()
        assertEquals("negative", clicked)
    }
}
