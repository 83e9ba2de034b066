/*
 * Keeps the signed-in user as a process-wide cache backed by a JSON string in SpDataStoreUtils,
 * loaded lazily and saved again whenever login or profile data change. Login data enters through
 * saveLoginBean, which stores the token and then fetches the full profile on a background thread.
 * refreshUser fetches the same profile on demand, and both paths merge the result through
 * saveMeInfoBean. Every save posts REFRESH_USER_INFO, and a login also posts LOGIN_CHANGE once its
 * profile arrives. bindRid and bindAgid send form posts whose results are not reported to callers.
 */
package com.dorderix.novel.common;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.common.lib.utils.TH;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.module.user.UserInfo;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

public class UserInfoHelper {
    private static final String USER_INFO = "user_info";
    /**
     * Null means not loaded yet. getUserInfoBean, saveLoginBean and saveMeInfoBean reload it from
     * storage before use, and clearUserInfo resets it to null.
     */
    private static UserInfo userInfo = null;
    public static final Gson gson = new Gson();
    /**
     * Lets only one login profile fetch run at a time. A login that arrives during a fetch still
     * stores its fields but skips its own fetch.
     */
    private static boolean isRequest = false;

    /**
     * Guard for refreshUser: a call made while a refresh is running returns at once and never
     * invokes its listener.
     */
    private static boolean isRefreshUserRequest = false;

    /**
     * Replaces the in-memory copy with whatever is stored, discarding any changes to the cache
     * that were not saved.
     */
    public static void init() {
        userInfo = takeUserInfo();
    }

    /**
     * With nothing stored, the result is a new UserInfo rather than null, so a logged-out state is
     * an object without a token.
     */
    public synchronized static UserInfo getUserInfoBean() {
        if (userInfo == null) {
            init();
        }
        return userInfo;
    }

    private static UserInfo takeUserInfo() {
        String data = SpDataStoreUtils.get().getString(USER_INFO, "");
        // An empty string, which clearUserInfo writes, counts as no saved user.
        if (TextUtils.isEmpty(data)) {
            return new UserInfo();
        } else {
            return gson.fromJson(data, UserInfo.class);
        }
    }

    /**
     * Writes the given object and notifies listeners, but does not assign it to the cached field.
     * Callers must update the cache themselves.
     */
    public static void saveUserInfo(UserInfo userInfo) {
        String jsonStr = gson.toJson(userInfo);
        SpDataStoreUtils.get().putString(USER_INFO, jsonStr);
        noticeRefreshUserInfo();
    }

    /**
     * Empties the stored JSON rather than removing the key, and posts no event;
     * noticeLoginOutSuccess is a separate call.
     */
    public synchronized static void clearUserInfo() {
        userInfo = null;
        SpDataStoreUtils.get().putString(USER_INFO, "");
    }

    /**
     * Copies only the login fields, keeping profile fields such as coins from the cache. It saves
     * before the network call, so isLogin sees the token at once.
     */
    public synchronized static void saveLoginBean(UserInfo info) {
        if (userInfo == null) init();
        userInfo.uid = info.uid;
        userInfo.is_guest = info.is_guest;
        userInfo.nickname = info.nickname;
        userInfo.avatar = info.avatar;
        userInfo.token = info.token;
        userInfo.switch_account = info.switch_account;
        saveUserInfo(userInfo);
        // The fetched profile goes through saveMeInfoBean, which keeps the token stored just
        // above. LOGIN_CHANGE is posted only on success, so a failed fetch leaves the user logged
        // in without that event.
        if (!isRequest) {
            isRequest = true;
            AsyncTask.execute(() -> {
                try {
                    ResponseParser<UserInfo> responseParser = new ResponseParser<>(UserInfo.class);
                    UserInfo userInfo = RxHttp.postForm("https://api.reader-service.example/v100/me/info")
                            .execute(responseParser);
                    saveMeInfoBean(userInfo);
                    noticeLoginSuccess();
                    isRequest = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The flag is reset on the failure path as well, so the next login can fetch
                    // again.
                    isRequest = false;
                }
            });
        }
    }


    public static void refreshUser() {
        refreshUser(null);
    }

