package com.example.vldesign.tmpshots

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.example.vldesign.*
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetShots {
    private fun shot(root: View, name: String) {
        val b = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(b))
        File("/tmp/login/shots").mkdirs()
        File("/tmp/login/shots/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test fun shots() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ll = LinearLayout(a).apply { orientation = LinearLayout.VERTICAL }
        fun attrs(vararg p: Pair<Int, String>) = Robolectric.buildAttributeSet().apply { p.forEach { addAttribute(it.first, it.second) } }.build()
        ll.addView(TopNavigation(a, attrs(R.attr.title to "Profile", R.attr.startIcon to "@drawable/ic_success")))
        for (t in 1..6) ll.addView(VLTag(a, attrs(R.attr.tagType to "$t", R.attr.tagText to "$t tag")))
        ll.addView(VLArrowButton(a, attrs(R.attr.buttonText to "See all")))
        ll.addView(VLLogoView(a, attrs(R.attr.appType to "1", R.attr.logoType to "1")))
        for (t in 0..4) ll.addView(VLNotificationView(a, attrs(R.attr.notificationType to "$t")).apply { text = "Notification $t" })
        ll.addView(VLSpinner(a, attrs()).apply { setSpinnerList(listOf("Choose", "One", "Two")) })
        ll.addView(CommonListItem(a, attrs(R.attr.title_text to "Plate", R.attr.value_text to "34 AB 123")))
        a.setContentView(ll)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shot(a.window.decorView, "widgets")
        val alert = VLAlertView(a)
        alert.setTitle("Missing info"); alert.setMessage("Fill in every field"); alert.setIcon(R.drawable.bg_notification_yellow)
        alert.setPositiveButton("Okay") {}; alert.setNegativeButton("Close") {}
        alert.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shot(alert.window!!.decorView, "alert")
    }
}
