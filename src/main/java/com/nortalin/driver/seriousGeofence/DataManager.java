/*
 * Stores the list of geofence points as a JSON array in private shared preferences and keeps that
 * list in memory between writes. The constructor loads the stored array once. addGeofence and
 * clearPoints change the in-memory list and write it back at once. getPoints hands out that same
 * list, so a caller that changes points in place must call writePoints afterwards to store the
 * change.
 */
package com.nortalin.driver.seriousGeofence;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

@Instrumented
class DataManager {

    private SharedPreferences preferences;
    /**
     * This is the live list shared with callers through getPoints. It is null if the stored JSON
     * is the literal null, which add and clear check for.
     */
    private List<GeofencePoint> points;

    DataManager(Context context) {
        this.preferences = context.getSharedPreferences("SeriousGeofenceDataManager", Context.MODE_PRIVATE);
        // An empty array is the default, so the first run loads an empty list rather than null.
        String json = preferences.getString("geofence_data", "[]");
        points = GsonInstrumentation.fromJson(new Gson(),
                json, new TypeToken<ArrayList<GeofencePoint>>() {
                }.getType());
    }

    void addGeofence(GeofencePoint point) {
        if (point == null) return;

        if(points == null) points = new ArrayList<>();

        // Points are unique by id: a point whose id is already stored is logged and ignored, even
        // if its other fields differ.
        for (GeofencePoint p : points) {
            if (p.id.equals(point.id)) {
                Log.i("log_location", "trying to readd " + point.id);
                return;
            }
        }
        Log.i("log_geofence", " adding points");
        points.add(point);
        writePoints();
    }

    void clearPoints() {
        Log.i("log_geofence", " clearing points");
        if (points == null) return;
        points.clear();
        writePoints();
    }

    public List<GeofencePoint> getPoints() {
        return points;
    }

    boolean isPointAdded(String id) {
        try {
            // If the list changes while it is being scanned, the method reports false instead of
            // throwing.
            for (GeofencePoint geofencePoint : points) {
                if (geofencePoint != null && geofencePoint.id != null && geofencePoint.id.equals(id)) {
                    return true;
                }
            }
        } catch (ConcurrentModificationException e) {
            return false;
        }
        return false;
    }

    @VisibleForTesting
    void writePoints() {
        try {
            String json = GsonInstrumentation.toJson(new Gson(), points);
            if (json != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("geofence_data", json);
                // apply updates the preferences in memory at once and writes them to disk in the
                // background.
                editor.apply();
            }
            Log.i("log_geofence", points.size() + " size of points");
        } catch (ConcurrentModificationException ignored) {
        }
    }
}
