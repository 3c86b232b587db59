/*
 * Static access to two preference stores. An encrypted store holds the permission-asked flags,
 * update postponement, store rating data and the gyro flag, and a plain "CountTimer" file holds
 * the countdown time, date, order id and IComeTime. Both are created only by
 * initializeSharedPrefsUtil, which must run before any getter or setter because the static fields
 * stay null until then. Most encrypted-store setters use commit, which writes synchronously, while
 * the countdown setters and setOptionalUpdatePostponed use apply, which writes in the background.
 */
package com.nortalin.driver.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.security.GeneralSecurityException;

@Instrumented
public final class SharedPrefsUtil {

    /**
     * Both fields are assigned only in initializeSharedPrefsUtil and are shared by every method.
     */
    private static SharedPreferences encryptedPrefs;
    private static SharedPreferences countdownTimerPrefs;

    public static boolean getPhonePermissionRequestedBefore() {
        return getSharedPrefs().getBoolean("phone_permission_first", false);
    }

    public static void setPhonePermissionRequestedBefore(boolean permission) {
        getSharedEditor().putBoolean("phone_permission_first", true).commit();
    }

    public static boolean getLocationPermissionRequestedBefore() {
        return getSharedPrefs().getBoolean("location_permission_first", false);
    }

    public static void setLocationPermissionRequestedBefore(boolean permission) {
        getSharedEditor().putBoolean("location_permission_first", true).commit();
    }

    public static boolean getOptionalUpdateValuePostponed() {
        return getSharedPrefs().getBoolean("update-postponed", false);
    }

    public static void setOptionalUpdatePostponed(boolean value) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("update-postponed", value);
        editor.apply();
    }

    /**
     * putLong unboxes the Long, so a null date throws.
     */
    public static void setArgStoreRatingDate(Long date) {
        getSharedEditor().putLong("StoreRatingDate", date).commit();
    }

    public static Long getArgStoreRatingDate() {
        // Returns 0 when no rating date has been stored.
        return getSharedPrefs().getLong("StoreRatingDate", 0);
    }

    public static void setArgStoreRatingAskingCount(Integer count) {
        getSharedEditor().putInt("StoreRatingCount", count).commit();
    }

    public static Integer getARGStoreRatingAskingCount() {
        return getSharedPrefs().getInt("StoreRatingCount", 0);
    }

    public static boolean getGyroSent() {
        return getSharedPrefs().getBoolean("gyro_sent_2", false);
    }

    public static void setGyroSent() {
        getSharedEditor().putBoolean("gyro_sent_2", true).commit();
    }

    public static void setArgGeldimTime(String arg) {
        getSharedCountTimerEditor().putString("Time", arg).apply();
    }

    public static String getArgGeldimTime() {
        // An empty string means no time has been stored.
        return getCountTimerPrefs().getString("Time", "");
    }

    public static void setArgGeldimDate(String arg) {
        getSharedCountTimerEditor().putString("Date", arg).apply();
    }

    public static String getArgGeldimDate() {
        return getCountTimerPrefs().getString("Date", "");
    }

    public static void setArgGeldimOrderId(Integer orderId) {
        Log.d("TAG", "setArgGeldimOrderId: bakorderid = " + orderId);
        getSharedCountTimerEditor().putInt("OrderId", orderId).apply();
    }

    public static Integer getArgGeldimOrderId() {
        // Returns 99999 when no order id has been stored.
        return getCountTimerPrefs().getInt("OrderId", 99999);
    }

    public static void setArgGeldimIComeTime(Integer iComeTime) {
        getSharedCountTimerEditor().putInt("IComeTime", iComeTime).apply();
    }

    public static Integer getArgGeldimIComeTime() {
        // Defaults to 60 when nothing has been stored.
        return getCountTimerPrefs().getInt("IComeTime", 60);
    }

    public static SharedPreferences getCountTimerPrefs() {
        return countdownTimerPrefs;
    }

    public static SharedPreferences getSharedPrefs() {
        // All reads and edits of the non-countdown values go through the encrypted store.
        return getEncryptedPrefs();
    }

    public static SharedPreferences.Editor getSharedEditor() {
        return getEncryptedPrefs().edit();
    }

    public static SharedPreferences.Editor getSharedCountTimerEditor() {
        return getCountTimerPrefs().edit();
    }

    public static void initializeSharedPrefsUtil(Context context) throws GeneralSecurityException, IOException {
        // The master key uses AES256_GCM. Names are encrypted with deterministic AES256_SIV, so
        // the same name maps to the same stored entry, and values are encrypted with AES256_GCM.
        MasterKey masterKey = new MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build();

        // Key store or file failures surface as GeneralSecurityException or IOException, and in
        // that case countdownTimerPrefs is not created either.
        encryptedPrefs =
                EncryptedSharedPreferences.create(
                        context,
                        "secret_shared_prefs",
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
        countdownTimerPrefs = context.getSharedPreferences("CountTimer", Context.MODE_PRIVATE);
    }

    private static SharedPreferences getEncryptedPrefs() {
        return encryptedPrefs;
    }
}
