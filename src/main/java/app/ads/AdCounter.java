/*
 * Holds process-wide static counters shared by all interstitial loaders: a session counter that
 * frequency gating advances and rolls back, a total display count compared against a cap, and
 * initialized and disabled flags.
 */
package app.ads;

abstract class AdCounter {
    private static int sessionCounter = 0;
    private static int displayCount = 0;
    private static boolean initialized = false;
    private static boolean disabled = false;

    static int decrementSessionCounter() {
        return --sessionCounter;
    }

    static void initialize() {
        // Set before listeners are notified, so a listener that calls isInitialized sees true.
        initialized = true;
        ListenerRegistry.notifyListeners();
    }

    public static void disable() {
        disabled = true;
    }

    static int getDisplayCount() {
        return displayCount;
    }

    static int getSessionCounter() {
        return sessionCounter;
    }

    static void incrementDisplayCount() {
        displayCount++;
    }

    static int incrementSessionCounter() {
        return ++sessionCounter;
    }

    static boolean isInitialized() {
        return initialized;
    }

    static void resetSessionCounter() {
        sessionCounter = 0;
    }
}
