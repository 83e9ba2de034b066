/*
 * Holds a single pending deep-link target that is consumed once. Either `fillData` overload stores
 * a `SlideInfo` and marks the link pending. Both also save the invite id and marketing id to
 * `SpDataStoreUtils`, bind them to a logged-in user, and post 0 on the `"DEEP_LINK"` bus.
 * `autoSkip` later opens the target through `SlideHelper.clickBanner` and clears the pending flag,
 * so repeated calls navigate only once. `clear` drops the target and resets both flags.
 */
package com.dorderix.novel.thrid.deepLink;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.common.lib.utils.LogUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.help.slide.SlideType;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.dorderix.novel.utils.SystemUtils;

public class DeepLinkManager {
    private static DeepLinkManager instance = null;
    /**
     * True means nothing is pending; `fillData` sets it false, and `autoSkip` or `clear` sets it
     * true again.
     */
    private boolean isSkip = true;
    private SlideInfo slideInfo;
    private boolean isReadPage = false;

    private DeepLinkManager() {
    }

    public static DeepLinkManager getInstance() {
        if (instance == null) {
            synchronized (DeepLinkManager.class) {
                if (instance == null) {
                    instance = new DeepLinkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 填充数据
     *
     * @param slideInfo
     */
    public void fillData(SlideInfo slideInfo) {
        // `slideInfo` must be non-null, because its `r_id` is read right away.
        this.slideInfo = slideInfo;
        isSkip = false;
        if (!TextUtils.isEmpty(slideInfo.r_id)) {
            SpDataStoreUtils.get().putString("SP_INVITE_RID", slideInfo.r_id);
            if (UserInfoHelper.isLogin()) {
                UserInfoHelper.bindRid(slideInfo.r_id, UserInfoHelper.getUserInfoBean().uid);
            }
        }
        if (!TextUtils.isEmpty(slideInfo.ag_id)) {
            SpDataStoreUtils.get().putString("SP_MARKETING_ID", slideInfo.ag_id);
        }
        // Listeners are notified only after the ids are saved, so they can read them from
        // `SpDataStoreUtils`.
        LiveEventBus.get("DEEP_LINK").post(0);
        SystemUtils.clearClipboard();
    }

    public void fillData(Uri uri) {
        if (uri == null) return;
        isSkip = false;
        LogUtils.getInstance().logE("动态链接数据 ： " + uri.toString());

        String action_type = uri.getQueryParameter("action_type");
        String action_val = uri.getQueryParameter("action_val");
        String r_id = uri.getQueryParameter("r_id");
        String cid = uri.getQueryParameter("cid");
        String sort = uri.getQueryParameter("sort");
        String ag_id = uri.getQueryParameter("ag_id");
        String gender = uri.getQueryParameter("gender");
        if (!TextUtils.isEmpty(gender)) {
            SpDataStoreUtils.get().putString("gender", gender);
        }

        if (!TextUtils.isEmpty(r_id)) {
            SpDataStoreUtils.get().putString("SP_INVITE_RID", r_id);
            if (UserInfoHelper.isLogin()) {
                UserInfoHelper.bindRid(r_id, UserInfoHelper.getUserInfoBean().uid);
            }
        }

        // A fresh object replaces any earlier target; when `action_type` is absent, its fields
        // keep their defaults.
        slideInfo = new SlideInfo();
        if (!TextUtils.isEmpty(action_type)) {
            try {
                slideInfo.action_type = Integer.parseInt(action_type);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            //cid,sort注意空字符串 NumberFormat
            try {
                slideInfo.cid = Integer.parseInt(cid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                slideInfo.sort = Integer.parseInt(sort);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            slideInfo.action_val = action_val;
        }
        if (!TextUtils.isEmpty(ag_id)) {
            SpDataStoreUtils.get().putString("SP_MARKETING_ID", ag_id);
            if (UserInfoHelper.isLogin()) {
                String pdid = null;
                // Only action types 3 and 4 pass `action_val` as `pdid`. For example,
                // `action_type=3&action_val=123` binds with `pdid` `"123"`, while any other type
                // binds with null.
                if ("3".equals(action_type) || "4".equals(action_type)) {
                    pdid = action_val;
                }
                UserInfoHelper.bindAgid(ag_id, pdid, UserInfoHelper.getUserInfoBean().uid);
            }
        }
        LiveEventBus.get("DEEP_LINK").post(0);
        AnalyticsEventHelper.logGetDeepLinkEvent();
    }

    public void clear() {
        // Does nothing when no target is stored, leaving the flags as they are.
        if (slideInfo != null) {
            slideInfo = null;
            isSkip = true;
            isReadPage = false;
        }
    }

    public boolean isDeepLink() {
        return !isSkip;
    }

    /**
     * 是否书籍阅读详情
     *
     * @return
     */
    public boolean isReadPage() {
        return isReadPage;
    }

    public void setReadPage(boolean readPage) {
        isReadPage = readPage;
    }

    public void autoSkip(Context context) {
        if (isSkip) return;
        if (slideInfo != null) {
            if (SlideType.Read == SlideType.getSlideType(slideInfo.action_type)) {
                // Marks the read-page state before navigating, so `isReadPage` is already true
                // when the target screen opens.
                isReadPage = true;
            }
            SlideHelper.clickBanner(context, slideInfo);
            AnalyticsEventHelper.logDeepLinkSuccessEvent();
            // Reset after navigation, so later calls return at the first check until the next
            // `fillData`.
            isSkip = true;
        }
    }
}
