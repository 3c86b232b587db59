// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in replacing outside code: play-services-maps' CameraUpdateFactory, only the members the
 * app calls.
 */
public final class CameraUpdateFactory {

    private static final double TILE_SIZE_DP = 256.0;
    private static final float MAX_FIT_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    @NonNull
    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate(map -> {
            CameraPosition c = map.getCameraPosition();
            return new CameraPosition(c.target, c.zoom + amount, c.tilt, c.bearing);
        });
    }

    @NonNull
    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition c = map.getCameraPosition();
            return new CameraPosition(c.target, zoom, c.tilt, c.bearing);
        });
    }

    @NonNull
    public static CameraUpdate newCameraPosition(@NonNull final CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    /**
     * Centres the bounds and picks the largest zoom at which they fit in the map's size less the
     * padding (px) on each side, north up and untilted, as the SDK does. Throws
     * IllegalStateException when the padding leaves no room.
     */
    @NonNull
    public static CameraUpdate newLatLngBounds(@NonNull final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(map -> {
            float density = map.getDensity();
            // Before layout the real SDK throws here; this stub measures against the screen size
            // instead (see getWidthPx).
            double width = map.getWidthPx() - 2.0 * padding;
            double height = map.getHeightPx() - 2.0 * padding;
            if (width <= 0 || height <= 0) {
                throw new IllegalStateException(
                        "Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
            }
            double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
            double latFraction = (mercatorY(bounds.northeast.latitude)
                    - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double zoom = MAX_FIT_ZOOM;
            if (lngFraction > 0) {
                zoom = Math.min(zoom, log2(width / (lngFraction * TILE_SIZE_DP * density)));
            }
            if (latFraction > 0) {
                zoom = Math.min(zoom, log2(height / (latFraction * TILE_SIZE_DP * density)));
            }
            LatLng center = bounds.getCenter();
            return new CameraPosition(center, (float) zoom, 0f, 0f);
        });
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
