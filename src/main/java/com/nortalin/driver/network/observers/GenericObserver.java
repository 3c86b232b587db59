/*
 * Base RxJava observer that turns a stream error into a message and status code and hands them to
 * the subclass through onFail. onError first logs the throwable and records an "http_error" custom
 * event in New Relic, then classifies it: timeouts and JSON syntax errors keep their own message,
 * while HTTP errors have their body parsed as JSON for a display message. A 401 status sends the
 * app to login and a 403 passes the body's "detail" text to the application, and in those two
 * cases onFail is not called. onSubscribe and onComplete do nothing, so subclasses only implement
 * onNext and onFail.
 */
package com.nortalin.driver.network.observers;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.NewRelic;
import com.nortalin.driver.core.VLApplication;
import com.nortalin.driver.model.Driver;
import com.nortalin.driver.model.managers.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class GenericObserver<T> implements Observer<T> {

    /**
     * Public and non-final, so any code can replace this text; it is used whenever the HTTP error
     * path throws outside the inner try.
     */
    public static String GENERAL_ERROR_MESSAGE = "An error just happened. Our team is notified about it and is trying to fix it. Please try again later or call your Volt Lines operations manager.";
    /**
     * These fields persist across calls; networkError is only assigned on the HTTP path, so for
     * timeouts and parse errors onFail receives whatever value it already holds (0 on a fresh
     * observer).
     */
    String errorMessage;
    int errorCode;
    int networkError;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

        if (e != null && !TextUtils.isEmpty(e.getMessage()))
            Log.e(this.getClass().getName(), e.getMessage());

        // The casts to HttpException throw for any other throwable, and the catch then records the
        // event with error_code -5; entries put before the throw stay in the map.
        Map<String, Object> httpErrorMap = new HashMap<>();
        try {

            Driver d  = UserManager.Companion.getInstance().getDriver();
            if (d != null) {
                d.getId();
            }

            httpErrorMap.put("driver_id", d);
            httpErrorMap.put("error_code", ((HttpException)e).response().code() );
            httpErrorMap.put("error_message",  ((HttpException)e).response().errorBody().string());
            NewRelic.recordCustomEvent("http_error", httpErrorMap);
        } catch (Exception ee){
            httpErrorMap.put("error_code", -5);
            NewRelic.recordCustomEvent("http_error", httpErrorMap);
        }

        // Default message, kept only if no branch below replaces it.
        errorMessage = "Unexpected Network Error";

        if (e instanceof SocketTimeoutException) {

            errorMessage = e.getMessage();

        } else if (e instanceof JsonSyntaxException) {

            errorMessage = e.getMessage();

        } else{
            // A throwable that is not an HttpException fails this cast and lands in the outer
            // catch, which sets the general error message.
            try {
                String errorBody;
                errorBody = ((HttpException) e).response().errorBody().string();

                // the body may already have been consumed above, fall back to the recorded copy
                if("".equals(errorBody))
                    errorBody = (String)httpErrorMap.get("error_message");

                // Set before branching so onFail receives the HTTP status, not the errorCode
                // parsed from the body.
                networkError = ((HttpException) e).response().code();

                // The return skips onFail, so subclasses never see a 401.
                if (networkError == 401) {
                    VLApplication.getInstance().goToLogin();
                    return;
                } else {
                    // A body that is not JSON throws here, outside the inner try, so it ends in
                    // the outer catch with the general message.
                    JSONObject error = new JSONObject(errorBody);

                    try{
                        // If the body has no "detail" string, getString throws and the inner catch
                        // uses the raw body as the message, and onFail is then called.
                        if(networkError == 403){
                            VLApplication.getInstance().userUnauthorized(error.getString("detail"));
                            return;
                        }

                        // For example, a body {"verbose":"Trip closed","error_code":12} gives
                        // errorMessage "Trip closed" and errorCode 12; if "error_code" is missing,
                        // getInt throws and the catch replaces the message with the raw body.
                        if (error.has("verbose")) {
                            errorMessage = error.getString("verbose");
                            errorCode = error.getInt("error_code");
                        } else {
                            // org.json's getJSONArray throws when the key is absent or not an
                            // array, so such bodies reach the catch with the raw body as the
                            // message; {"non_field_errors":["Invalid pin"]} yields "Invalid pin".
                            if (error.getJSONArray("non_field_errors") != null) {
                                errorMessage = (String) error.getJSONArray("non_field_errors").get(0);
                            } else {
                                errorMessage = "Unexpected Network Error";
                            }
                            errorCode = networkError;
                        }
                    } catch (Exception ee){
                        errorMessage = errorBody;
                        errorCode = networkError;
                    }
                    Log.e(this.getClass().getName(), "onError : " + errorMessage);
                }
            } catch (Exception ee) {
                ee.printStackTrace();
                errorMessage = GENERAL_ERROR_MESSAGE;
            }
        }
        // Reached on every path except the 401 and 403 returns.
        onFail(e, errorMessage, networkError);
    }

    /**
     * The code argument carries networkError, the HTTP status; the errorCode parsed from the body
     * is kept only in the field.
     */
    public abstract void onFail(Throwable e, String errorMessage, int code);
}
