/*
 * Stand-in for Play services' location API (com.google.android.gms:play-services-location), whose
 * fused provider needs Google Play services on the device: the members the app calls.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
