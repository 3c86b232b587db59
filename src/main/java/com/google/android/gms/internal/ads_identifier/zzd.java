/*
 * Proxy for IAdvertisingIdService. zzc sends transaction 1 and reads back a string. zze writes a
 * boolean, sends transaction 2 and reads back a boolean.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {

    @Override
    public final String zzc() throws RemoteException {
        Parcel parcel = zzb(1, zza());
        String id = parcel.readString();
        // The reply is recycled only after its string has been read, because reading a recycled
        // parcel is not allowed.
        parcel.recycle();
        return id;
    }

    @Override
    public final boolean zze(boolean isLimited) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, true);
        parcel = zzb(2, parcel);
        isLimited = zzc.zzb(parcel);
        parcel.recycle();
        return isLimited;
    }

    zzd(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
