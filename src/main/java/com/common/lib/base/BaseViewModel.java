package com.common.lib.base;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.rxjava.rxlife.ScopeViewModel;

/**
 * Base of every ViewModel: an RxLife scope (requests made with RxLife.asOnMain(this) are disposed
 * when it is cleared) that tells its screen which page state to show. BaseActivity and BaseFragment
 * observe the four events and switch between loading, content, empty and network-error views.
 */
public class BaseViewModel extends ScopeViewModel {

    private final StateEvent emptyPageEvent = new StateEvent();
    private final StateEvent loadingEvent = new StateEvent();
    private final StateEvent netErrorEvent = new StateEvent();
    private final StateEvent dataContentEvent = new StateEvent();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getEmptyPageEvent() {
        return emptyPageEvent;
    }

    public LiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public LiveData<Boolean> getNetErrorEvent() {
        return netErrorEvent;
    }

    public LiveData<Boolean> getDataContentEvent() {
        return dataContentEvent;
    }

    public void showEmptyPageView(boolean isShow) {
        emptyPageEvent.send(isShow);
    }

    public void showLoadingView(boolean isShow) {
        loadingEvent.send(isShow);
    }

    public void showNetErrorView(boolean isShow) {
        netErrorEvent.send(isShow);
    }

    public void showContentView(boolean isShow) {
        dataContentEvent.send(isShow);
    }

    /**
     * A LiveData that hands an observer only the values sent after it started observing, so a
     * screen that observes again is not switched to a state that has since been replaced.
     */
    private static class StateEvent extends MutableLiveData<Boolean> {
        private int sent;

        void send(boolean value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }

        @Override
        public void setValue(Boolean value) {
            sent++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Boolean> observer) {
            final int start = sent;
            super.observe(owner, value -> {
                if (sent > start) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
