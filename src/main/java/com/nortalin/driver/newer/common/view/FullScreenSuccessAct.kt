/*
 * Reads the title, icon and sound extras in onCreate and plays the sound once if one was given. It
 * then schedules close on the main looper after SHOW_DURATION_MS (2 s), and a tap on the root view
 * closes sooner. close checks isFinishing, so the timer and a tap can't both finish the activity.
 * onDestroy cancels the pending close and releases the player.
 */
package com.nortalin.driver.newer.common.view

import android.app.Activity
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.nortalin.driver.R

/**
 * Full-screen confirmation: an icon, a title (extra SUCCESS_POPUP_TITLE, default "Successful") and an optional
 * sound. It closes itself after a moment or on a tap, with RESULT_OK.
 */
class FullScreenSuccessAct : AppCompatActivity() {

    companion object {
        const val SUCCESS_POPUP_TITLE = "SUCCESS_POPUP_TITLE"
        const val SUCCESS_POPUP_ICON = "SUCCESS_POPUP_ICON"
        const val SUCCESS_POPUP_SOUND = "SUCCESS_POPUP_SOUND"
        private const val SHOW_DURATION_MS = 2000L
    }

    private val handler = Handler(Looper.getMainLooper())
    private val closeRunnable = Runnable { close() }
    private var player: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_success)

        val title = intent.getStringExtra(SUCCESS_POPUP_TITLE) ?: getString(R.string.full_screen_success_default_title)
        ActivityCompat.requireViewById<TextView>(this, R.id.tv_full_screen_success_title).text = title
        ActivityCompat.requireViewById<ImageView>(this, R.id.iv_full_screen_success_icon)
            .setImageResource(intent.getIntExtra(SUCCESS_POPUP_ICON, R.drawable.ic_success))
        ActivityCompat.requireViewById<android.view.View>(this, R.id.cl_full_screen_success).setOnClickListener { close() }

        // 0 means no sound. MediaPlayer.create returns null when the resource can't be prepared,
        // and then nothing plays.
        val sound = intent.getIntExtra(SUCCESS_POPUP_SOUND, 0)
        if (sound != 0) {
            player = MediaPlayer.create(this, sound)?.apply { start() }
        }
        handler.postDelayed(closeRunnable, SHOW_DURATION_MS)
    }

    private fun close() {
        if (isFinishing) return
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // Removing the runnable stops a destroyed activity from being closed again later.
        // Releasing the player frees its native resources.
        handler.removeCallbacks(closeRunnable)
        player?.release()
        player = null
        super.onDestroy()
    }
}
