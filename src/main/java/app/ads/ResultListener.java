/*
 * Receives a single ResultCallback value when an operation reports its result.
 */
package app.ads;

public interface ResultListener {
    void onResult(ResultCallback result);
}
