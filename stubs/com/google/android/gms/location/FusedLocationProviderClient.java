// Stand-in for outside code that can't be had here: the class comment below says what it replaces.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in replacing outside code: play-services-location's FusedLocationProviderClient, which
 * needs a device with the Play Services app. This one delivers the fixes of the platform
 * android.location.LocationManager (GPS provider, at the request's minimum update interval), so
 * the host (Robolectric's ShadowLocationManager) can feed them. Only the members the app calls.
 */
public class FusedLocationProviderClient {

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(@NonNull Context context) {
        locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    @NonNull
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request,
                                             @NonNull final LocationCallback callback,
                                             @NonNull Looper looper) {
        LocationListener listener;
        synchronized (listeners) {
            // Registering the same callback again replaces its earlier request.
            LocationListener old = listeners.remove(callback);
            if (old != null) {
                locationManager.removeUpdates(old);
            }
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    callback.onLocationResult(
                            LocationResult.create(Collections.singletonList(location)));
                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {
                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {
                }
            };
            listeners.put(callback, listener);
        }
        // The distance filter is fixed at 0 and only the minimum interval is used, unlike the Play
        // Services client, which also applies the request's priority and minimum distance.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                request.getMinUpdateIntervalMillis(), 0f, listener, looper);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
