/*
 * Tells whether location can be obtained: true if either the GPS or the network provider is
 * enabled, false if both are off or the location service is unavailable.
 */
package com.nortalin.driver.utils;

import android.content.Context;
import android.location.LocationManager;

import com.nortalin.driver.core.VLApplication;

public final class LocationManagerUtils {

    public static boolean checkGPSEnabled() {
        LocationManager locationManager = (LocationManager) VLApplication.getInstance()
                .getSystemService(Context.LOCATION_SERVICE);

        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

}
