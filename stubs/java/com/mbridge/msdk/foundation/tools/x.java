// Plain stand-in for the MBridge ad SDK, a service that can't be had here; only what
// src/main/java/com/mbridge/msdk/video/bt/a/c$3.java calls, so that file compiles as it is.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** The SDK's logger. */
public final class x {
    private x() {
    }

    public static void b(String tag, String message, Throwable t) {
        Log.e(tag, String.valueOf(message), t);
    }
}
