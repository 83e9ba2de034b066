/*
 * Loads a Google rewarded interstitial ad and shows it as soon as loading succeeds, so a single
 * call to load drives the whole cycle. The load callback stores the ad and attaches a full-screen
 * callback that forwards show, dismiss and show-failure events to the inherited listener or to
 * doError. It then shows the ad with a reward listener that reports onPlayComplete. A load failure
 * or a null loaded ad also goes to doError, and destroy drops the stored reference before
 * delegating to the base class.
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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class GoogleRewardedInterstitialAd extends AdImplBase {

    /**
     * Assigned only inside the load callback, so it stays null until a load succeeds and is
     * replaced by each later successful load.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    private final static String TAG = "GoogleRewardedInterstitialAd";

    public GoogleRewardedInterstitialAd(Activity activity, String adId, QxADListener listener) {
        super(activity, adId, listener);

    }

    /**
     * Nothing stops a second call while an ad is held; each call issues a fresh request and its
     * result overwrites the stored ad.
     */
    public void load() {

        RewardedInterstitialAd.load(context, adId,
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback(){
                    @Override
                    public void onAdLoaded(final RewardedInterstitialAd ad) {
                        Log.d(TAG, "onAdLoaded");
                        // A null ad is reported as an error and nothing is stored or shown, so the
                        // later calls on the field cannot hit a null reference.
                        if (ad == null) {
                            doError("ad is null");
                            return;
                        }

                        rewardedInterstitialAd = ad;

                        // The callback is attached before show so that the showed, dismissed and
                        // failed events of this very display reach the listener.
                        rewardedInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    // 告诉客户端广告无法从全屏内容显示。
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.e(TAG, "onAdFailedToShowFullScreenContent");
                                        doError(adError.getMessage());
                                    }

                                    // 全屏内容已显示。
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d(TAG, "onAdShowedFullScreenContent");
                                        if (listener != null) {
                                            listener.onShowed();
                                        }
                                    }

                                    // 已关闭的全屏内容。
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(TAG, "onAdDismissedFullScreenContent");
                                        if (listener != null) {
                                            listener.onClosed();
                                        }
                                    }
                                });

                        // The ad is shown straight from the load callback; onPlayComplete fires
                        // only from the reward listener, separately from onClosed on dismissal.
                        rewardedInterstitialAd.show(context, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Log.d(TAG, "onUserEarnedReward ");
                                if (listener != null) {
                                    listener.onPlayComplete();
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(TAG, "onAdFailedToLoad");
                        // Load failures share the doError path with show failures, so a caller can
                        // tell them apart only by the message text.
                        doError(adError.getMessage());
                    }
                });
    }

    @Override
    public void destroy() {
        if (rewardedInterstitialAd != null) {
            // Only the reference is cleared; no release call is made on the SDK ad object itself.
            rewardedInterstitialAd = null;
        }
        super.destroy();
    }
}
