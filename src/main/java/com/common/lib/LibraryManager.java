package com.common.lib;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.common.lib.utils.LogUtils;
import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;

/**
 * Sets up what the library's static helpers need: the application context (storage, resources),
 * toasts, the log switch and the translation table kept in storage.
 */
public class LibraryManager {

    private static final LibraryManager INSTANCE = new LibraryManager();

    private Application application;
    private boolean debug;

    private LibraryManager() {
    }

    public static LibraryManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param debug true writes debug logs too
     */
    public void init(Application application, boolean debug) {
        this.application = application;
        this.debug = debug;
        ToastUtils.init(application);
        LogUtils.getInstance().setDebug(debug);
        // Loads the translation table saved by an earlier start, so texts show before it is
        // downloaded again.
        TH.init();
    }

    /**
     * The application given to init, or the one utilcode found when init has not run yet.
     */
    public Context getContext() {
        return application != null ? application : Utils.getApp();
    }

    public boolean isDebug() {
        return debug;
    }
}
