/*
 * Drives startup as a chain of three network steps: guest login, language table and version info,
 * each tracked by its own LiveData flag. loadData runs the first step whose flag is not true. Each
 * success sets its flag and calls loadData again, so after a retry the chain resumes where it
 * stopped. When all three are true it requests the ad pool and sets configDone, which
 * LaunchActivity observes. A failure sets the flag false, shows the error and requests the retry
 * view. Separate helpers record the install time and pass deferred deep links to DeepLinkManager.
 */
package com.dorderix.novel.module.launch;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.common.lib.ad.utils.AdPoolUtil;
import com.common.lib.base.BaseViewModel;
import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.net.OnError;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.SpDataStoreUtils;
import com.common.lib.utils.TH;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.config.ConfigHelper;
import com.dorderix.novel.module.user.UserInfo;
import com.dorderix.novel.thrid.deepLink.DeepLinkHelper;
import com.dorderix.novel.thrid.deepLink.DeepLinkManager;
import com.dorderix.novel.utils.GAIDManager;
import com.dorderix.novel.utils.IPInfo;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.wrapper.cahce.CacheMode;

public class LaunchViewModel extends BaseViewModel {
    /**
     * Becomes true once a session exists, either an earlier login or a successful guest login.
     */
    public MutableLiveData<Boolean> ykLoginLiveData = new MutableLiveData<>();
    /**
     * Stops a second guest login request while one is in flight; both callbacks clear it.
     */
    private boolean isRequest = false;
    public MutableLiveData<Boolean> langConfig = new MutableLiveData<>();
    public MutableLiveData<Boolean> versionConfig = new MutableLiveData<>();
    public MutableLiveData<Boolean> configDone = new MutableLiveData<>();
    /**
     * Written only by checkSPGender after a guest login, so an existing login leaves it false and
     * leads to MainActivity.
     */
    public boolean isRecentGuest = false;

    public LaunchViewModel(@NonNull Application application) {
        super(application);
        // Starts the ID and IP lookups at construction. ykLogin adds ip_country only if a country
        // code is available by the time it runs.
        initConfig();
    }

    private void initConfig() {
        GAIDManager.getInstance().fetchID(getApplication());
        IPInfo.getInstance().fetchIPInfo();

        if (UserInfoHelper.isLogin()) {
            UserInfoHelper.refreshUser();
        }
    }

    public void loadData() {
        // Boolean.TRUE.equals treats both an unset flag and false as not done. For example, with
        // login true and language false, a retry calls only getLangConfig.
        if (!Boolean.TRUE.equals(ykLoginLiveData.getValue())) {
            ykLogin();
        } else if (!Boolean.TRUE.equals(langConfig.getValue())) {
            getLangConfig();
        } else if (!Boolean.TRUE.equals(versionConfig.getValue())) {
            getVersionInfo();
        } else {
            // 开启广告
            AdPoolUtil.requestAdPool();
            // setValue must run on the main thread. Each caller of loadData calls it either from
            // the activity or from a callback delivered through RxLife.asOnMain.
            configDone.setValue(true);
        }
    }

