/*
 * Single completion hook, which InterstitialLoader fires once a load attempt ends.
 */
package app.ads;

public interface Callback2 {
    void onComplete();
}
