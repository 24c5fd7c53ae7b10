/*
 * Queues loaders on one background thread, so they run one at a time in submission order, and
 * posts each result back through a main-looper Handler. A volatile cancelled flag is checked
 * before queuing, before the load and again before delivery. Once it is set, no new loader starts,
 * and onComplete, onError and onFinish are skipped while closeReader still runs.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs BaseLoaders one after another off the main thread; cancel drops what is still to come. */
public class TaskRunner {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public void execute(BaseLoader loader) {
        if (cancelled) return;
        loader.openReader();
        executor.execute(() -> {
            if (cancelled) {
                main.post(loader::closeReader);
                return;
            }
            Object result = null;
            Exception error = null;
            try {
                result = loader.call();
            } catch (Exception e) {
                error = e;
            }
            final Object done = result;
            final Exception failed = error;
            main.post(() -> {
                try {
                    // A result that arrives after cancel is dropped, but the finally block still
                    // closes the reader.
                    if (cancelled) return;
                    if (failed == null) {
                        loader.onComplete(done);
                    } else {
                        loader.onError(failed);
                    }
                } finally {
                    loader.closeReader();
                    if (!cancelled) loader.onFinish();
                }
            });
        });
    }

    public void cancel() {
        cancelled = true;
        // shutdownNow returns the queued tasks. Because cancelled is already set when they run
        // here, each one only posts its loader's closeReader.
        for (Runnable dropped : executor.shutdownNow()) {
            dropped.run();
        }
    }
}
