/*
 * Builds one OkHttp client and hands it to RxHttp as the global client; this is meant to run once,
 * at Application start. Cookies are persisted and responses cached under the external cache
 * directory, and every request later passes through the param-assembly callback registered at the
 * end. That callback signs the parameters with NetSignUtil first and only then attaches the common
 * device, locale and auth headers, so none of those headers are part of the signed string. An
 * optional system property can redirect all traffic to another host while keeping each request's
 * path and query.
 */
package com.dorderix.novel.https;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.utils.GAIDManager;
import com.dorderix.novel.utils.SagoUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import rxhttp.RxHttp;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;

public class RxHttpManager {
    /**
     * Applied separately to connect, read and write, so a stalled call fails after 10 seconds at
     * whichever stage it stalls.
     */
    private static final int TIME_OUT = 10;  //连接超时时间，单位s

    /**
     * 推荐在Application中初始化
     */
    public static void init(Application application) {
        //cookie持久化
        File rxHttpCookie = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(rxHttpCookie))
                //其他配置，参考OKhttp参数配置
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        // novel.server (README): when set, every request goes to that base URL, keeping path and query.
        HttpUrl server = HttpUrl.parse(System.getProperty("novel.server", ""));
        // HttpUrl.parse returns null for the empty default or an unparsable value, so the
        // interceptor is added only for a valid URL; newBuilder keeps the cookie jar and timeouts
        // set above.
        if (server != null) okHttpClient = okHttpClient.newBuilder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(chain.request().url().newBuilder().scheme(server.scheme())
                        .host(server.host()).port(server.port()).build()).build())).build();

        //RxHttp全局初始化配置，关闭debug模式
        RxHttp.init(okHttpClient, false);

        //设置缓存
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1024L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        //计算缓存key时忽略每次请求都会变化的签名参数
        RxHttpPlugins.setExcludeCacheKeys("timestamp", "sign", "nonce_str");

        //统一加签方式
        RxHttp.setOnParamAssembly(p -> {
            // The names NetSignUtil adds here match the cache keys excluded above, so each new
            // timestamp, nonce and sign does not create a separate cache entry.
            NetSignUtil.apiSign(p);
            String id = TimeZone.getDefault().getID();
            String timeZoneId = TextUtils.isEmpty(id) ? "Europe/Paris" : id;//如果为空时默认为Europe/Paris
            Map<String, String> map = new HashMap<>();
            map.put("client", "android");               //客户端 ios/android
            map.put("version", AppUtils.getAppVersionName());             //版本号
            map.put("device-id", SagoUtils.getAndroidID());
            map.put("device-name", DeviceUtils.getModel());      //设备名
            map.put("system-version", DeviceUtils.getSDKVersionName());             //系统版本
            map.put("adid", GAIDManager.getInstance().getGAID());                //广告id
            map.put("country", LanguageUtils.getAppContextLanguage().getCountry());              //国家
            map.put("lang", LanguageUtils.getAppContextLanguage().getLanguage());                 //语言
            map.put("timezone", timeZoneId);               //默认时区
            // The auth-token header is sent on every request, with an empty string when no token
            // is stored.
            if (!TextUtils.isEmpty(UserInfoHelper.getAuthToken())) {
                p.addHeader("auth-token", UserInfoHelper.getAuthToken());        //authtoken
            } else {
                p.addHeader("auth-token", "");        //authtoken
            }
            // All entries of the map are added as headers on top of the auth-token header, after
            // signing has already run.
            p.addAllHeader(map);    //设置全局公共头
            return p;
        });
    }
}
