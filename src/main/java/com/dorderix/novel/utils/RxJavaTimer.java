/*
 * A repeating timer, counted in seconds, that counts interval ticks on the main thread. Each time
 * the count reaches callTime it calls TimerCallBack.onTimer and starts counting again. start, stop
 * and reset share the isRunning flag, the tick count and one RxJava subscription.
 */
package com.dorderix.novel.utils;

import com.common.lib.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxJavaTimer {

    public RxJavaTimer(long intervalTime, long callTime, TimerCallBack callBack) {
        this.intervalTime = intervalTime;
        this.callTime = callTime;
        this.callBack = callBack;
    }

    private static final long DEFAULT_CALL_TIME = 5L;

    /**
     * With these defaults a tick arrives every second and onTimer fires every 5 ticks, that is,
     * every 5 seconds.
     */
    public RxJavaTimer(TimerCallBack callBack) {
        this(M_SECOND, DEFAULT_CALL_TIME, callBack);
    }

    public RxJavaTimer(long callTime, TimerCallBack callBack) {
        this(M_SECOND, callTime, callBack);
    }

    //默认每隔 1 秒 执行一次
    private long intervalTime;

    private long callTime;

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    //记录时间
    private long recordTime;
    private Disposable disposable;
    public static final long M_SECOND = 1;
    private TimerCallBack callBack;
    private boolean isRunning = false;

    public void start() {
        if (isRunning) return;

        setRunning(true);
        if (disposable != null && !disposable.isDisposed()) return;
        disposable = Observable.interval(intervalTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    //每次触发增加1
                    recordTime += 1;
                    // M_SECOND is 1, so the threshold is callTime ticks. For example, intervalTime
                    // 2 with callTime 5 gives a callback every 10 seconds.
                    if (recordTime >= callTime / M_SECOND) {
                        recordTime = 0;
                        if (callBack != null)
                            callBack.onTimer();
                    }
                }, throwable -> LogUtils.getInstance()
                        .logE("TAG", "计时器报错了 ：" + throwable.getLocalizedMessage()));
    }

    public void stop() {
        setRunning(false);
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Drops the subscription and zeroes the count but leaves isRunning unchanged. After a reset
     * while running, stop() is needed before start() will subscribe again. stop() on its own keeps
     * the count, so a later start resumes from it.
     */
    public void reset() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
            recordTime = 0L;
        }
    }

    public interface TimerCallBack{

        void onTimer();

    }
}
