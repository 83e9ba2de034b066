/*
 * Loads the data for the bookstore screen: the tab nav list, the hot search keywords and the
 * reading history. It exposes each result through MutableLiveData that the fragment observes.
 * Requests go through RxHttp and are bound to this view model with RxLife.asOnMain, so their
 * callbacks run on the main thread, where setValue is allowed. Two boolean flags stop overlapping
 * nav and keyword requests; the reading-history request has no such guard. The hot keywords are
 * rotated every three seconds by an Rx interval, which is replaced on each successful keyword load
 * and disposed in onCleared.
 */
package com.dorderix.novel.module.bookstore;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.ListUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.module.bookstore.search.BookHotInfo;
import com.dorderix.novel.module.bookstore.search.BookSearchInfo;
import com.dorderix.novel.module.mine.readHistory.ReadHistoryInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttp;

public class BookStoreViewModel extends BaseViewModel {
    /**
     * Set on every successful response, including an empty or null list.
     */
    public MutableLiveData<List<StoreNav>> navData = new MutableLiveData<>();
    /**
     * Reset in both the success and the error callback, so a failed request does not block later
     * loadData calls.
     */
    private boolean isStoreIndexRequest = false;
    private boolean isBookHotBookRequest = false;
    public final MutableLiveData<BookHotInfo> hotKey = new MutableLiveData<>();
    /**
     * The latest keyword list; it keeps its previous value when a response body is null.
     */
    private List<BookHotInfo> bookHotInfos;
    /**
     * Ticker that rotates the hot search keyword
     */
    public Disposable dpHotSearchTick;
    /**
     * Index of the next keyword to publish; it keeps growing and is wrapped before each use.
     */
    private int tickIndex = 0;

    public final MutableLiveData<ReadHistoryInfo> lastReadingData = new MutableLiveData<>();

    public BookStoreViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the ticker so the interval stops firing once the view model is gone.
        cancelHotSearchTick();
    }

    public void loadData() {
        if (isStoreIndexRequest) {
            return;
        }

        isStoreIndexRequest = true;

        RxHttp.get("https://api.bookreader.example/v100/store/nav").asResponseList(StoreNav.class)
                .as(RxLife.asOnMain(this))
                .subscribe((resp) -> {
                    isStoreIndexRequest = false;
                    // An empty or null list switches to the empty-page state, but it is still
                    // posted to navData below.
                    if (CollectionUtils.isEmpty(resp)) {
                        showEmptyPageView(true);
                    } else {
                        showContentView(true);
                    }

                    navData.setValue(resp);
                }, (OnError) (error) -> {
                    isStoreIndexRequest = false;
                    error.show();
                    showNetErrorView(true);
                });
    }

    public void loadHotBookData() {
        if (isBookHotBookRequest) {
            return;
        }

        isBookHotBookRequest = true;

        RxHttp.get("https://api.bookreader.example/v100/search/hot").asResponse(BookSearchInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe((resp) -> {
                    isBookHotBookRequest = false;
                    // Even with a null body, the rotation restarts over whatever list was kept
                    // from before.
                    if (resp != null) {
                        bookHotInfos = resp.hot_keywords;
                    }
                    startHotSearchTick();
                }, (OnError) (error) -> {
                    isBookHotBookRequest = false;
                    error.show();
                });
    }

    /**
     * Stops rotating the hot search keywords
     */
    private void cancelHotSearchTick() {
        if (dpHotSearchTick != null && !dpHotSearchTick.isDisposed()) {
            dpHotSearchTick.dispose();

        }
    }

    /**
     * Starts rotating the hot search keywords
     */
    private void startHotSearchTick() {
        // Disposing first means only one interval is ever running, even though a successful load
        // happens on each resume.
        cancelHotSearchTick();
        // Publishes a keyword at once, since the first interval tick only arrives after three
        // seconds.
        resetHotKey();

        dpHotSearchTick = Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        resetHotKey();
                    }
                });
    }

    /**
     * Shows the next hot search keyword
     */
    private void resetHotKey() {
        // With no keywords, hotKey keeps its last value and the index is left unchanged.
        if (CollectionUtils.isEmpty(bookHotInfos)) {
            return;
        }

        // The index is wrapped before each read so that a shorter new list cannot go out of range.
        // For example, an index of 5 with 2 keywords gives 1; keyword 1 is shown and the index
        // becomes 2.
        tickIndex = tickIndex % bookHotInfos.size();
        hotKey.setValue(bookHotInfos.get(tickIndex));
        tickIndex++;
    }

    public void getLastReadingBook() {

        // Only page 1 is requested, and only its first entry is used.
        RxHttp.postForm("https://api.bookreader.example/v100/bookshelf/reading_history")
                .add("page", 1)
                .asParser(ResponseParser.getPageListData(ReadHistoryInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(resp -> {
                    if (!ListUtils.isEmpty(resp.list_data)) {
                        // The first entry of the page becomes the last-reading book.
                        lastReadingData.setValue(resp.list_data.get(0));
                    } else {
                        lastReadingData.setValue(null);
                    }

                }, (OnError) (error) -> {
                    // A failure posts null, so the fragment treats it the same as an empty
                    // history.
                    lastReadingData.setValue(null);
                });
    }
}
