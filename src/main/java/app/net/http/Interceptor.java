/*
 * Handles a request through a Chain, which gives the request, connection and timeouts and passes
 * the request on to the next step.
 */
package app.net.http;

public interface Interceptor {
 final class Companion {
        static final Companion instance = new Companion();

        private Companion() {

        }
    }

    Response intercept(Chain chain);
 Companion companion =Companion.instance;

 interface Chain {
  Request request();

  Response proceed(Request request);

  int connectTimeoutMillis();

  Connection connection();

  int readTimeoutMillis();

  int writeTimeoutMillis();
 }
}
