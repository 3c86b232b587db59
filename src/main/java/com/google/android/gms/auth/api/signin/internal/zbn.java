/*
 * Keeps one process-wide cache of the default sign-in account and options. The cache is loaded
 * from Storage when it is first created and kept in step with storage afterwards. Callers reach it
 * through zbc, which passes on the application context rather than the caller's own context. zbe
 * writes both values to storage and then to the fields, and zbd clears storage and both fields
 * together.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbn {
    @Nullable GoogleSignInAccount zbb;
    @Nullable
    GoogleSignInOptions zbc;
    @Nullable
    private static zbn zbd;
    final Storage zba;

    public static synchronized zbn zbc(@NonNull Context context) {
        return zbf(context.getApplicationContext());
    }

    private static synchronized zbn zbf(Context context) {
        // Only the first call constructs the instance; every later call gets the same one,
        // whatever context it passes.
        if (zbd != null) {
            return zbd;
        }

        return zbd = new zbn(context);
    }

    private zbn(Context context) {
        zba = Storage.getInstance(context);
        zbb = zba.getSavedDefaultGoogleSignInAccount();
        zbc = zba.getSavedDefaultGoogleSignInOptions();
    }

    public final synchronized void zbd() {
        zba.clear();
        zbb = null;
        zbc = null;
    }

    public final synchronized void zbe(GoogleSignInOptions options, GoogleSignInAccount account) {
        zba.saveDefaultGoogleSignInAccount(account, options);
        this.zbb = account;
        this.zbc = options;
    }
}
