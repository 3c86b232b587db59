/*
 * Builder.show parks itself in the static pending map under a new id and passes only the id.
 * onCreate fetches the Builder, finishing at once if it is absent, and feeds its texts and counter
 * flag to the data binding. onDestroy drops the entry only when finishing. The single button
 * defers to the Builder's presenter, which receives this activity as its view in onCreate; without
 * a presenter the button just closes the popup. The countdown is a once-a-second main-thread
 * runnable, started in onResume and stopped in onPause and onDestroy.
 */
package com.nortalin.driver.newer.common.view.modalPopup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.nortalin.driver.R
import com.nortalin.driver.databinding.ActivityNortaLinModalPopupBinding
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.newer.common.view.BaseActivity
import java.util.Locale

/**
 * A modal popup with a title, an optional countdown to the current trip's scheduled time, a message and one
 * button whose action its presenter decides. Built with [Builder].
 */
class NortaLinModalPopupAct : BaseActivity() {

    companion object {
        private const val EXTRA_POPUP_ID = "MODAL_POPUP_ID"
        private var nextId = 0
        private val pending = HashMap<Int, Builder>()
    }

    private lateinit var binding: ActivityNortaLinModalPopupBinding
    private var builder: Builder? = null
    private var popupId = -1
    private val counterHandler = Handler(Looper.getMainLooper())
    private val counterRunnable = object : Runnable {
        override fun run() {
            // Reschedules itself only while updateCounter reports time left, so the ticking stops
            // at zero.
            if (updateCounter()) counterHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popupId = intent.getIntExtra(EXTRA_POPUP_ID, -1)
        val builder = pending[popupId]
        if (builder == null) {
            finish()
            return
        }
        this.builder = builder
        hideActionBar()
        binding = setContentViewBinding(R.layout.activity_volt_lines_modal_popup)
        binding.setPopupAct(this)
        binding.setTitle(builder.title)
        binding.setContentText(builder.message)
        binding.setButtonText(builder.buttonText)
        binding.setCounterVisibility(builder.counterVisibility)
        binding.executePendingBindings()
        // The presenter's lateinit view has to be set before its buttonClick reads it. The button
        // can't be pressed before onCreate ends.
        builder.presenter?.view = this
        setFinishOnTouchOutside(builder.cancellable)
    }

    override fun onResume() {
        super.onResume()
        // Posting instead of calling directly draws the first value on the next main-loop turn. It
        // also restarts the count after each pause.
        if (builder?.counterVisibility == true) counterHandler.post(counterRunnable)
    }

    override fun onPause() {
        counterHandler.removeCallbacks(counterRunnable)
        super.onPause()
    }

    /** Shows the time left until the current trip's scheduled time; false once there is none left. */
    private fun updateCounter(): Boolean {
        // scheduledTimeStamp is taken as seconds, since it is compared with the current
        // milliseconds divided by 1000. With no trip or a 0 stamp, the counter shows 00:00:00 and
        // stops.
        val scheduled = StateManager.getInstance().currentTrip?.scheduledTimeStamp ?: 0L
        val left = if (scheduled == 0L) 0L else maxOf(0L, scheduled - System.currentTimeMillis() / 1000)
        // Example: 3725 s left gives 3725/3600 = 1 hour, 3725%3600/60 = 2 minutes and 3725%60 = 5
        // seconds, shown as 01:02:05. The fixed locale keeps the digits independent of the device
        // language.
        binding.tvHour.text = String.format(Locale.UK, "%02d", left / 3600)
        binding.tvMinute.text = String.format(Locale.UK, "%02d", left % 3600 / 60)
        binding.tvSecond.text = String.format(Locale.UK, "%02d", left % 60)
        return left > 0
    }

    /** Bound to the button. */
    fun buttonClick() {
        val presenter = builder?.presenter
        if (presenter != null) presenter.buttonClick() else finish()
    }

    override fun onBackPressed() {
        // Back closes the popup only when it is cancellable, and a null builder counts as
        // cancellable.
        if (builder?.cancellable != false) super.onBackPressed()
    }

    override fun onDestroy() {
        counterHandler.removeCallbacks(counterRunnable)
        if (isFinishing) pending.remove(popupId)
        super.onDestroy()
    }

    class Builder(private val context: Context) {
        var presenter: BaseNortaLinModalPopupPresenter? = null
            private set
        var title: String? = null
            private set
        var message: String? = null
            private set
        var buttonText: String? = null
            private set
        var cancellable: Boolean = true
            private set
        var counterVisibility: Boolean = false
            private set

        fun setPresenter(presenter: BaseNortaLinModalPopupPresenter): Builder = apply { this.presenter = presenter }

        fun setTitle(title: String): Builder = apply { this.title = title }

        fun setMessage(message: String): Builder = apply { this.message = message }

        fun setButtonText(text: String): Builder = apply { this.buttonText = text }

        fun setCancellable(cancellable: Boolean): Builder = apply { this.cancellable = cancellable }

        fun setCounterVisibility(visible: Boolean): Builder = apply { this.counterVisibility = visible }

        fun show() {
            val id = nextId++
            pending[id] = this
            val intent = Intent(context, NortaLinModalPopupAct::class.java)
            intent.putExtra(EXTRA_POPUP_ID, id)
            // An activity can't be started from a context that is not an activity without
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
