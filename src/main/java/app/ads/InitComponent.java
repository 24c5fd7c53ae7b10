package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad network's start-up, awaitable: callers wait for it with onResult (told whether it started) or
 * addOnComplete; both run at once when it has already ended. AdNetworkInitializer completes it.
 */
public class InitComponent implements ResultListener {
    private final List<ResultCallback> resultCallbacks = new ArrayList<>();
    private final List<Callback2> completeCallbacks = new ArrayList<>();
    private Boolean result = null;

    @Override
    public void onResult(ResultCallback callback) {
        if (result != null) {
            callback.onResult(result);
        } else {
            resultCallbacks.add(callback);
        }
    }

    public void addOnComplete(Callback2 callback) {
        if (result != null) {
            callback.onComplete();
        } else {
            completeCallbacks.add(callback);
        }
    }

    /** Ends the start-up once; later calls are ignored. */
    public void complete(boolean success) {
        if (result != null) {
            return;
        }
        result = success;
        for (ResultCallback callback : resultCallbacks) {
            callback.onResult(success);
        }
        for (Callback2 callback : completeCallbacks) {
            callback.onComplete();
        }
        resultCallbacks.clear();
        completeCallbacks.clear();
    }
}
