/*
 * Holds listeners in a weakly keyed set and calls onEvent on each one when notifyListeners runs.
 */
package app.ads;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ListenerRegistry {
    interface Listener {
        void onEvent();
    }

    /**
     * With weak keys, a listener that has no other strong reference can be garbage-collected, and
     * it then leaves the set without being removed.
     */
    private static final Set<Listener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    public static void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onEvent();
        }
    }
}
