/*
 * Builds a test screen in code, without a layout: a column of buttons above a log text, inside a
 * ScrollView. The first button asks AppLovin to initialise. Four buttons each build one network's
 * ad object directly, with the first matching unit from the pool, and load it. The last button
 * runs AdLoadUtil's fallback walk over the pool instead. Every listener writes its events,
 * prefixed with the button's name, to the log text. Only a directly built ad is kept in current,
 * so starting another one or leaving the screen destroys it.
 */
package com.common.lib.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.lib.ad.base.AdImplBase;
import com.common.lib.ad.base.QxADListener;
import com.common.lib.ad.bean.AdBean;
import com.common.lib.ad.google.GoogleRewardedInterstitialAd;
import com.common.lib.ad.google.GoogleVideoAd;
import com.common.lib.ad.lovin.LovinAdManger;
import com.common.lib.ad.lovin.LovinInterstitialAd;
import com.common.lib.ad.lovin.LovinVideoAd;
import com.common.lib.ad.utils.AdLoadUtil;
import com.common.lib.ad.utils.AdPoolUtil;
import com.common.lib.ui.ParentActivity;
import com.common.lib.utils.DensityUtils;

import java.util.List;

/**
 * Developer screen for checking the ad networks: each button loads and shows one kind of ad
 * directly, or one display through the pool, and every event is written to the log on screen.
 */
public class AdUnitTestActivity extends ParentActivity {

    private TextView txtLog;
    private AdImplBase current;

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels, used for the screen edges and for the gap above the log.
        int padding = DensityUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);

        addButton(root, "Init AppLovin", () -> {
            LovinAdManger.init(this);
            log("AppLovin init requested");
        });
        addButton(root, "Google rewarded video", () -> show(new GoogleVideoAd(this, unit(AdBean.PLATFORM_GOOGLE, AdBean.FORMAT_REWARDED), listener("Google rewarded"))));
        addButton(root, "Google rewarded interstitial", () -> show(new GoogleRewardedInterstitialAd(this, unit(AdBean.PLATFORM_GOOGLE, AdBean.FORMAT_INTERSTITIAL), listener("Google rewarded interstitial"))));
        addButton(root, "MAX rewarded video", () -> show(new LovinVideoAd(this, unit(AdBean.PLATFORM_LOVIN, AdBean.FORMAT_REWARDED), listener("MAX rewarded"))));
        addButton(root, "MAX interstitial", () -> show(new LovinInterstitialAd(this, unit(AdBean.PLATFORM_LOVIN, AdBean.FORMAT_INTERSTITIAL), listener("MAX interstitial"))));
        // Goes through the pool in the rewarded format. This display is not kept in current, so
        // show() and onDestroy do not release it.
        addButton(root, "Pool rewarded video", () -> AdLoadUtil.loadVideo(this, false, "ad_unit_test", listener("Pool")));

        txtLog = new TextView(this);
        txtLog.setPadding(0, padding, 0, 0);
        root.addView(txtLog);

        ScrollView scrollView = new ScrollView(this);
        // The whole column sits in the ScrollView, so a long log scrolls together with the
        // buttons.
        scrollView.addView(root);
        setContentView(scrollView);
    }

    private void addButton(LinearLayout root, String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setAllCaps(false);
        button.setOnClickListener(v -> action.run());
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private String unit(String platform, String format) {
        // Takes the first pool entry of the requested format whose platform matches. For example,
        // Google rewarded gives entry 1's unit; with no match the ad gets an empty unit id.
        List<AdBean> ads = AdPoolUtil.getAds("ad_unit_test", format);
        for (AdBean bean : ads) {
            if (bean.platform.equals(platform)) return bean.unit_id;
        }
        return "";
    }

    private void show(AdImplBase ad) {
        // The earlier ad is destroyed first, so its events stop reaching the log before the new
        // one loads.
        if (current != null) current.destroy();
        current = ad;
        log("load " + ad.getClass().getSimpleName());
        // load() both loads the ad and shows it once it is ready.
        ad.load();
    }

    private QxADListener listener(String name) {
        return new QxADListener() {
            @Override
            public void onStart() {
                log(name + ": start");
            }

            @Override
            public void onError(String msg) {
                log(name + ": error " + msg);
            }

            @Override
            public void onShowed() {
                log(name + ": showed");
            }

            @Override
            public void onClosed() {
                log(name + ": closed");
            }

            @Override
            public void onPlayComplete() {
                log(name + ": play complete");
            }

            @Override
            public void onPlayCompleteAdInfo(String uuid, AdBean adBean) {
                // AdLoadUtil sends this for the pool button, with the display's uuid and the entry
                // shown, printed through AdBean.toString.
                log(name + ": reward " + uuid + " " + adBean);
            }

            @Override
            public void onAdRespon(String responseInfo) {
                log(name + ": response " + responseInfo);
            }

            @Override
            public void onClick(String adId) {
                log(name + ": click " + adId);
            }
        };
    }

    private void log(String line) {
        // Each event adds one line at the end of the log text.
        txtLog.append(line + "\n");
    }

    @Override
    protected void onDestroy() {
        // Releases a directly built ad that is still loading or showing, so it no longer reports
        // to this screen.
        if (current != null) current.destroy();
        super.onDestroy();
    }
}
