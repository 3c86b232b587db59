// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in replacing outside code: play-services-auth's binder-proxy base class
 * com.google.android.gms.internal.auth-api.zba, which sits in a package name Java can't write.
 * Only the members the given signin/internal/zbs.java uses.
 */
public class zba implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected zba(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** A parcel headed by the interface token. */
    protected final Parcel zba() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the transaction and checks the reply for a remote exception. */
    protected final void zbb(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
