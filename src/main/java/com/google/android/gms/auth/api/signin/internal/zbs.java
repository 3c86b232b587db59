/*
 * Client-side proxy for the ISignInService binder interface. Each call packs a callback binder and
 * the sign-in options into a parcel obtained from zba, then hands it to zbb with a transaction
 * code.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbs extends com.google.android.gms.internal.auth_api.zba {

    public final void zbc(zbr callback, GoogleSignInOptions options) throws RemoteException {
        Parcel parcel = zba();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
        // This uses transaction 103, and zbd below uses 102 with the same arguments, so the two
        // methods differ only in the remote operation code.
        zbb(103, parcel);
    }

    public final void zbd(zbr callback, GoogleSignInOptions options) throws RemoteException {
        Parcel parcel = zba();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
        zbb(102, parcel);
    }

    zbs(IBinder binder) {
        // The descriptor string must match the interface token the remote service checks.
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }
}
