// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in replacing outside code: play-services-maps' CameraUpdate, made by CameraUpdateFactory.
 * Computes the camera it leads to from the map's current camera (and size, for bounds).
 */
public final class CameraUpdate {

    interface Move {
        CameraPosition apply(GoogleMap map);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition apply(GoogleMap map) {
        return move.apply(map);
    }
}
