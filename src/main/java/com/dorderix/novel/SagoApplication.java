/*
 * Holds process-wide state. onCreate stores the application context, a main-thread Handler and the
 * main thread id in static fields, then init builds the Room database and starts each helper in a
 * fixed order. The static getters return null or 0 until onCreate has run.
 */
package com.dorderix.novel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.common.lib.LibraryManager;
import com.dorderix.novel.database.AppDataBase;
import com.dorderix.novel.https.RxHttpManager;
import com.dorderix.novel.pay.GooglePayManager;
import com.dorderix.novel.thrid.afAnalytics.AFAnalyticsHelper;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;
import com.dorderix.novel.utils.SmartRefreshManage;
import com.dorderix.novel.widget.CustomLoadMoreView;

public class SagoApplication extends Application {
    private static Context mAppContext;
    private static Handler handler;
    protected  static int mainThreadId;

    private AppDataBase appDataBase;

    static {
        //上拉刷新和下拉加载的初始化配置
        SmartRefreshManage.init();
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    public static SagoApplication getInstance() {
        // The cast holds because an Application's application context is the Application itself;
        // before onCreate this returns null.
        return (SagoApplication) mAppContext;
    }

    public AppDataBase getAppDataBase() {
        return appDataBase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = getApplicationContext();
        // It is created on the main thread inside onCreate, so it binds to the main looper and its
        // posts run there.
        handler = new Handler();
        mainThreadId = android.os.Process.myTid();
        Utils.init(this);
        init();
    }

    private void init() {
        // If the schema version changes and no migration is given, fallbackToDestructiveMigration
        // drops and recreates the tables, so stored rows are lost.
        appDataBase = Room.databaseBuilder(getApplicationContext(), AppDataBase.class, "db_sago")
                .fallbackToDestructiveMigration()
                .build();
        //设置Debug模式
        LibraryManager.getInstance().init(this, false);
        RxHttpManager.init(this);
        AnalyticsEventHelper.init(this);
        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
        FirebaseMessageHelper.getInstance().setSupportForegroundNotification(true);
        FirebaseMessageHelper.getInstance().getFirebaseMessageToken();
        GooglePayManager.getInstance().startConn();
        AFAnalyticsHelper.init(getApplicationContext());
    }

    public static Handler getHandler() {
        return handler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }
}
