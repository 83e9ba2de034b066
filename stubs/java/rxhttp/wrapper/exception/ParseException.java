// Stand-in for part of the RxHttp library (its parse failure); no registry here serves it.
package rxhttp.wrapper.exception;

import java.io.IOException;

/** The answer arrived but says the request failed (an error code and its message), or can't be read. */
public class ParseException extends IOException {

    private final String errorCode;

    public ParseException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ParseException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
