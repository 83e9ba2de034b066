// Stand-in for part of the RxHttp library (rxhttp.wrapper.param.Param); no registry here serves it.
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.entity.KeyValuePair;

/**
 * One request being built: URL, method, parameters in the order added, headers, its cache mode
 * (null = the global one) and whether the global hook runs on it. Subclasses put the parameters
 * in the query or in a body.
 */
public abstract class Param {

    private final String url;
    private final Method method;
    private final List<KeyValuePair> keyValuePairs = new ArrayList<>();
    private final Headers.Builder headers = new Headers.Builder();
    private CacheMode cacheMode;
    private boolean assemblyEnabled = true;
    private boolean assembled;

    protected Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public Method getMethod() {
        return method;
    }

    /** Adds a parameter; a null value adds nothing. */
    public Param add(String key, Object value) {
        if (value != null) keyValuePairs.add(new KeyValuePair(key, value));
        return this;
    }

    public Param addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) add(e.getKey(), e.getValue());
        return this;
    }

    public List<KeyValuePair> getKeyValuePairs() {
        return keyValuePairs;
    }

    /** Adds a header; values outside ASCII (a device name, say) are sent as they are. */
    public Param addHeader(String key, String value) {
        headers.addUnsafeNonAscii(key, value == null ? "" : value);
        return this;
    }

    public Param addAllHeader(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) addHeader(e.getKey(), e.getValue());
        return this;
    }

    public Headers getHeaders() {
        return headers.build();
    }

    public Param setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    /** This request's cache mode, else the global one. */
    public CacheMode getCacheMode() {
        return cacheMode != null ? cacheMode : RxHttpPlugins.getCacheMode();
    }

    public Param setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return this;
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    /**
     * Runs the hook set by RxHttp.setOnParamAssembly on this request, once (a second send of the
     * same request keeps the params it got), unless it was turned off with setAssemblyEnabled(false).
     * Returns the param the hook gave back.
     */
    public Param assemble() throws IOException {
        Function<? super Param, ? extends Param> hook = RxHttpPlugins.getOnParamAssembly();
        if (!assemblyEnabled || assembled || hook == null) return this;
        assembled = true;
        try {
            Param p = hook.apply(this);
            return p != null ? p : this;
        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The URL as given, with the parameters in the query when {@code withParams}. */
    protected HttpUrl httpUrl(boolean withParams) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (withParams) {
            for (KeyValuePair p : keyValuePairs) builder.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
        }
        return builder.build();
    }

    /** The body to send, or null for a method without one. */
    public abstract RequestBody getRequestBody();

    public abstract HttpUrl getHttpUrl();

    public Request buildRequest() {
        return new Request.Builder()
                .url(getHttpUrl())
                .headers(getHeaders())
                .method(method.name(), getRequestBody())
                .build();
    }

    /** Method, URL and parameters, leaving out the keys in {@code excluded}. */
    public String getCacheKey(Collection<String> excluded) {
        StringBuilder sb = new StringBuilder(method.name()).append(' ').append(url);
        for (KeyValuePair p : keyValuePairs) {
            if (!excluded.contains(p.getKey())) sb.append('\n').append(p.getKey()).append('=').append(p.getValue());
        }
        return sb.toString();
    }
}
