/*
 * Decodes an encoded polyline string into LatLng points, where each point is stored as a delta
 * from the previous one in units of 1e-5 degrees.
 */
package com.nortalin.driver.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineDecodeUtils {

    public static List<LatLng> decodePolyline(String encoded) {
        int len = encoded.length();
        int index = 0;
        int lat = 0, lng = 0;
        List<LatLng> array = new ArrayList<>();
        while (index < len) {
            int shift = 0, result = 0;
            int b;
            do {
                // Each character minus '?' gives five data bits plus a continuation bit 0x20; a
                // lone "A" gives 2.
                b = encoded.charAt(index++) - '?';
                result |= (b & 0x1F) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit marks a negative value, so 2 decodes to +1 and 1 decodes to -1; a string
            // that ends in the middle of a value throws on charAt.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat;
            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - '?';
                result |= (b & 0x1F) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;
            LatLng p = new LatLng((((double) lat / 1E5)), (((double) lng / 1E5)));
            array.add(p);
        }
        return array;
    }
}
