/*
 * Counts reading time on one background scheduler thread while the host lifecycle is resumed. Each
 * tick is one second, and the reader must call pageChanged on every page turn to keep ticks
 * counting. After a full interval of counted ticks, one is added to a per-user counter in shared
 * preferences and the listener is told. start, stop and release follow resume, pause and destroy.
 * Once release has shut the executor down, it accepts no new tasks.
 */
package com.dorderix.novel.module.reader.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dorderix.novel.common.UserInfoHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 阅读上报工具类
 */
public class ReaderReportTimerUtils implements LifecycleObserver {

    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture scheduledFuture;
    private int count;
    /**
     * 两次上报的时间间隔
     */
    private static final int TIME_REPORT = 60;

    /**
     * 计算页面不刷新的时间，停留一分钟则不上报
     */
    private static final int TIME_NO_REPORT = 60;
    /**
     * Seconds since the last pageChanged; start does not reset it, so it carries across pause and
     * resume.
     */
    private int validCount;

    private boolean isLoading = false;

    private ReaderReportListener listener;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void start() {
        count = 0;
        Runnable runnable = ReaderReportTimerUtils.this::recordASecond;
        // The first tick fires one second after resume, then once per second until stop cancels
        // it.
        scheduledFuture = service.scheduleAtFixedRate(runnable, 1, 1, TimeUnit.SECONDS);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void stop() {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        service.shutdownNow();
    }

    private void recordASecond() {
        // On the 61st tick with no page change, count is zeroed and nothing more is recorded until
        // pageChanged resets validCount.
        if (++validCount > TIME_NO_REPORT) {
            count = 0;
            return;
        }
        // count reaches 60 on the 60th counted tick, so a report happens about once a minute of
        // active reading.
        if (++count < TIME_REPORT || isLoading) {
            return;
        }
        isLoading = true;
        count = 0;

        saveReadTime();

        // This runs on the scheduler thread, not the main thread.
        if (listener != null) {
            listener.onReport();
        }
    }

    /**
     * 页面刷新时调用
     */
    public void pageChanged() {
        validCount = 0;
    }

    public void setListener(ReaderReportListener listener) {
        this.listener = listener;
    }

    public interface ReaderReportListener {
        void onReport();
    }

    /**
     * 保存阅读时长
     */
    private void saveReadTime() {
        if (UserInfoHelper.getUserInfoBean() == null) {
            isLoading = false;
            return;
        }

        long readTime = SPStaticUtils.getLong("read_time_" + UserInfoHelper.getUserInfoBean().uid, 0L);
        // Each report adds one, so the stored value counts whole intervals, which are minutes at
        // TIME_REPORT of 60.
        readTime += 1;
        SPStaticUtils.put("read_time_" + UserInfoHelper.getUserInfoBean().uid, readTime);

        isLoading = false;
    }

    /**
     * 用户的阅读时长，此时长只为参考，不计算章节是否有效
     * 时间已被转成分钟
     */
    public static long getReadTime() {
        if (UserInfoHelper.getUserInfoBean() == null) {
            return 0L;
        }
        return SPStaticUtils.getLong("read_time_" + UserInfoHelper.getUserInfoBean().uid, 0L);
    }

}
