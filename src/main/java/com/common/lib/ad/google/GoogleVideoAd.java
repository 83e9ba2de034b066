/*
 * Loads a Google rewarded ad with a 15-second HTTP timeout and shows it straight from the load
 * callback through the private show method. Before showing, show passes the ad's response info to
 * the listener's onAdRespon. It then wires full-screen events to onShowed, onClosed or doError and
 * reports an earned reward as onPlayComplete. The stored ad is cleared once it is displayed, and
 * destroy clears it as well.
 */
package com.common.lib.ad.google;

import android.app.Activity;
import android.util.Log;

import com.common.lib.ad.base.AdImplBase;
import com.common.lib.ad.base.QxADListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class GoogleVideoAd extends AdImplBase {

    private final static String TAG = "GoogleVideoAd";

    /**
     * Non-null only between a successful load and the moment the ad is displayed or destroy runs.
     */
    private RewardedAd mRewardedAd;

    public GoogleVideoAd(Activity activity, String adId, QxADListener listener) {
        super(activity, adId, listener);
    }

    public void load() {
        // 15000 milliseconds gives the request a 15-second HTTP timeout.
        AdRequest adRequest = new AdRequest.Builder().setHttpTimeoutMillis(15000).build();
        RewardedAd.load(context, adId,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.e(TAG, "" + loadAdError.toString());
                        // The whole error string is passed here, while show failures pass only
                        // getMessage().
                        doError(loadAdError.toString());
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "激励视频加载成功");
                        // The inherited listener is handed to show, so its parameter is the same
                        // object the other callbacks use.
                        show(listener);
                    }
                });
    }

    /**
     * Called only from onAdLoaded right after the field is set; the else branch reports "load
     * error" if the loaded ad was null.
     */
    private void show(final QxADListener listener) {
        if (mRewardedAd != null) {
            Log.d(TAG, "激励视频展示");
            // Response info is reported only when both the listener and the info exist; otherwise
            // the ad is shown without onAdRespon.
            if (listener != null && mRewardedAd.getResponseInfo() != null) {
                Log.d(TAG, "" + mRewardedAd.getResponseInfo());
                listener.onAdRespon(mRewardedAd.getResponseInfo().toString());
            }
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(TAG, "onAdShowedFullScreenContent");
                    // The reference is dropped as soon as the ad is displayed; the reward and
                    // dismiss callbacks do not read the field, so they still work afterwards.
                    mRewardedAd = null;
                    if (listener != null) {
                        listener.onShowed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e(TAG, "onAdFailedToShowFullScreenContent:" + adError.toString());
                    doError(adError.getMessage());
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(TAG, "onAdDismissedFullScreenContent");
                    if (listener != null) {
                        listener.onClosed();
                    }
                }
            });

            mRewardedAd.show(context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "onUserEarnedReward " + rewardItem.getType());
                    if (listener != null) {
                        listener.onPlayComplete();
                    }
                }
            });
        } else {
            doError("load error");
        }
    }

    @Override
    public void destroy() {
        if (mRewardedAd != null) {
            mRewardedAd = null;
        }
        super.destroy();
    }
}
