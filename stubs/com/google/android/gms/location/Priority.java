package com.google.android.gms.location;

/**
 * Stand-in replacing outside code: play-services-location's Priority constants (the fused
 * location provider needs a device with the Play Services app). Only the member the app calls.
 */
public final class Priority {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
