// Plain stand-in for the MBridge ad SDK, a service that can't be had here; only what
// src/main/java/com/mbridge/msdk/video/bt/a/c$3.java calls, so that file compiles as it is.
package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.f;

import java.util.HashMap;
import java.util.Map;

/** Per-campaign frequency records, kept in memory; null without a database handle. */
public class j {
    private static j instance;

    private final Map<String, f> records = new HashMap<>();

    private j() {
    }

    public static synchronized j a(g database) {
        if (database == null) {
            return null;
        }
        if (instance == null) {
            instance = new j();
        }
        return instance;
    }

    /** Whether a record exists for this campaign id. */
    public synchronized boolean a(String id) {
        return records.containsKey(id);
    }

    /** Counts one more show for an existing record. */
    public synchronized void b(String id) {
        f record = records.get(id);
        if (record != null) {
            record.c(record.c() + 1);
            record.a(System.currentTimeMillis());
        }
    }

    public synchronized void a(f record) {
        records.put(record.a(), record);
    }
}
