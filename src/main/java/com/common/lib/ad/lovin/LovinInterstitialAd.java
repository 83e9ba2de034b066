/*
 * Wraps an AppLovin MAX interstitial that is created along with the wrapper and shown as soon as
 * it loads. load installs a listener that shows the ad once it is ready and maps the displayed,
 * hidden and clicked events to onShowed, to onPlayComplete followed by onClosed, and to onClick.
 * Load and display failures go to doError. destroy releases the SDK ad and nulls the field, so
 * load must not be called after it.
 */
package com.common.lib.ad.lovin;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.common.lib.ad.base.AdImplBase;
import com.common.lib.ad.base.QxADListener;

public class LovinInterstitialAd extends AdImplBase {

    private MaxInterstitialAd interstitialAd;

    private final static String TAG = "LovinInterstitialAd";

    public LovinInterstitialAd(Activity activity, String adId, QxADListener listener) {
        super(activity, adId, listener);
        interstitialAd = new MaxInterstitialAd(adId, activity);
    }

    public void load() {
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // If the ad reports loaded but not ready, doError gets an empty message rather
                // than a reason.
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else {
                    doError("");
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onShowed();
                }
            }

            // An interstitial has no reward event, so hiding it reports both onPlayComplete and
            // onClosed, in that order.
            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onPlayComplete();
                    listener.onClosed();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    // The wrapper's adId field is reported, not data from the clicked MaxAd.
                    listener.onClick(adId);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e(TAG, error.getMessage());
                doError(error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e(TAG, error.getMessage());
                doError(error.getMessage());
            }
        });
        // The listener is set before loadAd so the load result cannot arrive unobserved.
        interstitialAd.loadAd();
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.destroy();
    }
}
