/*
 * Decides when to ask for an app rating and shows AppScoreDialog. It uses two SPStaticUtils
 * values: a count of sign-in days and a prompt count. Ok and cancel set the prompt count to 0,
 * which turns the prompt off for good. Other adds one to it, and isAppScore allows the prompt only
 * while the count is below 4. buildAndShow does not check isAppScore itself, so callers must check
 * it first.
 */
package com.dorderix.novel.help.appScore;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.common.lib.utils.ActivityUtils;
import com.dorderix.novel.config.ConfigHelper;
import com.dorderix.novel.module.mine.feedback.FeedBackActivity;
import com.dorderix.novel.utils.SystemUtils;

public class AppScoreHelper {
    private static final String SP_SIGN_DAY = "SP_SIGN_DAY";
    private static final String SP_APP_SCORE_SHOW_COUNT = "SP_APP_SCORE_SHOW_COUNT";

    private static final int SIGN_DAY = 3;
    private static final int CRITICAL_VALUE = 4;

    public static void buildAndShow(FragmentActivity activity) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        AppScoreDialog dialog = new AppScoreDialog();
        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel opens feedback instead of the store. Either way, writing 0 stops all
                // later prompts through the showCount == 0 check in isAppScore.
                ActivityUtils.startActivity(v.getContext(), FeedBackActivity.class);
                SPStaticUtils.put(SP_APP_SCORE_SHOW_COUNT, 0);
            }
        });
        dialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.goMarket(activity);
                SPStaticUtils.put(SP_APP_SCORE_SHOW_COUNT, 0);
            }
        });
        dialog.setOnOtherClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 让对话框弹出的次数增加
                int showCount = SPStaticUtils.getInt(SP_APP_SCORE_SHOW_COUNT, 1);
                showCount = showCount + 1;
                SPStaticUtils.put(SP_APP_SCORE_SHOW_COUNT, showCount);
            }
        });

        // Shown with a margin of 50, and setOutCancel(false) and setOutSide(false) are applied.
        // The fragment tag is the dialog's simple class name.
        dialog.setMargin(50);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }


    public static void addSignDay() {
        // Each call adds one day; nothing here limits it to one call per calendar day.
        SPStaticUtils.put(SP_SIGN_DAY, SPStaticUtils.getInt(SP_SIGN_DAY, 0) + 1);
    }

    private static int getSignDay() {
        return SPStaticUtils.getInt(SP_SIGN_DAY);
    }

    /**
     * The result is false in review mode or when evaluation is off in config. It is also false
     * before 3 sign-in days, and after ok or cancel stored 0. Otherwise it is true while the
     * prompt count, 1 by default, is still below CRITICAL_VALUE.
     */
    public static boolean isAppScore() {
        if (ConfigHelper.getConfig().isReviewMode()
                || !ConfigHelper.getConfig().isEvaluation()) {
            return false;
        }
        // 判断签到天数
        if (AppScoreHelper.getSignDay() < SIGN_DAY) {
            return false;
        }
        int showCount = SPStaticUtils.getInt(com.dorderix.novel.help.appScore.AppScoreHelper.SP_APP_SCORE_SHOW_COUNT, 1);
        if (showCount == 0) {
            return false;
        }
        return showCount < CRITICAL_VALUE;
    }
}
