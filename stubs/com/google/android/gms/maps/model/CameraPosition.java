// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

/**
 * Stand-in replacing outside code: play-services-maps' CameraPosition, only the members the app
 * calls (public final fields as in the SDK).
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(@NonNull LatLng target, float zoom, float tilt, float bearing) {
        // Unlike the SDK, a null target, out-of-range tilt and unnormalised bearing pass
        // unchecked.
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @NonNull
    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt
                + ", bearing=" + bearing + "}";
    }
}
