// Plain stand-in for the MBridge ad SDK, a service that can't be had here; only what
// src/main/java/com/mbridge/msdk/video/bt/a/c$3.java calls, so that file compiles as it is.
package com.mbridge.msdk.foundation.db;

import android.content.Context;

/** The SDK's database handle; null without a context. */
public class g {
    private static g instance;

    private g() {
    }

    public static synchronized g a(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }
}
