// Stand-in for part of the RxHttp library (the parser behind asString); no registry here serves it.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/** Yields the answer's text as it is. */
public class StringParser extends TypeParser<String> {

    public StringParser() {
        super(String.class);
    }

    @Override
    public String onParse(Response response) throws IOException {
        return bodyString(response);
    }
}
