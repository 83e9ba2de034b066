// Stand-in for part of the RxHttp library (a parser base keeping the asked type); no registry here serves it.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;

/** A parser that yields a value of a given type; subclasses read the answer's text with {@link #bodyString}. */
public abstract class TypeParser<T> implements Parser<T> {

    protected final Type type;

    protected TypeParser(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /** The answer's text; an HTTP status outside 2xx fails with HttpStatusCodeException. */
    protected static String bodyString(Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) throw new HttpStatusCodeException(response.code(), response.message(), text);
            return text;
        }
    }
}
