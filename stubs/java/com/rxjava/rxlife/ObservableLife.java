// Stand-in for RxLife (com.rxjava.rxlife), which no registry here serves.
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * An Observable bound to a scope: subscribing delivers on the main thread and hands the
 * subscription to the scope, which disposes it when the scope ends.
 */
public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Scope scope;

    ObservableLife(Observable<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return bind(onMain().subscribe(onNext, onError));
    }

    private Observable<T> onMain() {
        return upstream.observeOn(AndroidSchedulers.mainThread());
    }

    private Disposable bind(Disposable d) {
        scope.onScopeStart(d);
        return d;
    }
}
