// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in replacing outside code: play-services-maps' Marker, a marker placed on a GoogleMap
 * stand-in (made by GoogleMap.addMarker). Only the members the app calls.
 */
public final class Marker {

    private final Runnable onRemove;
    private LatLng position;
    private float rotation;
    private boolean visible = true;
    private Object tag;

    /** Made by GoogleMap.addMarker; onRemove takes it off that map. */
    public Marker(@NonNull MarkerOptions options, @NonNull Runnable onRemove) {
        this.onRemove = onRemove;
        position = options.getPosition();
        rotation = options.getRotation();
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(@NonNull LatLng latLng) {
        position = latLng;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    public void remove() {
        onRemove.run();
    }
}
