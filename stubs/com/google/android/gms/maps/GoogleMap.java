// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.maps;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in replacing outside code: play-services-maps' GoogleMap (the renderer needs the Play
 * Services app). Draws nothing: it keeps markers, polylines, camera, style, padding, settings and
 * listeners in memory and runs camera moves at once (an animation finishes immediately). Only the
 * members the app calls, plus getMarkers/getPolylines to look at the state.
 */
public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    /** Deprecated in the SDK, still called by the app. */
    public interface OnCameraChangeListener {
        void onCameraChange(@NonNull CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private final int[] padding = new int[4];
    private MapStyleOptions mapStyle;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private boolean buildingsEnabled = true;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;

    /** Made by SupportMapFragment for its map view. */
    GoogleMap(@NonNull View mapView) {
        this.mapView = mapView;
    }

    // region markers and polylines

    @Nullable
    public Marker addMarker(@NonNull MarkerOptions options) {
        final Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> markers.remove(holder[0]));
        markers.add(holder[0]);
        return holder[0];
    }

    @NonNull
    public Polyline addPolyline(@NonNull PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    @NonNull
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    @NonNull
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        // Only stored: nothing here reads it, so it never fires, unlike the SDK, which calls it
        // when a marker is tapped.
        markerClickListener = listener;
    }

    // endregion

    // region camera

    @NonNull
    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        applyCamera(update);
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        applyCamera(update);
    }

    /**
     * durationMs is ignored and onFinish runs before returning; the SDK calls onFinish when the
     * animation ends, or onCancel if it is interrupted, which never happens here.
     */
    public void animateCamera(@NonNull CameraUpdate update, int durationMs,
                              @Nullable CancelableCallback callback) {
        applyCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void applyCamera(CameraUpdate update) {
        CameraPosition next = update.apply(this);
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(
                    OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        // Only zoom is clamped; tilt and bearing pass through unchanged, though the SDK bounds
        // tilt and wraps bearing.
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraChangeListener(@Nullable OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Size of the map view less padding; before layout, the screen's. */
    int getWidthPx() {
        int width = mapView.getWidth() > 0 ? mapView.getWidth() : metrics().widthPixels;
        return width - padding[0] - padding[2];
    }

    int getHeightPx() {
        int height = mapView.getHeight() > 0 ? mapView.getHeight() : metrics().heightPixels;
        return height - padding[1] - padding[3];
    }

    float getDensity() {
        return metrics().density;
    }

    private DisplayMetrics metrics() {
        return mapView.getResources().getDisplayMetrics();
    }

    // endregion

    // region appearance

    public boolean setMapStyle(@Nullable MapStyleOptions style) {
        // Accepts any style, null included, and always returns true; the SDK returns false when
        // the style JSON cannot be parsed.
        mapStyle = style;
        return true;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // No permission check: the SDK throws SecurityException when location permission is
        // missing, while this stub just stores the flag.
        myLocationEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    // endregion
}
