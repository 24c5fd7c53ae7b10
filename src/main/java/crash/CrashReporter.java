package crash;

import android.util.Log;

/** Reports a caught error: the app has no crash service here, so it goes to the log. */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(Throwable e) {
        Log.e("CrashReporter", "caught", e);
    }
}
