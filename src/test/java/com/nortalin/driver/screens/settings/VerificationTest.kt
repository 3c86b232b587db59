/*
 * Exercises the verification screens against the documents the test backend keeps for the
 * logged-in driver. Robolectric records starts without launching them, so each screen is built by
 * hand from the intent the previous screen queued. The chain runs from the list to the detail,
 * from the detail to the dates screen or camera preview, and from the preview to the camera
 * activity, whose result is handed back with receiveResult. Assertions read the backend's document
 * JSON through document and values. dialogTexts collects the latest dialog's texts to find alerts.
 * The dated-form test restores the document flag it changes in finally.
 */
package com.nortalin.driver.screens.settings

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.screens.camera.CameraActivity
import com.nortalin.driver.screens.settings.verification.VerificationActivity
import com.nortalin.driver.screens.settings.verification.verificationDates.VerificationDatesActivity
import com.nortalin.driver.screens.settings.verification.verificationDetail.VerificationDetailActivity
import com.nortalin.driver.screens.settings.verification.verificationDetail.camera.CameraPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** Driver verification: the document list, a document's form, its photo and its date. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VerificationTest {
    @Before
    fun setUp() {
        TestSupport.login()
    }

    @Test
    fun listShowsTheServersDocumentsByCategory() {
        val list = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        val rows = rows(list)
        // Category headers and documents share one list. Rows come in child order, which rows()
        // makes match the adapter order.
        assertEquals(listOf("Driver documents", "Driving licence", "Vehicle documents", "Vehicle registration", "Insurance policy"),
            rows.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        // rows[1] is the Driving licence row, the first document under its category.
        assertEquals("Approved", rows[1].findViewById<TextView>(R.id.tv_subtitle).text.toString())
    }

    @Test
    fun filledFormIsSentAndStored() {
        val detail = sendRegistration("2019")
        // The values follow the field order: the model year, the date picked in fillRegistration
        // as year-month-day, then the note.
        assertEquals(listOf("2019", "2021-03-07", "Tinted windows"), values(document("22")))
        TestSupport.waitUntil { dialogTexts().contains(detail.getString(R.string.successful_job)) }
    }

    /** Fills the vehicle registration with this model year and sends it; returns once the server has it. */
    private fun sendRegistration(year: String): VerificationDetailActivity {
        val detail = fillRegistration(year)

        detail.findViewById<View>(R.id.bt_send).performClick()

        // Both the pending status and this year must show, so a record left by an earlier send
        // can't end the wait.
        TestSupport.waitUntil { document("22").get("status").asString == "pending" && values(document("22"))[0] == year }
        return detail
    }

    private fun fillRegistration(year: String): VerificationDetailActivity {
        val detail = openDocument("Vehicle registration")
        val fields = detail.findViewById<ViewGroup>(R.id.ll_layout)
        fields.getChildAt(0).findViewById<EditText>(R.id.et_value).setText(year)
        // DatePickerDialog months start at zero, so 2 is March, and the date is stored as
        // 2021-03-07.
        pickDate(fields.getChildAt(1), 2021, 2, 7)
        fields.getChildAt(2).findViewById<EditText>(R.id.et_value).setText("Tinted windows")
        return detail
    }

    @Test
    fun datedFormSendsItsFieldsWithTheDate() {
        val registration = document("22")
        // Turns on the expiration date for document 22, so sending its form leads on to the dates
        // screen.
        synchronized(TestSupport.state) { registration.addProperty("expiration_date_enabled", true) }
        try {
            val detail = fillRegistration("2017")
            detail.findViewById<View>(R.id.bt_send).performClick()
            // The form's values are checked only after the dates screen has sent, which is when
            // the stored record gains expiration_date.
            val dates = Robolectric.buildActivity(VerificationDatesActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
            pickDate(dates.findViewById(R.id.vcd_date_verification_dates), 2027, 5, 30)
            dates.findViewById<View>(R.id.bt_send_verification_dates).performClick()

            TestSupport.waitUntil { document("22").getAsJsonObject("stored")?.has("expiration_date") == true }
            assertEquals(listOf("2017", "2021-03-07", "Tinted windows"), values(document("22")))
        } finally {
            // Restores the flag and drops the stored record, so other tests see document 22 as
            // they expect.
            synchronized(TestSupport.state) { registration.addProperty("expiration_date_enabled", false); registration.remove("stored") }
        }
    }

    @Test
    fun missingFieldShowsItsPopupAndSendsNothing() {
        // Keeps the document's whole JSON text, so the test can later prove that nothing changed.
        val before = document("22").toString()
        val detail = openDocument("Vehicle registration")
        val fields = detail.findViewById<ViewGroup>(R.id.ll_layout)
        fields.getChildAt(0).findViewById<EditText>(R.id.et_value).setText("2020")
        // The third field is cleared, so the form is incomplete.
        fields.getChildAt(2).findViewById<EditText>(R.id.et_value).setText("")

        detail.findViewById<View>(R.id.bt_send).performClick()
        TestSupport.idle()

        assertTrue(dialogTexts().contains(detail.getString(R.string.missing_info_alert)))
        // Nothing here can be polled for, so the pause gives any request time to reach the backend
        // before the comparison.
        Thread.sleep(300)
        assertEquals(before, document("22").toString())
    }

    @Test
    fun cameraPhotoIsUploadedWithItsExpirationDate() {
        val detail = openDocument("Insurance policy")
        // Send stays disabled until cb_yes is ticked.
        assertFalse(detail.findViewById<View>(R.id.bt_send).isEnabled)
        detail.findViewById<View>(R.id.cb_yes).performClick()
        // The camera permission is granted before send is pressed, so the flow reaches the preview
        // screen without a permission prompt.
        shadowOf(detail.application).grantPermissions(Manifest.permission.CAMERA)
        detail.findViewById<View>(R.id.bt_send).performClick()

        val preview = Robolectric.buildActivity(CameraPreviewActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val toCamera = shadowOf(preview).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera.intent).setup().get()
        val capture = shadowOf(camera).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The capture result carries a 40 by 30 bitmap in the data extra, which is the thumbnail
        // form of an ACTION_IMAGE_CAPTURE result.
        val taken = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", taken))
        assertTrue(camera.isFinishing)
        // The camera's own result code and intent are passed on to the preview, so the preview
        // handles exactly what the camera returned.
        shadowOf(preview).receiveResult(toCamera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        assertNotNull(preview.findViewById<ImageView>(R.id.iv_preview).drawable)
        preview.findViewById<View>(R.id.bt_save).performClick()

        val dates = Robolectric.buildActivity(VerificationDatesActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
        // Month 5 is June, which gives the 2027-06-30 checked below.
        pickDate(dates.findViewById(R.id.vcd_date_verification_dates), 2027, 5, 30)
        dates.findViewById<View>(R.id.bt_send_verification_dates).performClick()

        TestSupport.waitUntil { document("23").has("stored") }
        val stored = document("23").getAsJsonObject("stored")
        assertEquals("2027-06-30", stored.get("expiration_date").asString)
        // This checks only that some bytes were uploaded, whatever the image encoding.
        assertTrue(stored.get("upload_size").asInt > 0)

        // the next document sent carries neither this photo nor this date
        sendRegistration("2018")
        val registration = document("22").getAsJsonObject("stored")
        // The stored record serves as the failure message.
        assertFalse(registration.toString(), registration.has("upload_size") || registration.has("expiration_date"))
    }

    /** Opens the list and taps the document; returns its detail screen. */
    private fun openDocument(title: String): VerificationDetailActivity {
        val list = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        // Tapping a row only queues the start, and the detail screen is built from that queued
        // intent.
        rows(list).first { it.findViewById<TextView>(R.id.tv_title).text.toString() == title }.performClick()
        val detail = Robolectric.buildActivity(VerificationDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        TestSupport.idle()
        return detail
    }

    private fun rows(list: VerificationActivity): List<View> {
        val rv = list.findViewById<RecyclerView>(R.id.rv_verification)
        // Waits until every adapter item has a child view, so child indices match adapter
        // positions.
        TestSupport.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 && rv.childCount == rv.adapter!!.itemCount }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Sets the date in the date field's picker and confirms it. */
    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.findViewById<View>(R.id.tv_value).performClick()
        // The tap on the field's value opens a DatePickerDialog, which is taken as the latest
        // dialog shown.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the picker's listener, which writes the date into the field.
        TestSupport.idle()
    }

    private fun document(id: String): JsonObject =
        TestSupport.state.driver(TestSupport.PHONE).verification.map { it.asJsonObject }.first { it.get("id").asString == id }

    private fun values(document: JsonObject): List<String?> =
        document.getAsJsonArray("components").map { it.asJsonObject.get("value")?.takeIf { v -> !v.isJsonNull }?.asString }

    private fun dialogTexts(): List<String> {
        // With no dialog shown yet, this returns an empty list, so waitUntil keeps polling.
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        return texts(dialog.window!!.decorView)
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, including buttons
     * and EditTexts, since they extend TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
