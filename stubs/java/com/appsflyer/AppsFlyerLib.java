// Plain stand-in for AppsFlyer attribution, a service that can't be had here.
// Every install is organic: start reports conversion data {af_status=Organic, is_first_launch}
// (first launch kept in SharedPreferences), and events are written to android.util.Log under the
// tag "AppsFlyer". Callbacks are posted on the main looper.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static AppsFlyerLib instance;

    private AppsFlyerConversionListener conversionListener;
    private boolean started;

    private AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    /**
     * The dev key and context are ignored here; only the conversion listener is kept, for start to
     * use.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.conversionListener = conversionListener;
        return this;
    }

    public void start(Context context) {
        if (started) {
            return;
        }
        started = true;
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("service_stand_ins", Context.MODE_PRIVATE);
        boolean firstLaunch = !prefs.getBoolean("appsflyer_launched", false);
        prefs.edit().putBoolean("appsflyer_launched", true).apply();
        Map<String, Object> conversionData = new HashMap<>();
        conversionData.put("af_status", "Organic");
        conversionData.put("is_first_launch", firstLaunch);
        Log.i(TAG, "start: " + conversionData);
        AppsFlyerConversionListener listener = conversionListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConversionDataSuccess(conversionData));
        }
    }

    /**
     * Events only go to the log and a request listener always gets onSuccess, whereas the
     * AppsFlyer SDK sends them to its servers and can report onError.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues,
                         AppsFlyerRequestListener requestListener) {
        Log.i(TAG, eventName + " " + (eventValues == null ? "{}" : eventValues));
        if (requestListener != null) {
            new Handler(Looper.getMainLooper()).post(requestListener::onSuccess);
        }
    }
}
