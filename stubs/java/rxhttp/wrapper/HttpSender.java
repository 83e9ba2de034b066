// Stand-in for part of the RxHttp library (the code that sends a request); no registry here serves it.
package rxhttp.wrapper;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cahce.ResponseCache;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.parse.Parser;

/**
 * Sends a Param with the client given to RxHttp.init, after the global hook, and parses the answer.
 * With REQUEST_NETWORK_FAILED_READ_CACHE a good answer is kept in the cache, and when the network
 * fails (no answer at all) the kept one is parsed instead.
 */
public final class HttpSender {

    private HttpSender() {
    }

    /** Sends on the calling thread. */
    public static <T> T execute(Param param, Parser<T> parser) throws IOException {
        return send(param, parser, null);
    }

    /** Sends on an IO thread when subscribed; disposing cancels the call. */
    public static <T> Observable<T> observe(Param param, Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            T value;
            try {
                value = send(param, parser, emitter);
            } catch (Throwable e) {
                emitter.tryOnError(e);
                return;
            }
            emitter.onNext(value);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    private static <T> T send(Param param, Parser<T> parser, ObservableEmitter<?> emitter) throws IOException {
        Param p = param.assemble();
        Request request = p.buildRequest();
        ResponseCache cache = p.getCacheMode() == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE
                ? RxHttpPlugins.getCache() : null;
        String key = cache == null ? null : p.getCacheKey(RxHttpPlugins.getExcludeCacheKeys());
        Call call = RxHttpPlugins.getOkHttpClient().newCall(request);
        if (emitter != null) emitter.setCancellable(call::cancel);
        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            Response cached = cache == null || call.isCanceled() ? null : cache.get(key, request);
            if (cached == null) throw e;
            return parser.onParse(cached);
        }
        try {
            if (cache != null && response.isSuccessful()) response = cache.put(key, response);
            return parser.onParse(response);
        } finally {
            response.close();
        }
    }
}
