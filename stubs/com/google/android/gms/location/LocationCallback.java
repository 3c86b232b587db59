// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

/**
 * Stand-in replacing outside code: play-services-location's LocationCallback. Only the member
 * the app overrides.
 */
public abstract class LocationCallback {

    public void onLocationResult(@NonNull LocationResult result) {
    }
}
