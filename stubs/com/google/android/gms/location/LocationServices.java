// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.location;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in replacing outside code: play-services-location's LocationServices entry point. Only
 * the member the app calls.
 */
public final class LocationServices {

    private LocationServices() {
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new FusedLocationProviderClient(context);
    }
}
