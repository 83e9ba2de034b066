// Stand-in for part of the RxHttp library (rxhttp.wrapper.param.Method); no registry here serves it.
package rxhttp.wrapper.param;

/** The HTTP method of a request. */
public enum Method {
    GET,
    POST;

    public boolean isGet() {
        return this == GET;
    }

    public boolean isPost() {
        return this == POST;
    }
}
