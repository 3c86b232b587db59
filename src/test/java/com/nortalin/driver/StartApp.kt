/*
 * Starts the backend through TestSupport, launches the splash activity under Robolectric and then
 * follows each activity the previous one started. For each screen it prints the visible texts and
 * writes a PNG screenshot. The main looper is paused, so queued work only runs when
 * TestSupport.idle is called.
 */
package com.nortalin.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortalin.driver.newer.enterance.splash.SplashActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * The app's start (README): the backend stand-in comes up, the app starts under Robolectric from the
 * manifest's launcher, and every activity it opens is followed; each screen's visible texts are
 * printed and its screenshot written to target/screens/. Run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {
    @Test
    fun start() {
        // The backend must be up before the splash screen sends its first requests.
        TestSupport.startBackend()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName("com.nortalin.driver", SplashActivity::class.java.name)
        var step = 0
        // Ten screens at most, so activities that keep starting one another cannot loop forever.
        while (intent != null && step < 10) {
            // The class comes from the intent's component, and the intent is passed along so its
            // extras reach the new activity.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
            // Runs the work queued on the paused looper before the screen is read.
            TestSupport.idle()
            show(activity, ++step)
            // Returns null when no activity was started, which ends the loop.
            intent = shadowOf(activity.application).nextStartedActivity
        }
    }

    private fun show(activity: Activity, step: Int) {
        val root = activity.window.decorView
        println("== screen $step: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("   $it") }
        // A decor view of zero size is skipped because a bitmap cannot be created with a width or
        // height of zero.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screens/$step-${activity.javaClass.simpleName}.png")
            out.parentFile.mkdirs()
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   screenshot: ${out.path}")
        }
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not shown is skipped along with all its children.
        !view.isShown -> emptyList()
        // Blank texts are left out.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
