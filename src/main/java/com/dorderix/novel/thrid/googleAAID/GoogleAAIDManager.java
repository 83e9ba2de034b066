/*
 * Looks up the device's advertising ID off the main thread, with the subscription tied to a
 * lifecycle owner. The constructor registers the manager as an observer and creates the disposable
 * container. getGoogleAAID runs the blocking lookup on the io scheduler, delivers the result on
 * the main thread and adds its subscription to the container. On ON_DESTROY the container is
 * disposed, which cancels a lookup still running, and lookup errors are only logged.
 */
package com.dorderix.novel.thrid.googleAAID;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.common.lib.utils.LogUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.dorderix.novel.SagoApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GoogleAAIDManager implements LifecycleObserver {
    private CompositeDisposable compositeDisposable;
    private boolean isBindMarkRequest = false;

    public GoogleAAIDManager(LifecycleOwner owner) {
        // Registers this object so the owner's ON_DESTROY reaches onDestroy below.
        owner.getLifecycle().addObserver(this);
        compositeDisposable = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // After dispose, CompositeDisposable disposes anything added later right away, so a
        // getGoogleAAID call after destroy is cancelled at subscribe.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    public void getGoogleAAID() {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // 通过 Google Play services library 获取设备的 GAID（需在后台线程调用）
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(SagoApplication.getAppContext());
            String googleAdID = adInfo.getId();
            emitter.onNext(googleAdID);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected here so onDestroy can cancel a lookup still running when the
                        // owner goes away.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String googleAdId) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup is logged and nothing is retried.
                        LogUtils.getInstance().logE("onError : " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
