// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in replacing outside code: play-services-maps' Polyline, a line drawn on a GoogleMap
 * stand-in (made by GoogleMap.addPolyline). Only the members the app calls.
 */
public final class Polyline {

    private final List<LatLng> points;
    private int color;
    private boolean visible = true;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(@NonNull PolylineOptions options) {
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
    }

    @NonNull
    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
