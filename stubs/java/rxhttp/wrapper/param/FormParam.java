// Stand-in for part of the RxHttp library (rxhttp.wrapper.param.FormParam); no registry here serves it.
package rxhttp.wrapper.param;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

/** A request with a form body (application/x-www-form-urlencoded) holding the parameters. */
public class FormParam extends Param {

    public FormParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public RequestBody getRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (KeyValuePair p : getKeyValuePairs()) builder.add(p.getKey(), String.valueOf(p.getValue()));
        return builder.build();
    }

    @Override
    public HttpUrl getHttpUrl() {
        return httpUrl(false);
    }
}
