package tasks;

import java.util.concurrent.Callable;

/**
 * One background load for TaskRunner: call runs off the main thread; openReader before it and
 * onComplete or onError, closeReader and onFinish after it run on the main thread.
 */
public abstract class BaseLoader implements Callable<Object> {
    /** Before the load, on the main thread. */
    public void openReader() {
    }

    /** After onComplete or onError, on the main thread. */
    public void closeReader() {
    }

    public void onComplete(Object result) {
    }

    public void onError(Exception e) {
    }

    /** Last, on the main thread. */
    public void onFinish() {
    }
}
