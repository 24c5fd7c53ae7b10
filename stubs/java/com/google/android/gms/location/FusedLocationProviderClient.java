/*
 * Stand-in for Play services' fused location client (see LocationServices): answers from the
 * platform LocationManager instead of Google Play services.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known fix of the enabled providers, or null when there is none. Like the
     * real client it needs the location permission (SecurityException without it).
     */
    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    /**
     * One fresh fix from the platform provider matching the priority (GPS for high accuracy, else
     * the network provider, else any enabled one), or null when none is enabled. Needs the location
     * permission like getLastLocation; cancelling the token drops the request.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        TaskCompletionSource<Location> result = new TaskCompletionSource<>(token);
        String preferred = priority == Priority.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        java.util.List<String> enabled = locationManager.getProviders(true);
        String provider = enabled.contains(preferred) ? preferred : enabled.isEmpty() ? null : enabled.get(0);
        if (provider == null) {
            result.trySetResult(null);
            return result.getTask();
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                result.trySetResult(location);
            }

            // Abstract below API 30.
            @Override
            public void onStatusChanged(String provider, int status, android.os.Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        token.onCanceledRequested(() -> locationManager.removeUpdates(listener));
        locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        return result.getTask();
    }
}
