package com.common.lib.ad.utils;

import com.common.lib.ad.bean.AdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad pool: the networks and ad units AdLoadUtil tries, in order, for a display. No backend
 * call delivers a pool, so requestAdPool fills it with the built-in entries (Google first, AppLovin
 * MAX as fallback). The Google unit ids are Google's published test units; the MAX ones are
 * placeholders to be replaced with the account's units.
 */
public class AdPoolUtil {

    private static final List<AdBean> POOL = new ArrayList<>();

    public static synchronized void requestAdPool() {
        if (!POOL.isEmpty()) return;
        POOL.add(new AdBean(1, AdBean.PLATFORM_GOOGLE, AdBean.FORMAT_REWARDED, "ca-app-pub-3940256099942544/5224354917"));
        POOL.add(new AdBean(2, AdBean.PLATFORM_LOVIN, AdBean.FORMAT_REWARDED, "max-rewarded-unit"));
        POOL.add(new AdBean(3, AdBean.PLATFORM_GOOGLE, AdBean.FORMAT_INTERSTITIAL, "ca-app-pub-3940256099942544/5354046379"));
        POOL.add(new AdBean(4, AdBean.PLATFORM_LOVIN, AdBean.FORMAT_INTERSTITIAL, "max-interstitial-unit"));
    }

    /**
     * The pool entries of this format, in the order they are tried. The position (the place in the
     * app asking for the ad) does not narrow the built-in pool.
     */
    public static synchronized List<AdBean> getAds(String position, String format) {
        requestAdPool();
        List<AdBean> ads = new ArrayList<>();
        for (AdBean bean : POOL) {
            if (bean.format.equals(format)) ads.add(bean);
        }
        return ads;
    }
}
