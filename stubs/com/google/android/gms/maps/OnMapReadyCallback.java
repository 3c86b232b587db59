package com.google.android.gms.maps;

import androidx.annotation.NonNull;

/**
 * Stand-in replacing outside code: play-services-maps' OnMapReadyCallback.
 */
public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
