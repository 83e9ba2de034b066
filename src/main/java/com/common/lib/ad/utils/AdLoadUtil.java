/*
 * Shows one ad for a place in the app by walking the pool entries of the wanted format in order.
 * loadVideo checks the activity, reports onStart and hands the list to a new Display.
 * Display.tryAd builds each entry's ad with create and loads it behind a bridge listener. The
 * bridge forwards the ad's events, and an error before the ad has shown moves on to the next
 * entry. Once the list runs out or the activity goes away, the last error reaches the caller. Each
 * Display has its own uuid, sent with the pool entry when the reward is earned.
 */
package com.common.lib.ad.utils;

import android.app.Activity;

import com.common.lib.ad.base.AdImplBase;
import com.common.lib.ad.base.QxADListener;
import com.common.lib.ad.bean.AdBean;
import com.common.lib.ad.google.GoogleRewardedInterstitialAd;
import com.common.lib.ad.google.GoogleVideoAd;
import com.common.lib.ad.lovin.LovinInterstitialAd;
import com.common.lib.ad.lovin.LovinVideoAd;
import com.common.lib.utils.LogUtils;

import java.util.List;
import java.util.UUID;

/**
 * Loads and shows one ad from the pool for a place in the app. The pool's entries are tried in
 * order until one shows; the listener hears onStart first and then the shown ad's events, with
 * onPlayCompleteAdInfo(uuid, entry) added right after onPlayComplete.
 */
public class AdLoadUtil {

    private static final String TAG = "AdLoadUtil";

    /**
     * Shorthand for a rewarded video.
     */
    public static void loadVideo(Activity activity, String position, QxADListener listener) {
        loadVideo(activity, false, position, listener);
    }

    /**
     * @param interstitial false for a rewarded video, true for an interstitial (Google's rewarded
     *                     interstitial, MAX's interstitial)
     * @param position     the place in the app asking, e.g. "task_watch_advert"
     */
    public static void loadVideo(Activity activity, boolean interstitial, String position, QxADListener listener) {
        // A null listener becomes an empty one, so the later calls need no null checks.
        QxADListener target = listener != null ? listener : new QxADListener() {
        };
        // Checked before onStart, so a caller whose activity is gone hears only onError.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            target.onError("no activity");
            return;
        }
        target.onStart();
        List<AdBean> ads = AdPoolUtil.getAds(position,
                interstitial ? AdBean.FORMAT_INTERSTITIAL : AdBean.FORMAT_REWARDED);
        new Display(activity, ads, target).tryAd(0, "no ad in pool");
    }

    /**
     * One display: walks the pool entries until one is shown, and passes that ad's events on.
     */
    private static class Display {
        private final Activity activity;
        private final List<AdBean> ads;
        private final QxADListener target;
        /**
         * One id per display, shared by every entry tried, and passed along with
         * onPlayCompleteAdInfo.
         */
        private final String uuid = UUID.randomUUID().toString();

        Display(Activity activity, List<AdBean> ads, QxADListener target) {
            this.activity = activity;
            this.ads = ads;
            this.target = target;
        }

        void tryAd(int index, String lastError) {
            // Example with the two rewarded entries: Google fails before showing, so tryAd(1, its
            // message) loads MAX. If MAX fails too, tryAd(2, ...) is past the end and the caller
            // gets MAX's message. An empty list gives "no ad in pool".
            if (index >= ads.size() || activity.isFinishing() || activity.isDestroyed()) {
                target.onError(lastError);
                return;
            }
            AdBean bean = ads.get(index);
            // An array, so that the bridge, made before the ad exists, can reach the ad assigned
            // below.
            final AdImplBase[] ad = {null};
            QxADListener bridge = new QxADListener() {
                boolean shown;
                boolean rewarded;

                @Override
                public void onShowed() {
                    shown = true;
                    target.onShowed();
                }

                @Override
                public void onAdRespon(String responseInfo) {
                    target.onAdRespon(responseInfo);
                }

                @Override
                public void onClick(String adId) {
                    target.onClick(adId);
                }

                @Override
                public void onPlayComplete() {
                    // Only the first completion of an entry is forwarded, so the caller hears of
                    // one reward per entry.
                    if (rewarded) return;
                    rewarded = true;
                    target.onPlayComplete();
                    target.onPlayCompleteAdInfo(uuid, bean);
                }

                @Override
                public void onClosed() {
                    // Releasing the ad first means it sends nothing more after closing.
                    ad[0].destroy();
                    target.onClosed();
                }

                @Override
                public void onError(String msg) {
                    LogUtils.getInstance().logE(TAG, bean + ": " + msg);
                    // The failed ad is released before the next entry starts.
                    ad[0].destroy();
                    // After onShowed the display counts as used, so a later error ends it instead
                    // of showing a second ad.
                    if (shown) {
                        target.onError(msg);
                    } else {
                        tryAd(index + 1, msg);
                    }
                }
            };
            ad[0] = create(bean, activity, bridge);
            if (ad[0] == null) {
                // An entry of an unknown platform is skipped. Its description becomes the error if
                // no later entry works.
                tryAd(index + 1, "unknown ad " + bean);
                return;
            }
            ad[0].load();
        }
    }

    private static AdImplBase create(AdBean bean, Activity activity, QxADListener listener) {
        // Any format other than interstitial, null included, gives the rewarded class.
        boolean interstitial = AdBean.FORMAT_INTERSTITIAL.equals(bean.format);
        if (AdBean.PLATFORM_GOOGLE.equals(bean.platform)) {
            return interstitial ? new GoogleRewardedInterstitialAd(activity, bean.unit_id, listener)
                    : new GoogleVideoAd(activity, bean.unit_id, listener);
        }
        if (AdBean.PLATFORM_LOVIN.equals(bean.platform)) {
            return interstitial ? new LovinInterstitialAd(activity, bean.unit_id, listener)
                    : new LovinVideoAd(activity, bean.unit_id, listener);
        }
        return null;
    }
}
