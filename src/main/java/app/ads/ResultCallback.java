/*
 * Receives one boolean; RemoteConfigHelper passes whether fetchAndActivate succeeded.
 */
package app.ads;

public interface ResultCallback {
    void onResult(boolean result);
}
