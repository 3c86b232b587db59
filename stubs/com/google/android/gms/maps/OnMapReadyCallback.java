// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

/**
 * Stand-in replacing outside code: play-services-maps' OnMapReadyCallback.
 */
public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
