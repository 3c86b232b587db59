/*
 * Opens the job detail with the id extra and waits until the job area is filled. It then makes an
 * offer through the offer dialog, changes it once, and tries a second change. Each send goes
 * through sendOffer, which opens the dialog from make_offer, types the price and presses send. The
 * test then polls the offers the backend stores for the driver. setUp clears this job's offer and
 * changed-offer records, so every run starts with no offer on job 501.
 */
package com.nortalin.driver.screens.jobpooldetail

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.custom.OfferDialog
import com.nortalin.driver.custom.VLDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The job detail with price offers, started the way its host would: with the job id extra. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class JobPoolDetailTest {
    private val offers get() = TestSupport.state.driver(TestSupport.PHONE).offers

    @Before
    fun setUp() {
        TestSupport.login()
        // The shared state is locked while both maps are cleared, because the backend answering
        // the app works on the same state.
        synchronized(TestSupport.state) { offers.remove(JOB); TestSupport.state.driver(TestSupport.PHONE).changedOffers.remove(JOB) }
    }

    @Test
    fun jobIsShownAndAnOfferIsMadeThenChanged() {
        val activity = open()
        assertEquals(activity.getString(R.string.job_total_km, 32), activity.findViewById<TextView>(R.id.job_km).text.toString())

        sendOffer(activity, "4200")
        // The offer is sent asynchronously, so the stored value is polled until it matches the
        // price typed.
        TestSupport.waitUntil { offers[JOB] == "4200" }

        // Waits until the button reads change_offer, so the next send goes out as a change to the
        // stored offer.
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.make_offer).text.toString() == activity.getString(R.string.change_offer) }
        sendOffer(activity, "4100")
        TestSupport.waitUntil { offers[JOB] == "4100" }

        sendOffer(activity, "4000") // an offer is changed only once
        fun headers() = activity.supportFragmentManager.fragments.filterIsInstance<VLDialogFragment>()
            .map { it.requireView().findViewById<TextView>(R.id.dialog_header) }
        // The refusal appears as a VLDialogFragment in the support fragment manager. The test
        // polls until one of these has the change_offer_available header.
        TestSupport.waitUntil { activity.getString(R.string.change_offer_available) in headers().map { it.text.toString() } }
        // The stored offer stays at the second price, 4100, not the 4000 just typed.
        assertEquals("4100", offers[JOB])
        val header = headers().last()
        // 4.5 is the WCAG AA minimum contrast ratio for normal-size text. The header's text colour
        // is compared with its ColorDrawable background.
        assertTrue(ColorUtils.calculateContrast(header.currentTextColor, (header.background as ColorDrawable).color) >= 4.5) // readable on the navy band
    }

    private fun open(): JobPoolDetailActivity {
        val intent = Intent(Intent.ACTION_VIEW).setClassName("com.nortalin.driver", JobPoolDetailActivity::class.java.name).putExtra("id", JOB)
        val activity = Robolectric.buildActivity(JobPoolDetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.job_area).text.isNotEmpty() }
        return activity
    }

    private fun offerDialog(activity: JobPoolDetailActivity): OfferDialog {
        activity.findViewById<View>(R.id.make_offer).performClick()
        // OfferDialog lives in the framework fragment manager, not the support one. Its pending
        // transaction is therefore run here before the lookup.
        activity.fragmentManager.executePendingTransactions()
        TestSupport.idle()
        // last() takes the newest OfferDialog when more than one is registered.
        return activity.fragmentManager.fragments.filterIsInstance<OfferDialog>().last()
    }

    private fun sendOffer(activity: JobPoolDetailActivity, price: String) {
        val dialog = offerDialog(activity)
        // The price field and send button are looked up in the dialog's window, not in the
        // activity.
        dialog.dialog.findViewById<EditText>(R.id.offer).setText(price)
        dialog.dialog.findViewById<View>(R.id.send_offer).performClick()
        TestSupport.idle()
    }

    private companion object {
        const val JOB = 501
    }
}
