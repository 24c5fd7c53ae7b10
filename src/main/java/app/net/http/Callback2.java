/*
 * Gets the result of a queued Call2: either an IOException or a Response.
 */
package app.net.http;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface Callback2 {
    void onFailure(Call2 call2, IOException iOException);

    void onResponse(Call2 call2, Response response) throws FileNotFoundException;
}
