// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.internal.auth_api;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in replacing outside code: play-services-auth's parcel helpers
 * com.google.android.gms.internal.auth-api.zbc (package name Java can't write).
 * Only the members the given signin/internal/zbs.java uses.
 */
public final class zbc {

    private zbc() {
    }

    /** Writes a parcelable preceded by a presence flag (0 = null). */
    public static void zbc(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Writes a binder interface as its strong binder. */
    public static void zbd(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
