/*
 * Contract for a single HTTP request that can run synchronously or be queued with a callback, and
 * can be cancelled.
 */
package app.net.http;

import app.net.io.Timeout;

public interface Call2 extends Cloneable {
    boolean isCanceled();

    void enqueue(Callback2 callback2);

    Timeout timeout();

    Response execute();

    void cancel();

    Request request();

 interface CallFactory {
  Call2 newCall(Request request);
 }
}
