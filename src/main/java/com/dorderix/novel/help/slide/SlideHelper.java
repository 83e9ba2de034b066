/*
 * Dispatches banner clicks. clickBanner resolves slide.action_type to a SlideType and runs that
 * type's SlideAction. Most public methods here are the targets SlideType refers to, and a few
 * slide-less overloads exist for direct calls. action_val is read either as a url or as a numeric
 * book id. Tab targets bring MainActivity forward and then post a tab constant on the "CHANGE_TAB"
 * LiveEventBus channel 50 ms later.
 */
package com.dorderix.novel.help.slide;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.utils.ActivityManager;
import com.common.lib.utils.ActivityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.common.AppConstants;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.mine.editInfo.EditInfoActivity;
import com.dorderix.novel.module.mine.recharge.RechargeActivity;
import com.dorderix.novel.module.reader.helper.ReaderOpenUtils;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.module.welfare.WelfareActivity;
import com.dorderix.novel.utils.SystemUtils;
import com.dorderix.novel.web.CommonWebActivity;

/**
 * banner 点击跳转
 *
 */
public class SlideHelper {

    /**
     * banner 点击跳转处理方法
     */
    public static void clickBanner(Context context, SlideInfo slide) {
        // A null slide or context makes the click a no-op.
        if (slide == null || context == null) {
            return;
        }

        // An unknown action_type resolves to Default, whose action is null, so the click does
        // nothing.
        SlideType slideType = SlideType.getSlideType(slide.action_type);
        SlideAction slideAction = slideType.getAction();
        if (slideAction == null) {
            return;
        }
        slideAction.doAction(context,  slide);
    }

    /**
     * 该跳转需要通过Activity进行跳转
     */
    private static FragmentActivity getFragmentActivity(Context context) {
        // Uses the passed context when it is a FragmentActivity. Otherwise it falls back to
        // ActivityManager's top activity, which may be null.
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        return ActivityManager.getActivityManager().getTopActivity();
    }

    //外站
    public static void toWebLink(Context context, SlideInfo slide) {
        // An empty action_val means no navigation. Otherwise the url opens in the in-app web
        // activity.
        if (TextUtils.isEmpty(slide.action_val)) {
            return;
        }

        CommonWebActivity.go(context, slide.action_val);
    }

    //打开浏览器
    public static void toWebLinkExternalApp(Context context, SlideInfo slide) {
        if (TextUtils.isEmpty(slide.action_val)) {
            return;
        }
        // Opening the browser needs an activity, so the click is dropped when none is found.
        FragmentActivity fragmentActivity = getFragmentActivity(context);
        if (fragmentActivity == null) return;

        SystemUtils.goBrowser(fragmentActivity, slide.action_val);
    }

    //书籍详情
    public static void toBookDetail(Context context, SlideInfo slide) {
        // action_val must parse to a positive int. "12" opens book 12. A null or "abc" value fails
        // the parse and leaves bid at 0, and "-3" parses but is rejected, so both return.
        int bid = 0;
        try {
            bid = Integer.parseInt(slide.action_val);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (bid <= 0) {
            return;
        }
        BookDetailActivity.go(context, bid);
    }

    //阅读
    public static void toBookRead(Context context, SlideInfo slide) {
        int bid = 0;
        try {
            bid = Integer.parseInt(slide.action_val);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (bid <= 0) {
            return;
        }
        // A positive cid opens the book at that chapter with slide.sort. Otherwise the book opens
        // from its id alone.
        if(slide.cid > 0){
            ReaderOpenUtils.openBook(getFragmentActivity(context), bid, slide.cid,slide.sort);
        }else{
            ReaderOpenUtils.openBook(getFragmentActivity(context),bid);
        }
    }

    //充值
    public static void toRecharge(Context context, SlideInfo slide) {
        // Ignores slide and behaves the same as the single-argument overload below.
        RechargeActivity.go(context);
    }

    //充值
    public static void toRecharge(Context context) {
        RechargeActivity.go(context);
    }

    //福利
    public static void toWelfare(Context context, SlideInfo slide) {
        ActivityUtils.startActivity(context, WelfareActivity.class);
    }

    //我的书架
    public static void toBookshelf(Context context, SlideInfo slide) {
        // popOut runs first, and the tab change is posted 50 ms after it.
        MainActivity.popOut(context);
        LiveEventBus.get("CHANGE_TAB").postDelay(AppConstants.MainTab.TAB_BOOKSHELF, 50);
    }

    //书城
    public static void toBookStore(Context context, SlideInfo slide) {
        MainActivity.popOut(context);
        LiveEventBus.get("CHANGE_TAB").postDelay(AppConstants.MainTab.TAB_BOOKSTORE, 50);
    }

    //书城
    public static void toBookStore() {
        // Unlike the slide overload, there is no popOut and no delay. The event is posted at once.
        LiveEventBus.get("CHANGE_TAB").post(AppConstants.MainTab.TAB_BOOKSTORE);
    }

    //登录
    public static void toLogin(Context context, SlideInfo slide) {
        LoginActivity.go(context);
    }


    //福利
    public static void toWelfare(Context context ) {
        // A slide-less overload for direct calls. It has the same effect as the two-argument
        // version.
        ActivityUtils.startActivity(context, WelfareActivity.class);
    }

    //我的
    public static void toMine(Context context,  SlideInfo slide) {
        // Same pattern as the bookshelf and bookstore targets, selecting the mine tab.
        MainActivity.popOut(context);
        LiveEventBus.get("CHANGE_TAB").postDelay(AppConstants.MainTab.TAB_MINE, 50);
    }

    //编辑用户信息
    public static void toEditUserInfo(Context context,  SlideInfo slide) {
        // Opens the user info editor, and slide is not read.
        ActivityUtils.startActivity(context, EditInfoActivity.class);
    }
}
