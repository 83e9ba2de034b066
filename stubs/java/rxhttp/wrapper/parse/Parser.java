// Stand-in for part of the RxHttp library (rxhttp.wrapper.parse.Parser); no registry here serves it.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/** Turns an answer into the value a request yields. */
public interface Parser<T> {

    T onParse(Response response) throws IOException;
}
