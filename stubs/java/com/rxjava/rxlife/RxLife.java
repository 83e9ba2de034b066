// Stand-in for RxLife (com.rxjava.rxlife), which no registry here serves.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;

/**
 * Used as {@code observable.as(RxLife.asOnMain(scope))}: results arrive on the main thread and
 * the subscription is disposed when the scope ends (a ScopeViewModel is cleared, a
 * LifecycleOwner reaches ON_DESTROY).
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(Scope scope) {
        return upstream -> new ObservableLife<>(upstream, scope);
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(LifecycleOwner owner) {
        return asOnMain(new LifecycleScope(owner));
    }
}
