package com.common.lib.ad.base;

import android.app.Activity;

/**
 * One ad of one network: load() loads it and shows it as soon as it is ready, reporting to the
 * listener. destroy() releases it; no event reaches the listener after that.
 */
public abstract class AdImplBase {
    protected Activity context;
    protected String adId;
    protected QxADListener listener;

    public AdImplBase(Activity activity, String adId, QxADListener listener) {
        this.context = activity;
        this.adId = adId;
        this.listener = listener;
    }

    public abstract void load();

    protected void doError(String msg) {
        if (listener != null) {
            listener.onError(msg);
        }
    }

    public void destroy() {
        listener = null;
        context = null;
    }
}
