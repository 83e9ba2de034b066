// What RxHttp's annotation processor generates (here from ResponseParser's @Parser(name = "Response")).
package rxhttp;

import rxhttp.wrapper.param.NoBodyParam;

/** A GET request, its params in the query. */
public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {

    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }
}