    /**
     * The listener runs on the AsyncTask pool thread, not the main thread. On failure it gets the
     * exception's localized message, which may be null.
     */
    public static void refreshUser(RequestOkListener<UserInfo> requestOkListener) {
        if (isRefreshUserRequest) {
            return;
        }
        isRefreshUserRequest = true;
        AsyncTask.execute(() -> {
            try {
                ResponseParser<UserInfo> responseParser = new ResponseParser<>(UserInfo.class);
                UserInfo userInfo = RxHttp.postForm("https://api.reader-service.example/v100/me/info")
                        .execute(responseParser);
                saveMeInfoBean(userInfo);
                // The flag is cleared before the listener runs, so a listener may start another
                // refresh.
                isRefreshUserRequest = false;
                if (requestOkListener != null) {
                    requestOkListener.onSus(userInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
                isRefreshUserRequest = false;
                if (requestOkListener != null) {
                    requestOkListener.onFail(e.getLocalizedMessage());
                }
            }
        });
    }

    public static void bindRid(String rid, int uid) {
        // A uid of 0 skips the request entirely, and failures are only printed.
        if (uid == 0) return;
        AsyncTask.execute(() -> {
            try {
                ResponseParser<String> responseParser = new ResponseParser<>(String.class);
                RxHttp.postForm("https://api.reader-service.example/v100/login/bind_rid")
                        .add("r_id", rid)
                        .add("uid", uid)
                        .execute(responseParser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void bindAgid(String agid, String bid,int uid) {
        if (uid == 0) return;
        AsyncTask.execute(() -> {
            try {
                ResponseParser<String> responseParser = new ResponseParser<>(String.class);
                RxHttpFormParam params =
                        RxHttp.postForm("https://api.reader-service.example/v100/login/bind_agid")
                                .add("ag_id", agid)
                                .add("uid", uid);
                // bid is sent only when it is non-empty, while ag_id and uid are always added.
                if (!TextUtils.isEmpty(bid)) {
                    params
                            .add("bid", bid);
                }
                params.execute(responseParser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Fills a copy of the cached object, loading the cache first if needed, then replaces the cache.
     * token and switch_account are left untouched, so the login survives a profile refresh.
     */
    public synchronized static void saveMeInfoBean(UserInfo info) {
        if (UserInfoHelper.userInfo == null) init();
        // The JSON round trip makes a deep copy, so the cache is swapped by one assignment below
        // rather than changed field by field.
        UserInfo userInfo = gson.fromJson(gson.toJson(UserInfoHelper.userInfo), UserInfo.class);
        // Each listed field is taken from the response even when it is null or zero there, so a
        // partial response blanks those values.
        userInfo.uid = info.uid;
        userInfo.nickname = info.nickname;
        userInfo.avatar = info.avatar;
        userInfo.gender = info.gender;
        userInfo.email = info.email;
        userInfo.coin_num = info.coin_num;
        userInfo.bonus_num = info.bonus_num;
        userInfo.is_guest = info.is_guest;
        userInfo.is_auto = info.is_auto;
        userInfo.today_signed = info.today_signed;
        userInfo.lang = info.lang;
        userInfo.lang_native_name = info.lang_native_name;
        userInfo.writer_url = info.writer_url;
        userInfo.privacy_url = info.privacy_url;
        userInfo.agreement_url = info.agreement_url;
        userInfo.online_customer_url = info.online_customer_url;
        userInfo.message_num = info.message_num;
        userInfo.show_fb_login_reward = info.show_fb_login_reward;
        userInfo.apple_bind = info.apple_bind;
        userInfo.google_bind = info.google_bind;
        userInfo.fb_bind = info.fb_bind;
        userInfo.fb_login_reward_amount = info.fb_login_reward_amount;
        UserInfoHelper.userInfo = userInfo;
        saveUserInfo(userInfo);
    }

    public static void noticeLoginSuccess() {
        LiveEventBus.get(AppConstants.Event.LOGIN_CHANGE).post(0);
    }

    public static void noticeRefreshUserInfo() {
        LiveEventBus.get(AppConstants.Event.REFRESH_USER_INFO).post(0);
    }

    public static void noticeLoginOutSuccess() {
        LiveEventBus.get(AppConstants.Event.LOGIN_OUT).post(0);
    }

    public static boolean isLogin() {
        // True whenever a token is stored, including for a guest account that holds a token.
        return getUserInfoBean() != null && !TextUtils.isEmpty(getUserInfoBean().token);
    }

    public static boolean isGuestLogin() {
        return getUserInfoBean() != null && getUserInfoBean().is_guest == 1;
    }

    /**
     * Opens LoginActivity for a guest and returns true so the caller can stop its action.
     * Otherwise it returns false and has no side effects.
     */
    public static boolean isGuestLogin(Context context) {
        if (isGuestLogin()) {
            ActivityUtils.startActivity(context, LoginActivity.class);
            return true;
        }
        return false;
    }

    /**
     * Can still return null when the cached object has no token. The empty string covers only a
     * null cache.
     */
    public static String getAuthToken() {
        return getUserInfoBean() != null ? getUserInfoBean().token : "";
    }

    public static boolean isTodaySign() {
        return getUserInfoBean() != null && 1 == getUserInfoBean().today_signed;
    }

    public static String getUserLanguageName() {
        return getUserInfoBean() != null ? getUserInfoBean().lang_native_name : "";
    }

    public static String getUserGenderStr() {
        String userGender;
        // Gender values 1 and 2 map to their own labels. 0 and any other value fall to the default
        // label.
        int gender = getUserInfoBean() != null ? getUserInfoBean().gender : 0;
        // TH string indices for the gender labels
        switch (gender) {
            case 1:
                userGender = TH.getString(394);
                break;
            case 2:
                userGender = TH.getString(395);
                break;
            default:
                userGender = TH.getString(66);
        }
        return userGender;
    }

    public static String getUserLanguage() {
        return getUserInfoBean() != null ? getUserInfoBean().lang : "";
    }

    public static String getWriterUrl() {
        return getUserInfoBean() != null ? getUserInfoBean().writer_url : "";
    }
}
