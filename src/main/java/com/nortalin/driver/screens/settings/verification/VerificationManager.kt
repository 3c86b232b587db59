/*
 * Collects the form fields and an optional photo for one verification component, then uploads them
 * to the server as a single multipart request. Callers set `verificationComponent` first, then add
 * fields with `setField` and optionally hold a `bitmap`. `saveComponent` either sends straight
 * away or first encodes the bitmap into a JPEG part on the io scheduler. Results reach a
 * `VerificationListener` on the main thread. All state lives in the one companion instance, and
 * assigning a new component clears the earlier bitmap, part and fields, so fields added before
 * that assignment are lost.
 */
package com.nortalin.driver.screens.settings.verification

import android.graphics.Bitmap

import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.verification.VerificationComponent
import com.nortalin.driver.network.listeners.VerificationListener
import com.nortalin.driver.network.responses.SimpleResponse
import com.nortalin.driver.newer.common.network.ApiConnector

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Shared through the companion instance, so the bitmap, component, fields and part carry over
 * between screens; setting another component clears those of the earlier one.
 */
open class VerificationManager {
    /**
     * Picked image waiting to be uploaded; while it is non-null, `saveComponent(listener)` goes
     * through JPEG encoding before sending.
     */
    var bitmap: Bitmap? = null
    var verificationComponent: VerificationComponent? = null
        set(value) { field = value; bitmap = null; part = null; map.clear() }
    /**
     * Photo part built from the last encoded bitmap; `doSaving` attaches it when present and
     * otherwise sends only the fields.
     */
    private var part: MultipartBody.Part? = null

    /**
     * Form fields keyed by server field name; calling `setField` again with the same key replaces
     * the earlier value.
     */
    private val map: HashMap<String, RequestBody> = HashMap()

    /**
     * Private, so callers reach the manager only through the companion `instance`.
     */
    private constructor()

    /**
     * Does nothing when no component is set, so the listener is never called in that case. It
     * picks the endpoint overload by whether a photo part exists, runs the request on the io
     * scheduler and delivers the outcome on the main thread.
     */
    private fun doSaving(listener: VerificationListener) {
        verificationComponent?.let { component ->
            val observer = when {
                part != null -> {
                    ApiConnector.api.updateVerification(component.id, map, part!!)
                }
                else -> ApiConnector.api.updateVerification(component.id, map)
            }

            observer!!.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : Observer<SimpleResponse> {
                        override fun onComplete() = Unit

                        override fun onSubscribe(d: Disposable) = Unit

                        // The success title is the localized success string, and the message is
                        // the server's `result` text.
                        override fun onNext(t: SimpleResponse) {
                            listener.onVerificationSuccessListener(VLApplication.instance.getString(R.string.successful_job),
                                    t.result)
                        }

                        override fun onError(e: Throwable) {
                            try {
                                // Only HTTP errors carry a response body; any other failure gives
                                // an empty string, which `JSONObject` rejects, so control falls
                                // into the catch.
                                val error: String = (e as? HttpException)?.response()?.errorBody()?.string()
                                        ?: ""
                                listener.onVerificationFailListener(
                                        VLApplication.instance.getString(R.string.error),
                                        JSONObject(error).getString("result"))
                            } catch (t: Exception) {
                                // Reached when the body is missing, is not JSON or has no "result"
                                // key; the listener then gets a generic error message.
                                listener.onVerificationFailListener(VLApplication.instance.getString(R.string.error),
                                        VLApplication.instance.getString(R.string.error_occured))
                            }
                        }
                    })
        }
    }

    /**
     * Does nothing without a component. The cache file name comes from the component id, so
     * repeated saves for the same component reuse one file.
     */
    fun saveComponent(bitmap: Bitmap, listener: VerificationListener) {
        verificationComponent?.let { component ->
            Observable.fromCallable {
                val file = File(VLApplication.instance.cacheDir, "${component.id}_file")
                // Returns false if the file already exists; the `FileOutputStream` below truncates
                // it either way, so the old content is replaced.
                file.createNewFile()

                val bos = ByteArrayOutputStream()
                // JPEG at quality 70, compressed into memory before being written to the file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos)
                val bitmapData: ByteArray = bos.toByteArray()

                val fos = FileOutputStream(file)
                fos.write(bitmapData)
                fos.flush()
                fos.close()

                val reqFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())

                // Sent under the form name "upload". For component id 12 the cache file is
                // "12_file" and the uploaded filename is "12_file.jpg".
                MultipartBody.Part.createFormData("upload", "${component.id}_file.jpg", reqFile)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<MultipartBody.Part> {
                        override fun onComplete() = Unit

                        override fun onSubscribe(d: Disposable) = Unit

                        override fun onNext(t: MultipartBody.Part) {
                            // Must be stored before calling `doSaving`, because `doSaving` reads
                            // this field to choose the overload that includes the photo.
                            this@VerificationManager.part = t
                            doSaving(listener)
                        }

                        // Encoding or file errors report a generic failure, and no upload is
                        // attempted.
                        override fun onError(e: Throwable) {
                            listener.onVerificationFailListener(VLApplication.instance.getString(R.string.error),
                                    VLApplication.instance.getString(R.string.error_occured))
                        }
                    })
        }
    }

    /**
     * Entry point for screens: with no held bitmap it sends the fields alone, otherwise it encodes
     * the bitmap first.
     */
    fun saveComponent(listener: VerificationListener) {
        if (bitmap == null) {
            doSaving(listener)
            return
        }

        saveComponent(bitmap!!, listener)
    }

    private fun createPartFromString(descriptionString: String): RequestBody {
        return descriptionString.toRequestBody(MultipartBody.FORM)
    }

    /**
     * Every value is sent as a form-type text part. This must be called after
     * `verificationComponent` is assigned, because the setter clears the map.
     */
    fun setField(key: String, value: String) {
        map[key] = createPartFromString(value)
    }

    companion object {
        /**
         * The single shared manager used across verification screens.
         */
        val instance = VerificationManager()
    }
}
