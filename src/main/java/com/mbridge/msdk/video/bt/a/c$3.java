/*
 * On run, this Runnable checks the CampaignEx id against the object that j.a returns. If that
 * check fails, it fills a new f with the id, fca, fcb, d 0, c 1 and the current time in
 * milliseconds and passes it on; otherwise it calls b with the id. It then calls the owner's
 * access$5600 with the campaign's unit id.
 */
package com.mbridge.msdk.video.bt.a;

import com.mbridge.msdk.foundation.db.g;
import com.mbridge.msdk.foundation.db.j;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.f;
import com.mbridge.msdk.foundation.tools.x;

final class c$3 implements Runnable {
    final c this$0;
    final CampaignEx val$a;

    c$3(final c owner, final CampaignEx campaign) {
        this.this$0 = owner;
        this.val$a = campaign;
    }

    @Override
    public final void run() {
        try {
            final j store = j.a(g.a(com.mbridge.msdk.foundation.controller.a.d().f()));
            if (store != null) {
                if (!store.a(this.val$a.getId())) {
                    final f record = new f();
                    record.a(this.val$a.getId());
                    record.a(this.val$a.getFca());
                    record.b(this.val$a.getFcb());
                    record.d(0);
                    record.c(1);
                    record.a(System.currentTimeMillis());
                    store.a(record);
                } else {
                    store.b(this.val$a.getId());
                }
            }
            // This call runs even when the lookup returned null. Any Throwable from the block is
            // logged under the tag OperateViews instead of being thrown.
            c.access$5600(this.this$0, this.val$a.getCampaignUnitId(), this.val$a);
        }
        catch (final Throwable t) {
            x.b("OperateViews", t.getMessage(), t);
        }
    }
}
