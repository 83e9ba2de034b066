package com.dorderix.novel.common;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that delivers each value once: a value set before anyone observes is still delivered
 * to the first active observer, but a new observer (e.g. after a configuration change) does not get
 * a value that was already delivered. With several observers only one of them gets each value.
 * removeObserver accepts the observer that was passed to observe, even from inside its onChanged.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);
    private final Map<Observer<? super T>, OnceObserver> wrappers = new HashMap<>();

    public SingleLiveEvent() {
        super();
    }

    public SingleLiveEvent(T value) {
        super(value);
        pending.set(true);
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        if (observer instanceof SingleLiveEvent.OnceObserver) {
            OnceObserver once = (OnceObserver) observer;
            wrappers.remove(once.inner);
            super.removeObserver(once);
            return;
        }
        OnceObserver once = wrappers.remove(observer);
        super.removeObserver(once != null ? once : observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Delivers null once, for events that carry no value.
     */
    @MainThread
    public void call() {
        setValue(null);
    }

    private OnceObserver wrap(Observer<? super T> observer) {
        OnceObserver once = wrappers.get(observer);
        if (once == null) {
            once = new OnceObserver(observer);
            wrappers.put(observer, once);
        }
        return once;
    }

    private class OnceObserver implements Observer<T> {
        final Observer<? super T> inner;

        OnceObserver(Observer<? super T> inner) {
            this.inner = inner;
        }

        @Override
        public void onChanged(T t) {
            if (pending.compareAndSet(true, false)) {
                inner.onChanged(t);
            }
        }
    }
}
