package com.common.lib.ad.base;

import com.common.lib.ad.bean.AdBean;

/**
 * Events of one ad display. Every method does nothing by default; a caller overrides the ones it
 * needs. For a rewarded ad the order is onStart, onShowed, onPlayComplete and
 * onPlayCompleteAdInfo (reward earned), onClosed; onError ends it instead when no ad can be shown.
 */
public abstract class QxADListener {

    /** AdLoadUtil began loading. */
    public void onStart() {
    }

    public void onError(String msg) {
    }

    public void onShowed() {
    }

    public void onClosed() {
    }

    /** The reward was earned (for an interstitial: the ad was watched and closed). */
    public void onPlayComplete() {
    }

    /**
     * Sent by AdLoadUtil right after onPlayComplete, with the id of this display and the pool
     * entry that was shown.
     */
    public void onPlayCompleteAdInfo(String uuid, AdBean adBean) {
    }

    /** The network's response info, before the ad shows. */
    public void onAdRespon(String responseInfo) {
    }

    public void onClick(String adId) {
    }
}
