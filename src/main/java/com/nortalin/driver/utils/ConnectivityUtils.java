/*
 * Reports whether Google Play services are usable on the device: any status other than SUCCESS,
 * such as missing or outdated services, yields false.
 */
package com.nortalin.driver.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class ConnectivityUtils {

    public static boolean isGooglePlayServicesAvailable(Context context) {
        int status =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return ConnectionResult.SUCCESS == status;
    }

}
