// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Stand-in replacing outside code: play-services-maps' BitmapDescriptorFactory, only the member
 * the app calls.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    @NonNull
    public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        // The real factory throws until the Maps SDK is initialized; this one never does.
        return new BitmapDescriptor(image);
    }
}
