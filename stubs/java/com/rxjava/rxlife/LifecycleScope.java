// Stand-in for RxLife (com.rxjava.rxlife), which no registry here serves.
package com.rxjava.rxlife;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/** The scope of a LifecycleOwner (an activity, a fragment): it ends at ON_DESTROY. */
final class LifecycleScope implements Scope {

    private final Lifecycle lifecycle;

    LifecycleScope(LifecycleOwner owner) {
        this.lifecycle = owner.getLifecycle();
    }

    @Override
    public void onScopeStart(Disposable disposable) {
        Runnable attach = () -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                disposable.dispose();
                return;
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        disposable.dispose();
                    }
                }
            });
        };
        // a Lifecycle takes observers on the main thread only
        if (Looper.myLooper() == Looper.getMainLooper()) attach.run();
        else AndroidSchedulers.mainThread().scheduleDirect(attach);
    }
}
