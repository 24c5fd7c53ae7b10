/*
 * Declares the operations for one HTTP exchange: connect, open a request-body sink for a given
 * length, flush, read response headers with an expect-continue flag, open the response source,
 * plus cancel and failure tracking.
 */
package app.connection;

import app.net.connection.Connection;
import app.net.http.Request;
import app.net.http.Response;

import stream.Sink;
import stream.Source;

public interface ConnectionPlan {
  Connection getPool();

  long getIdleDurationNs(Response request);

  void connect();

  void trackFailure(Request call);

  Sink openRequestBody(Request request, long contentLength);

  void flushRequest();

  void cancel();

  Response.Builder readResponseHeaders(boolean expectContinue);

  Source openResponseSource(Response response);
}
