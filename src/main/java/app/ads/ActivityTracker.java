/*
 * Registers one set of application-wide lifecycle callbacks when constructed and forwards pause,
 * resume and destroy events from every activity of the application to a single listener. It also
 * keeps a resumed flag that other code reads. Created, started, stopped and save-state events are
 * ignored, and forwarding stops only when unregister is called with an activity of the same
 * application.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityTracker {
    /**
     * Starts true, so the app counts as resumed before any pause arrives. It reflects the last
     * pause or resume of any activity, not only the one passed to the constructor.
     */
    public boolean resumed = true;
    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            listener.onDestroyed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumed = false;
            listener.onPaused(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed = true;
            listener.onResumed(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    };
    private final ActivityListener listener;

    public ActivityTracker(Activity activity, ActivityListener activityListener) {
        this.listener = activityListener;
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    public void unregister(Activity activity) {
        activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
    }

    public interface ActivityListener {
        void onDestroyed(Activity activity);

        void onResumed(Activity activity);

        void onPaused(Activity activity);
    }
}
