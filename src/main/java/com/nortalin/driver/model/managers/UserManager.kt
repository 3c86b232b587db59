/*
 * Holds one process-wide UserManager that runs the phone sign-up and login calls through
 * ApiConnector and caches the signed-in driver. Each call subscribes on a new thread and delivers
 * to the caller's observer on the Android main thread, sometimes through a wrapper that stores
 * data first: checkPin saves the token and getDriver caches the profile. Login state lives only in
 * the user_token preference.
 */
package com.nortalin.driver.model.managers

import android.os.Build

import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.Driver
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.requestModels.PhoneSignUpRequestModel
import com.nortalin.driver.network.requestModels.PhoneVerificationRequestModel
import com.nortalin.driver.network.requestModels.SignUpRequestModel
import com.nortalin.driver.network.responses.PhoneSignUpResponse
import com.nortalin.driver.network.responses.PhoneVerificationResponse
import com.nortalin.driver.network.responses.SignUpResponse
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.notification.NortaLinFirebaseMessagingService
import com.nortalin.driver.utils.SharedPrefsUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class UserManager {

    /**
     * The cached profile is set only by a successful getDriver fetch and cleared by logout; the
     * private setter keeps other classes from replacing it.
     */
    var driver : Driver? = null
        private set

    companion object {
        private var userManager: UserManager?=null

        /**
         * The JvmName gives Java callers instance() for this property, so its getter does not
         * clash with the getInstance() function below on the JVM.
         */
        @get:JvmName("instance")
        val instance: UserManager
            get() = getInstance()

        fun getInstance() : UserManager{
            if (userManager==null)
            {
                userManager = UserManager()
            }
            return userManager!!
        }
    }

    fun checkPin(phoneNumber: String, pin: String,observer: GenericObserver<PhoneVerificationResponse>) {
        ApiConnector.getApi().checkPin(PhoneVerificationRequestModel().apply {
            this.phoneNumber = phoneNumber
            this.pin = pin
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<PhoneVerificationResponse>() {
                override fun onFail(e: Throwable?, s: String?, i: Int) {
                    observer.onFail(e,s,i)
                }
                override fun onNext(t: PhoneVerificationResponse) {
                    // The token is stored and sent on only when the response carries one, but the
                    // caller gets onNext either way; commit writes synchronously, so the token is
                    // saved before sendToken is called.
                    if(t.token!=null){
                        SharedPrefsUtil.getSharedEditor().putString("user_token", t.token).commit()
                        NortaLinFirebaseMessagingService.sendToken()
                    }
                    observer.onNext(t)
                }

            })
    }

    fun logout(){
        // Logout stores an empty token, which isUserLoggedIn reads as logged out, and drops the
        // cached driver, metadata and session, so the next driver to sign in gets her own.
        SharedPrefsUtil.getSharedEditor().putString("user_token", "").commit()
        driver = null
        MetaManager.meta = null
        VLApplication.getInstance().session = null
    }

    /**
     * Sends the names and phone number and hands the caller the raw SignUpResponse; nothing is
     * stored here.
     */
    fun registerPhone(firstName: String, lastName: String, phoneNumber: String,observer: GenericObserver<SignUpResponse>) {
        ApiConnector.getApi().registerPhone(SignUpRequestModel().apply {
            name = firstName
            surname = lastName
            this.phoneNumber = phoneNumber
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun resendSms(phoneNumber: String, observer: GenericObserver<Boolean>) {
        ApiConnector.getApi().resendSms(phoneNumber)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : GenericObserver<ResponseBody>() {
                override fun onFail(e: Throwable?, s: String?, i: Int) {
                    observer.onFail(e,s,i)
                }

                // The response body is dropped; the caller learns only true or the failure.
                override fun onNext(t: ResponseBody) {
                    observer.onNext(true)
                }

            })
    }

    /**
     * Sends the phone number with a device description: the app_version string resource, the
     * literal android type, and Build model, brand and OS release.
     */
    fun verifyPhoneNumber(
        phoneNumber: String,
        observer: GenericObserver<PhoneSignUpResponse>,
    ) {
        ApiConnector.getApi().verifyPhoneNumber(PhoneSignUpRequestModel().apply {
            this.phoneNumber = phoneNumber

            device = PhoneSignUpRequestModel.Device().apply {
                appVersion = VLApplication.getInstance().resources.getString(R.string.app_version)
                deviceType = "android"
                model = Build.MODEL
                brand = Build.BRAND
                osVersion = Build.VERSION.RELEASE.toString()
            }
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * A cached driver is returned at once on the calling thread; otherwise the profile is fetched
     * and cached only on success, so a failed fetch is retried next time.
     */
    fun getDriver(observer: GenericObserver<Driver>) {
        if (driver == null) {
            ApiConnector.getApi().getUserProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : GenericObserver<Driver>() {
                    override fun onFail(e: Throwable?, s: String?, i: Int) {
                        observer.onFail(e,s,i)
                    }

                    override fun onNext(t: Driver) {
                        driver = t
                        observer.onNext(t)
                    }

                })
        } else {
            observer.onNext(driver!!)
        }
    }

    /**
     * A missing token defaults to the empty string, so any non-empty stored token counts as logged
     * in; the server is not asked.
     */
    fun isUserLoggedIn(): Boolean {
        return SharedPrefsUtil.getSharedPrefs().getString("user_token", "") != ""
    }

}
