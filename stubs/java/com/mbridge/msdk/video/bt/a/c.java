// Plain stand-in for the MBridge ad SDK, a service that can't be had here; only what
// src/main/java/com/mbridge/msdk/video/bt/a/c$3.java calls, so that file compiles as it is.
// No anonymous classes here: c$3 is the first-commit file's name.
package com.mbridge.msdk.video.bt.a;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.HashMap;
import java.util.Map;

/** Keeps the campaign last updated for each unit id. */
public class c {
    private final Map<String, CampaignEx> campaigns = new HashMap<>();

    static void access$5600(c owner, String unitId, CampaignEx campaign) {
        owner.update(unitId, campaign);
    }

    private synchronized void update(String unitId, CampaignEx campaign) {
        campaigns.put(unitId, campaign);
    }
}
