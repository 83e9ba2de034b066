// Stand-in for part of the RxHttp library (rxhttp.wrapper.param.NoBodyParam); no registry here serves it.
package rxhttp.wrapper.param;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/** A request without a body (GET): the parameters go in the query. */
public class NoBodyParam extends Param {

    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }

    @Override
    public HttpUrl getHttpUrl() {
        return httpUrl(true);
    }
}
