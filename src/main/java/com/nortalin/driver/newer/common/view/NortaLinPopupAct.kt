/*
 * Builder.show stores itself in the static pending map under a fresh id and starts the activity
 * with only that id, since lambdas can't go in an Intent. onCreate looks the Builder up again and
 * binds its texts, buttons and close icon. If no Builder is found for the id, for example after
 * the process was restarted, the activity finishes at once. The entry is dropped in onDestroy only
 * when finishing, so a recreation after a configuration change still finds it. The cancellable
 * flag governs the back key, touches outside the window and taps on the root view.
 */
package com.nortalin.driver.newer.common.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.nortalin.driver.R

/**
 * A popup screen over the current one: title, message, up to two buttons and an optional close icon. Built with
 * [Builder]; each button closes the popup and then runs its listener.
 */
class NortaLinPopupAct : AppCompatActivity() {

    companion object {
        private const val EXTRA_POPUP_ID = "POPUP_ID"
        /**
         * Incremented on each show, giving every popup its own key in pending.
         */
        private var nextId = 0

        /** Listeners of the popups that are open or about to open (lambdas can't travel in an Intent). */
        private val pending = HashMap<Int, Builder>()
    }

    private var builder: Builder? = null
    private var popupId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nortalin_popup)
        popupId = intent.getIntExtra(EXTRA_POPUP_ID, -1)
        val builder = pending[popupId]
        if (builder == null) {
            finish()
            return
        }
        this.builder = builder
        setFinishOnTouchOutside(builder.cancellable)

        bindText(ActivityCompat.requireViewById(this, R.id.tv_popup_title), builder.title)
        bindText(ActivityCompat.requireViewById(this, R.id.tv_popup_message), builder.message)

        val button = ActivityCompat.requireViewById<Button>(this, R.id.btn_popup_primary)
        bindText(button, builder.buttonText)
        button.setOnClickListener { close(builder.buttonClickListener) }

        val secondaryButton = ActivityCompat.requireViewById<Button>(this, R.id.btn_popup_secondary)
        bindText(secondaryButton, builder.secondaryButtonText)
        secondaryButton.setOnClickListener { close(builder.secondaryButtonClickListener) }

        val closeButton = ActivityCompat.requireViewById<ImageView>(this, R.id.iv_popup_close)
        closeButton.visibility = if (builder.closeButtonVisible) View.VISIBLE else View.GONE
        closeButton.setOnClickListener { close(null) }

        ActivityCompat.requireViewById<View>(this, R.id.cl_popup_root).setOnClickListener {
            if (builder.cancellable) close(null)
        }
    }

    private fun bindText(view: TextView, text: String?) {
        view.text = text
        // Null or empty text hides the view, so a popup without a title or a second button shows
        // neither.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun close(listener: (() -> Unit)?) {
        // finish is called before the listener, so the popup is already closing when the listener
        // runs. A null listener (close icon, root tap) only closes.
        finish()
        listener?.invoke()
    }

    override fun onBackPressed() {
        // A null builder counts as cancellable, the same as true.
        if (builder?.cancellable != false) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (isFinishing) pending.remove(popupId)
        super.onDestroy()
    }

    /**
     * Holds the popup's content and listeners. The activity can read the properties, but they are
     * set only through the chained setters, each of which returns this Builder.
     */
    class Builder(private val context: Context) {
        var title: String? = null
            private set
        var message: String? = null
            private set
        var buttonText: String? = null
            private set
        var secondaryButtonText: String? = null
            private set
        var cancellable: Boolean = true
            private set
        var closeButtonVisible: Boolean = false
            private set
        var buttonClickListener: (() -> Unit)? = null
            private set
        var secondaryButtonClickListener: (() -> Unit)? = null
            private set

        fun setTitle(title: String): Builder = apply { this.title = title }

        fun setMessage(message: String): Builder = apply { this.message = message }

        fun setButtonText(text: String): Builder = apply { this.buttonText = text }

        fun setSecondaryButtonText(text: String): Builder = apply { this.secondaryButtonText = text }

        fun setCancellable(cancellable: Boolean): Builder = apply { this.cancellable = cancellable }

        fun setCloseButtonVisible(visible: Boolean): Builder = apply { this.closeButtonVisible = visible }

        fun setOnButtonClickListener(clickListener: () -> Unit): Builder = apply {
            this.buttonClickListener = clickListener
        }

        fun setOnSecondaryButtonClickListener(clickListener: () -> Unit): Builder = apply {
            this.secondaryButtonClickListener = clickListener
        }

        fun show() {
            // The entry is stored before startActivity, so it exists by the time the activity's
            // onCreate looks it up.
            val id = nextId++
            pending[id] = this
            val intent = Intent(context, NortaLinPopupAct::class.java)
            intent.putExtra(EXTRA_POPUP_ID, id)
            // A context that is not an activity, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
