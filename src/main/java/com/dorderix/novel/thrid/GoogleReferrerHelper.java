/*
 * Reads the Play install referrer and stores what it carries. start() connects an
 * InstallReferrerClient, and on an OK setup response getArgs() fetches the referrer string, skips
 * it if it is empty or equals the one saved last time, then saves it. A deep-link referrer goes to
 * DeepLinkManager; any other is parsed as '&'-joined key=value pairs, from which r_id and gender
 * are stored.
 */
package com.dorderix.novel.thrid;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.dorderix.novel.thrid.deepLink.DeepLinkManager;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public class GoogleReferrerHelper {
    private InstallReferrerClient mReferrerClient;
    private static GoogleReferrerHelper instance;

    public static GoogleReferrerHelper getIns() {
        if (instance == null) {
            instance = new GoogleReferrerHelper();
        }
        return instance;
    }

    /**
     * 连接 install referrer 服务
     */
    public void start(Context context) {
        // A client left over from an earlier start is closed before a new one is built.
        if (mReferrerClient != null) {
            end();
        }
        // 只获取一次
        if (SpDataStoreUtils.get().getBoolean("googleReferrer", false)) {
            return;
        }
        mReferrerClient = InstallReferrerClient
                .newBuilder(context)
                .build();
        mReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    getArgs();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    public void getArgs() {
        try {
            if (mReferrerClient == null) {
                return;
            }
            ReferrerDetails response = mReferrerClient.getInstallReferrer();
            if (response == null) {
                return;
            }
            String referrer = response.getInstallReferrer();
            LogUtils.e("动态链接数据 ： " + referrer);
            String referrerUrl = SPUtils.getInstance().getString("referrerUrl");
            // 判断是否已处理过相同的数据
            if (TextUtils.isEmpty(referrer) || StringUtils.equals(referrerUrl, referrer)) {
                return;
            }
            // The referrer is saved before parsing, so one that later fails to parse is not
            // processed again.
            SPUtils.getInstance().put("referrerUrl", referrer);

            if (referrer.startsWith("sagonovel")) { //是深度链接了。解析
                DeepLinkManager.getInstance().fillData(Uri.parse(referrer));
                return;
            }

            Map<String, String> map = splitToMap(referrer);
            if (MapUtils.isEmpty(map)) {
                return;
            }
            String rid = map.get("r_id");
            if (!StringUtils.isEmpty(rid)) {
                SpDataStoreUtils.get().putString("SP_INVITE_RID", rid);
                SpDataStoreUtils.get().putBoolean("googleReferrer", true);
            }

            String gender = map.get("gender");
            if (!StringUtils.isEmpty(gender)) {
                SpDataStoreUtils.get().putString("gender", gender);
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs after every path, including the early returns and caught failures, so a
            // single read closes the connection.
            end();
        }

    }

    /**
     * Each '&' piece is split on '=': r_id=42&gender=1 gives {r_id=42, gender=1}. A piece without
     * '=' throws ArrayIndexOutOfBoundsException and a repeated key throws IllegalStateException,
     * and getArgs catches both.
     */
    private Map<String, String> splitToMap(String source) {
        return Arrays.stream(source.split("&")).map(s -> s.split("=")).collect(Collectors.toMap(strings -> strings[0], strings -> strings[1]));
    }

    /**
     * 断开连接
     */
    public void end() {
        try {
            if (mReferrerClient != null && mReferrerClient.isReady()) {
                mReferrerClient.endConnection();
                mReferrerClient = null;
            }
        } catch (Exception e) {
            // Any failure while closing is rethrown unchecked, so it propagates out of getArgs
            // through its finally block.
            throw new RuntimeException(e);
        }
    }
}
