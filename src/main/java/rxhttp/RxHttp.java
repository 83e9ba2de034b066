// What RxHttp's annotation processor generates (here from ResponseParser's @Parser(name = "Response")).
package rxhttp;

import com.common.lib.net.parser.ResponseParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.HttpSender;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.NoBodyParam;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.StringParser;

/**
 * Entry point of every request: {@code RxHttp.get(url)} / {@code RxHttp.postForm(url)}, then params,
 * then one of the asXxx methods (an Observable that sends on an IO thread) or {@code execute}.
 */
@SuppressWarnings("unchecked")
public class RxHttp<P extends Param, R extends RxHttp<P, R>> {

    /**
     * The request being built; every chained setter changes it and returns this, so one builder
     * object is one request.
     */
    protected final P param;

    protected RxHttp(P param) {
        this.param = param;
    }

    /**
     * Stores the shared OkHttpClient and debug flag in RxHttpPlugins; later calls replace them for
     * requests built afterwards.
     */
    public static void init(OkHttpClient okHttpClient, boolean debug) {
        RxHttpPlugins.init(okHttpClient, debug);
    }

    /** The hook run on every request's params before it is sent (see setAssemblyEnabled). */
    public static void setOnParamAssembly(Function<? super Param, ? extends Param> onParamAssembly) {
        RxHttpPlugins.setOnParamAssembly(onParamAssembly);
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url, Method.GET));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url, Method.POST));
    }

    public R add(String key, Object value) {
        param.add(key, value);
        // The unchecked cast holds because each subclass names itself as R (RxHttpFormParam
        // extends RxHttp<FormParam, RxHttpFormParam>), so a chain keeps the concrete builder type.
        return (R) this;
    }

    public R addAll(Map<String, ?> map) {
        param.addAll(map);
        return (R) this;
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return (R) this;
    }

    public R setCacheMode(CacheMode cacheMode) {
        param.setCacheMode(cacheMode);
        return (R) this;
    }

    public R setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return (R) this;
    }

    /**
     * Sends through HttpSender.execute and returns the parsed result, or throws IOException, on
     * the calling thread.
     */
    public <T> T execute(Parser<T> parser) throws IOException {
        return HttpSender.execute(param, parser);
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        // Every asXxx method ends here; the parser turns the response into T for the Observable
        // HttpSender.observe returns.
        return HttpSender.observe(param, parser);
    }

    public Observable<String> asString() {
        return asParser(new StringParser());
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        // ResponseParser reads the backend's code/msg/data envelope and yields data as T; a
        // failure code reaches the subscriber's error callback instead.
        return asParser(new ResponseParser<>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        // TypeToken.getParameterized builds the runtime type List<type>, which List<T> alone loses
        // to erasure; asResponseList(BookInfo.class) parses data as List<BookInfo>.
        return asParser(new ResponseParser<List<T>>(TypeToken.getParameterized(List.class, type).getType()));
    }
}
