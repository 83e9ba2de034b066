// Stand-in for part of the RxHttp library (rxhttp.RxHttpPlugins); no registry here serves it.
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cahce.ResponseCache;
import rxhttp.wrapper.param.Param;

/**
 * Global settings every request reads: the OkHttp client, the hook run on each request's params,
 * and the response cache with its default mode and the param keys left out of cache keys.
 */
public final class RxHttpPlugins {

    private static OkHttpClient okHttpClient;
    private static Function<? super Param, ? extends Param> onParamAssembly;
    private static ResponseCache cache;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static Set<String> excludeCacheKeys = Collections.emptySet();

    private RxHttpPlugins() {
    }

    /** The client every request is sent with; {@code debugMode} (request logging) is not kept here. */
    public static void init(OkHttpClient client, boolean debugMode) {
        okHttpClient = client;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) okHttpClient = new OkHttpClient();
        return okHttpClient;
    }

    public static void setOnParamAssembly(Function<? super Param, ? extends Param> hook) {
        onParamAssembly = hook;
    }

    public static Function<? super Param, ? extends Param> getOnParamAssembly() {
        return onParamAssembly;
    }

    /**
     * Keeps answers in {@code directory} (at most {@code maxSize} bytes, oldest dropped first);
     * {@code mode} applies to every request that does not set its own.
     */
    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cache = new ResponseCache(directory, maxSize);
        cacheMode = mode;
    }

    public static ResponseCache getCache() {
        return cache;
    }

    public static CacheMode getCacheMode() {
        return cacheMode;
    }

    /** Param keys that change on every call (a signature, a nonce) and so must not tell answers apart. */
    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(keys)));
    }

    public static Set<String> getExcludeCacheKeys() {
        return excludeCacheKeys;
    }
}
