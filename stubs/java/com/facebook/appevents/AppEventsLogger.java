// Plain stand-in for the Facebook SDK, a service that can't be had here.
// App events are written to android.util.Log under the tag "AppEventsLogger".
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        // The context is ignored here, unlike the Facebook SDK, which reads the app's Facebook
        // settings through it.
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i(TAG, eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, eventName + " " + describe(parameters));
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Log.i(TAG, eventName + " valueToSum=" + valueToSum + " " + describe(parameters));
    }

    private static String describe(Bundle parameters) {
        if (parameters == null) {
            return "{}";
        }
        StringBuilder out = new StringBuilder("{");
        for (String key : parameters.keySet()) {
            if (out.length() > 1) {
                out.append(", ");
            }
            out.append(key).append('=').append(parameters.get(key));
        }
        return out.append('}').toString();
    }
}
