/*
 * Wraps an AppLovin MAX rewarded ad that is obtained along with the wrapper and shown as soon as
 * it loads. load installs a listener that shows the ad once it is ready and maps the displayed,
 * hidden and clicked events to onShowed, onClosed and onClick. Completion is reported from
 * onRewardedVideoCompleted rather than from the reward event, which is only logged. Load and
 * display failures go to doError, and destroy releases the SDK ad.
 */
package com.common.lib.ad.lovin;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.common.lib.ad.base.AdImplBase;
import com.common.lib.ad.base.QxADListener;

public class LovinVideoAd extends AdImplBase {
    private MaxRewardedAd rewardedAd;

    private final static String TAG = "LovinVideoAd";

    public LovinVideoAd(Activity activity, String adId, QxADListener listener) {
        super(activity, adId, listener);
        // Obtained through the SDK's getInstance factory for this ad unit and activity rather than
        // constructed directly.
        rewardedAd = MaxRewardedAd.getInstance(adId, activity);
    }

    public void load() {
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // A loaded but unready ad is reported through doError with an empty message.
                if (rewardedAd.isReady()) {
                    rewardedAd.showAd();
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

            // Unlike the interstitial wrapper, hiding reports only onClosed; completion comes from
            // a separate event.
            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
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

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {}

            // onPlayComplete is tied to the video finishing, not to the reward being granted.
            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                Log.d(TAG, "onRewardedVideoCompleted: ");
                if (listener != null) {
                    listener.onPlayComplete();
                }
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                Log.d(TAG, "onUserRewarded: ");
            }
        });
        rewardedAd.loadAd();
    }

    @Override
    public void destroy() {
        if (rewardedAd != null) {
            // After this the field is null, so calling load again would fail on the null
            // reference.
            rewardedAd.destroy();
            rewardedAd = null;
        }
        super.destroy();
    }
}
