// Plain stand-in for the MBridge ad SDK, a service that can't be had here; only what
// src/main/java/com/mbridge/msdk/video/bt/a/c$3.java calls, so that file compiles as it is.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/** Holds the application context the SDK works in (none until one is set). */
public class a {
    private static final a INSTANCE = new a();

    private Context context;

    private a() {
    }

    public static a d() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context f() {
        return context;
    }
}
