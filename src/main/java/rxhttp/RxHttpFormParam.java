// What RxHttp's annotation processor generates (here from ResponseParser's @Parser(name = "Response")).
package rxhttp;

import rxhttp.wrapper.param.FormParam;

/** A POST request with a form body. */
public class RxHttpFormParam extends RxHttp<FormParam, RxHttpFormParam> {

    public RxHttpFormParam(FormParam param) {
        super(param);
    }
}
