/*
 * Abstract base for response streams, which must support both close and flush.
 */
package app.net.http;

import java.io.Closeable;
import java.io.Flushable;

public abstract class ResponseStream implements Closeable, Flushable  {

    public ResponseStream() {
        super();
    }
}
