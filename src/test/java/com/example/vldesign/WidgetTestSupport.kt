package com.example.vldesign

import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** A started activity to host a widget (app theme), and running the frame that applies data bindings. */
internal fun hostActivity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/**
 * Advancing the main looper clock by 50 ms runs the posted frame, which a plain idle does not do.
 */
internal fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
