/*
 * Receives changes of an enabled flag and requests to initialize with a Context.
 */
package app.callbacks;

import android.content.Context;

public interface ConsentListener {
        void onEnabledChanged(boolean isEnabled);
        void onInitRequested(Context context);
}
