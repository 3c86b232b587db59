// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in replacing outside code: play-services-maps' BitmapDescriptor, a marker icon. Holds the
 * bitmap it was made from.
 */
public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
