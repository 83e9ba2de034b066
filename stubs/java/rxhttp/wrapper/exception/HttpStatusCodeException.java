// Stand-in for part of the RxHttp library (its HTTP status failure); no registry here serves it.
package rxhttp.wrapper.exception;

import java.io.IOException;

/** The server answered with an HTTP status outside 2xx. */
public class HttpStatusCodeException extends IOException {

    private final int statusCode;
    private final String body;

    public HttpStatusCodeException(int statusCode, String message, String body) {
        super("HTTP " + statusCode + " " + message);
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