    public void ykLogin() {
        if (UserInfoHelper.isLogin()) {
            ykLoginLiveData.setValue(true);
            loadData();
        } else {
            if (isRequest) return;
            isRequest = true;
            Map<String, String> mapParams = new HashMap<>();
            // The invite ids default to "0" when none is stored. ag_id and ip_country are sent
            // only when non-empty.
            mapParams.put("r_id", SpDataStoreUtils.get().getString("SP_INVITE_RID", "0"));
            mapParams.put("bid", SpDataStoreUtils.get().getString("SP_INVITE_BID", "0"));
            String marketingId = SpDataStoreUtils.get().getString("SP_MARKETING_ID");
            if (!TextUtils.isEmpty(marketingId)) mapParams.put("ag_id", marketingId);
            String countryCode = IPInfo.getInstance().getCountryCode();
            if (!TextUtils.isEmpty(countryCode))
                mapParams.put("ip_country", countryCode);

            // RxLife.asOnMain delivers both callbacks on the main thread and disposes the request
            // when this view model is cleared.
            RxHttp.postForm("https://api.reader-service.example/v100/login/guest")
                    .addAll(mapParams)
                    .asResponse(UserInfo.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(userInfo -> {
                        isRequest = false;
                        // The session is stored before the flag is set and loadData continues, so
                        // the next steps run as the new guest.
                        UserInfoHelper.saveLoginBean(userInfo);
                        checkSPGender();
                        ykLoginLiveData.setValue(true);
                        loadData();
                    }, (OnError) error -> {
                        isRequest = false;
                        error.show();
                        ykLoginLiveData.setValue(false);
                        showNetErrorView(true);
                    });
        }
    }

    private void checkSPGender() {
        // Defaults to true and is cleared only when a gender was stored before login, in which
        // case that gender is sent instead.
        isRecentGuest = true;

        String gender = SpDataStoreUtils.get().getString("gender");
        if (!TextUtils.isEmpty(gender)) {
            isRecentGuest = false;
            // Blanked after reading so the stored gender is sent only once.
            SpDataStoreUtils.get().putString("gender", "");
            setGender(gender);
        }
    }

    public void setGender(String gender) {
        // Not tied to any lifecycle; success and failure are both ignored.
        RxHttp.postForm("https://api.reader-service.example/v100/me/save_gender")
                .add("gender", gender)
                .asResponse(String.class)
                .subscribe(s -> {
                }, throwable -> {
                });
    }

    public void getLangConfig() {
        // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type, so the
        // parser can build the map.
        ResponseParser<HashMap<String, String>> parser = new ResponseParser<HashMap<String, String>>(new TypeToken<HashMap<String, String>>() {
        }.getType());
        RxHttp.postForm("https://api.reader-service.example/v100/system/lang_trans")
                .asParser(parser)
                .as(RxLife.asOnMain(this))
                .subscribe(map -> {
                    TH.init();
                    TH.save(map);
                    langConfig.setValue(true);
                    loadData();
                }, (OnError) error -> {
                    langConfig.setValue(false);
                    error.show();
                    showNetErrorView(true);
                });
    }

    public void getVersionInfo() {
        // ONLY_NETWORK skips RxHttp's cache, so each launch fetches version info from the server.
        RxHttp.postForm("https://api.reader-service.example/v100/system/version")
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .asResponse(ConfigHelper.VersionInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(versionInfo -> {
                    ConfigHelper.getConfig().saveVersionInfo(versionInfo);
                    versionConfig.setValue(true);
                    loadData();
                }, (OnError) error -> {
                    versionConfig.setValue(false);
                    error.show();
                    showNetErrorView(true);
                });
    }

    public void saveAppInstallTime() {
        // A stored 0 means no install time yet. Only the first launch writes it, and later
        // launches keep that value.
        if (0 == SpDataStoreUtils.get().getLong("SP_APP_INSTALL_TIME", 0L)) {
            SpDataStoreUtils.get().putLong("SP_APP_INSTALL_TIME", System.currentTimeMillis());
        }
    }

    public void facebookDeepLink() {
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        if (FacebookSdk.isInitialized()) {
            AppLinkData.fetchDeferredAppLinkData(SagoApplication.getInstance(), appLinkData -> {
                // fillData receives the target URI only when deferred link data exists.
                if (appLinkData != null) {
                    DeepLinkManager.getInstance().fillData(appLinkData.getTargetUri());
                }
            });
        }
    }

    public void firebaseDynamicLinks(FragmentActivity activity, Intent intent) {
        // Only the success callback is handled here; no link means nothing is passed to
        // DeepLinkManager.
        DeepLinkHelper.loadFirebaseDynamicLinks(activity, intent, new RequestOkListener<Uri>() {
            @Override
            public void onSus(Uri data) {
                DeepLinkManager.getInstance().fillData(data);
            }
        });
    }
}
