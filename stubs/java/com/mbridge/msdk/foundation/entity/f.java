// Plain stand-in for the MBridge ad SDK, a service that can't be had here; only what
// src/main/java/com/mbridge/msdk/video/bt/a/c$3.java calls, so that file compiles as it is.
package com.mbridge.msdk.foundation.entity;

/** A campaign's frequency record: id, the two caps, two counters and the time of the last change. */
public class f {
    private String id;
    private int fca;
    private int fcb;
    private int shows;
    private int impressions;
    private long time;

    public void a(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }

    public void a(int fca) {
        this.fca = fca;
    }

    public void b(int fcb) {
        this.fcb = fcb;
    }

    public void c(int impressions) {
        this.impressions = impressions;
    }

    public int c() {
        return impressions;
    }

    public void d(int shows) {
        this.shows = shows;
    }

    public void a(long time) {
        this.time = time;
    }
}
