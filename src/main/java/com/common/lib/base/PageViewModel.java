package com.common.lib.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Base of the paged list ViewModels. loadData fetches page 1 and posts it to getMutableLiveData
 * with a PageLoadStatus; loadDataMore fetches the page in {@link #page} and posts it to
 * getMutableLiveDataMore with a LoadMoreStatus.
 */
public abstract class PageViewModel<T> extends BaseViewModel {
    /**
     * The next page to request, 1-based.
     */
    protected int page = 1;

    private final MutableLiveData<List<T>> mutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<T>> mutableLiveDataMore = new MutableLiveData<>();
    private final MutableLiveData<PageLoadStatus> pageLoadStatus = new MutableLiveData<>();
    private final MutableLiveData<LoadMoreStatus> loadMoreStatus = new MutableLiveData<>();

    public PageViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void loadData();

    public abstract void loadDataMore();

    public MutableLiveData<List<T>> getMutableLiveData() {
        return mutableLiveData;
    }

    public MutableLiveData<List<T>> getMutableLiveDataMore() {
        return mutableLiveDataMore;
    }

    public MutableLiveData<PageLoadStatus> getPageLoadStatus() {
        return pageLoadStatus;
    }

    public MutableLiveData<LoadMoreStatus> getLoadMoreStatus() {
        return loadMoreStatus;
    }
}
