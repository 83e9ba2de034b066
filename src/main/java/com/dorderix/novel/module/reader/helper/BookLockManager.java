/*
 * Fetches the data a chapter-unlock flow needs from the server: the recharge panel, the
 * advert-unlock settings and the advert unlock of one chapter. Each is an RxHttp POST whose result
 * reaches a RequestOkListener on the main thread. All three subscriptions go into one
 * CompositeDisposable, which is disposed when the LifecycleOwner passed to the constructor reaches
 * ON_DESTROY. Only the recharge panel call stores its result in fields, which callers read through
 * the getters once onSus(0) has fired.
 */
package com.dorderix.novel.module.reader.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.net.OnError;
import com.common.lib.utils.ActivityManager;
import com.common.lib.utils.DialogUtils;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.module.mine.recharge.RechargeInfo;
import com.dorderix.novel.module.mine.recharge.RechargeRootInfo;
import com.dorderix.novel.module.reader.entity.AdvertUnlockConfigInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class BookLockManager implements LifecycleObserver {
    private CompositeDisposable compositeDisposable;
    private String maxUpRate;
    private List<RechargeInfo> rechargeInfos;
    private boolean reg7dayNotRecharge;
    private int flag;

    public BookLockManager(int flag, LifecycleOwner owner) {
        // Registering as an observer is what makes onDestroy run; without it nothing here disposes
        // the requests.
        owner.getLifecycle().addObserver(this);
        compositeDisposable = new CompositeDisposable();
        this.flag = flag;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Once disposed, the CompositeDisposable also disposes anything added to it later, so
        // requests started after destruction are cancelled at once.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    public String getMaxUpRate() {
        return maxUpRate;
    }

    public void setMaxUpRate(String maxUpRate) {
        this.maxUpRate = maxUpRate;
    }

    public List<RechargeInfo> getRechargeInfos() {
        return rechargeInfos;
    }

    public void setRechargeInfos(List<RechargeInfo> rechargeInfos) {
        this.rechargeInfos = rechargeInfos;
    }

    public boolean isReg7dayNotRecharge() {
        return reg7dayNotRecharge;
    }

    public void setReg7dayNotRecharge(boolean reg7dayNotRecharge) {
        this.reg7dayNotRecharge = reg7dayNotRecharge;
    }

    public void loadRechargeData(RequestOkListener requestOkListener) {
        // The loading dialog is posted through the application handler and shown over the current
        // top activity; the error branch posts its dismissal the same way.
        SagoApplication.getHandler().post(() -> DialogUtils.showLoading(ActivityManager.getActivityManager().getTopActivity()));
        compositeDisposable.add(RxHttp.postForm("https://api.bookreader.example/v100/me/recharge_panel")
                .asResponse(RechargeRootInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rechargeRootInfo -> {
                    setReg7dayNotRecharge(rechargeRootInfo.isReg7dayNotRecharge());
                    setMaxUpRate(rechargeRootInfo.max_up_rate);
                    List<RechargeInfo> list = new ArrayList<>();
                    // Keeps at most the first two panel entries: five entries give subList(0, 2),
                    // one entry gives subList(0, 1). Copying into a new ArrayList means the stored
                    // list is not a view of the response list.
                    list.addAll(rechargeRootInfo.recharge_panel.subList(0, Math.min(rechargeRootInfo.recharge_panel.size(), 2)));
                    setRechargeInfos(list);
                    if (null != requestOkListener) {
                        // The 0 passed to onSus carries no data; callers read the stored fields
                        // through the getters.
                        requestOkListener.onSus(0);
                    }
                }, (OnError) errorInfo -> {
                    SagoApplication.getHandler().post(() -> DialogUtils.dismissLoading());
                    if (null != requestOkListener) {
                        requestOkListener.onFail(errorInfo.getErrorMsg());
                    }
                }));

    }

    public void loadAdvertUnLockConfigData(RequestOkListener requestOkListener) {
        compositeDisposable.add(RxHttp.postForm("https://api.bookreader.example/v100/book/check_advert_unlock")
                .asResponse(AdvertUnlockConfigInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(advertUnlockConfigInfo -> {
                    if (null != requestOkListener) {
                        requestOkListener.onSus(advertUnlockConfigInfo);
                    }
                }, (OnError) errorInfo -> {
                    if (null != requestOkListener) {
                        requestOkListener.onFail(errorInfo.getErrorMsg());
                    }
                }));
    }

    /**
     * Sends the ids as the form fields aid, bid and cid, and passes the response body string on
     * unchanged.
     */
    public void doAdvertUnlockChapter(int aid, int bid, int cid, RequestOkListener requestOkListener) {
        compositeDisposable.add(RxHttp.postForm("https://api.bookreader.example/v100/book/advert_unlock_chapter")
                .add("aid", aid)
                .add("bid", bid)
                .add("cid", cid)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (null != requestOkListener) {
                        requestOkListener.onSus(s);
                    }
                }, (OnError) errorInfo -> {
                    if (null != requestOkListener) {
                        requestOkListener.onFail(errorInfo.getErrorMsg());
                    }
                }));
    }

    /**
     * 返回距离下一个东八区零点的毫秒数
     */
    public static long load7DayTime() {
        long ts = System.currentTimeMillis() / 1000;
        // Works in whole seconds: adding 8 hours shifts to UTC+8, the modulus gives seconds since
        // that day's midnight, subtracting it gives that midnight, and adding a day gives the next
        // one. For ts = 0: (0 + 28800) % 86400 = 28800, so zeroTs = 0 - 28800 + 86400 = 57600,
        // which is 16:00 UTC, that is 00:00 in UTC+8.
        long zeroTs = ts - (ts + 60 * 60 * 8) % (60 * 60 * 24) + 60 * 60 * 24;
        // The second clock read brings back the milliseconds dropped by the division, so the
        // result is exact to the millisecond; exactly at a UTC+8 midnight it returns a full day,
        // not zero.
        return zeroTs * 1000 - System.currentTimeMillis();
    }
}
