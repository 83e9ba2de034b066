/*
 * Loads everything the search screen shows and publishes it through LiveData: hot tags and guess
 * books from one request, paged search results, no-result suggestions, the result count and the
 * saved history. Network callbacks arrive on the main thread through RxLife bound to this model;
 * history reads and writes run on the io scheduler and deliver their results on the main thread.
 * The key, the page number and the request flags are shared state. loadData resets page to 1 and
 * loadDataMore continues from it, and one flag lets only one of these two list requests run at a
 * time.
 */
package com.dorderix.novel.module.bookstore.search;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.LoadMoreStatus;
import com.common.lib.base.PageLoadStatus;
import com.common.lib.base.PageViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.entity.ErrorInfo;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.ListUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class SearchViewModel extends PageViewModel<BookInfo> {

    /**
     * Set by the screen before loadData(); both list requests send it.
     */
    private String key;
    /**
     * True while a first-page or next-page search request is running; loadData and loadDataMore
     * both return at once while it is set.
     */
    private boolean isBookSearchListRequest = false;
    /**
     * Keeps loadHotBookData from starting a second request while one is running.
     */
    private boolean isBookHotBookRequest = false;
    /**
     * Hot keyword tags, set from hot_keywords of the hot-search response.
     */
    private final MutableLiveData<List<BookHotInfo>> hotBookLiveData = new MutableLiveData<>();
    /**
     * Guess books, set from hot_recomm of the same response.
     */
    private final MutableLiveData<List<BookInfo>> guessBookData = new MutableLiveData<>();
    /**
     * Total result count of the latest first-page search.
     */
    private final MutableLiveData<Integer> searchCountData = new MutableLiveData<>();
    private final MutableLiveData<List<SearchHistoryInfo>> searchHistoryData = new MutableLiveData<>();
    /**
     * Suggested books shown when a search finds nothing.
     */
    private final MutableLiveData<List<BookInfo>> searchNoResultData = new MutableLiveData<>();

    public SearchViewModel(Application application) {
        super(application);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public MutableLiveData<List<BookHotInfo>> getHotBookLiveData() {
        return hotBookLiveData;
    }

    public MutableLiveData<List<BookInfo>> getGuessBookLiveData() {
        return guessBookData;
    }

    public MutableLiveData<Integer> getSearchCountData() {
        return searchCountData;
    }

    public MutableLiveData<List<SearchHistoryInfo>> getSearchHistoryData() {
        return searchHistoryData;
    }

    public MutableLiveData<List<BookInfo>> getSearchNoResultData() {
        return searchNoResultData;
    }

    public void loadHotBookData() {
        if (isBookHotBookRequest) return;
        isBookHotBookRequest = true;
        RxHttp.postForm("https://api.bookapp.example/v100/search/hot")
                .asResponse(BookSearchInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bookSearchInfo -> {
                    isBookHotBookRequest = false;
                    // A null response leaves both lists unchanged but still shows the content
                    // view.
                    if (bookSearchInfo != null) {
                        getHotBookLiveData().setValue(bookSearchInfo.hot_keywords);
                        getGuessBookLiveData().setValue(bookSearchInfo.hot_recomm);
                    }
                    showContentView(true);
                }, (OnError) error -> {
                    isBookHotBookRequest = false;
                    error.show();
                    // On failure the error is shown and the net-error view replaces the content.
                    showNetErrorView(true);
                });
    }

    @Override
    public void loadData() {
        if (isBookSearchListRequest) return;
        // A new search always starts from page 1, whatever page the last key reached.
        page = 1;
        isBookSearchListRequest = true;

        RxHttp.postForm("https://api.bookapp.example/v100/search/index")
                .add("key", key)
                .add("page", page)
                .asParser(ResponseParser.getPageListData(BookInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {
                    isBookSearchListRequest = false;
                    if (info != null) {
                        getSearchCountData().setValue(info.total_num);
                    }
                    // An empty first page requests guess books for the no-result area and posts
                    // NO_DATA; loadGuessData sends page, which is still 1 here.
                    if (ListUtils.isEmpty(info.list_data)) {
                        loadGuessData();
                        getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
                    } else {
                        // page advances only after a non-empty page, so once page 1 is returned,
                        // the next loadDataMore asks for page 2.
                        page++;
                        getMutableLiveData().setValue(info.list_data);
                        getPageLoadStatus().setValue(PageLoadStatus.OK);
                    }
                }, (OnError) error -> {
                    isBookSearchListRequest = false;
                    // A failed first page reaches the screen only through the page status.
                    getPageLoadStatus().setValue(PageLoadStatus.ERROR);
                });
        // 搜索事件上报
        Bundle bundle = new Bundle();
        // Logged only for a request that was sent; a call dropped by the flag returns before this
        // line.
        bundle.putString("search_term", key);
        AnalyticsEventHelper.logEvent("search", bundle);
    }

    @Override
    public void loadDataMore() {
        // Shares the flag with loadData, so a load-more during a new first-page search is dropped,
        // and the reverse.
        if (isBookSearchListRequest) return;
        isBookSearchListRequest = true;
        // Sends the current page: 2 after the first page, growing by one after each further
        // non-empty page.
        RxHttp.postForm("https://api.bookapp.example/v100/search/index")
                .add("key", key)
                .add("page", page)
                .asParser(ResponseParser.getPageListData(BookInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {
                    isBookSearchListRequest = false;
                    if (ListUtils.isEmpty(info.list_data)) {
                        // An empty page ends paging without changing page, so another call would
                        // ask for the same number.
                        getLoadMoreStatus().setValue(LoadMoreStatus.NO_DATA);
                    } else {
                        page++;
                        getMutableLiveDataMore().setValue(info.list_data);
                        getLoadMoreStatus().setValue(LoadMoreStatus.OK);
                    }
                }, (OnError) error -> {
                    isBookSearchListRequest = false;
                    getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                });
    }

    /**
     * Fetches books for the no-result list with bid 0 and the current page; failures are ignored,
     * which leaves the earlier suggestions in place.
     */
    public void loadGuessData() {
        RxHttp.get("https://api.bookapp.example/v100/book/guess_like")
                .add("bid", 0)
                .add("page", page)
                .asParser(ResponseParser.getPageListData(BookInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {
                    getSearchNoResultData().setValue(info.list_data);
                }, (OnError) error -> {
                });
    }

    /**
     * Reads all history rows on the io scheduler and posts them on the main thread; errors are
     * ignored and leave the shown history unchanged.
     */
    public void loadSearchHistory() {
        Observable
                .create((ObservableOnSubscribe<List<SearchHistoryInfo>>) e -> {
                    try {
                        List<SearchHistoryInfo> result = SagoApplication.getInstance().getAppDataBase().searchHistoryDao().getAll();
                        e.onNext(result);
                        e.onComplete();
                    } catch (Exception ex) {
                        e.onError(ex);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SearchHistoryInfo>>() {
                    @Override
                    public void accept(List<SearchHistoryInfo> infos) throws Exception {
                        getSearchHistoryData().setValue(infos);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }

    /**
     * Inserts the row off the main thread, then reloads the full history so the screen rebuilds
     * its tags; an error skips the reload.
     */
    public void insertSearchHistory(SearchHistoryInfo info) {
        Observable
                .create((ObservableOnSubscribe<Integer>) e -> {
                    try {
                        SagoApplication.getInstance().getAppDataBase().searchHistoryDao().insertAll(info);
                        // The emitted 0 only signals that the write finished.
                        e.onNext(0);
                        e.onComplete();
                    } catch (Exception ex) {
                        e.onError(ex);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        loadSearchHistory();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }

    /**
     * Passes the row's new time and its text to the DAO, then reloads the history the same way
     * insert does.
     */
    public void updateSearchHistory(SearchHistoryInfo info) {
        Observable
                .create((ObservableOnSubscribe<Integer>) e -> {
                    try {
                        SagoApplication.getInstance().getAppDataBase().searchHistoryDao().update(info.searchTime, info.searchText);
                        e.onNext(0);
                        e.onComplete();
                    } catch (Exception ex) {
                        e.onError(ex);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        loadSearchHistory();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }

    /**
     * Deletes the stored rows through the DAO's drop(); on success it posts an empty list instead
     * of reloading, which the screen turns into no tags and a hidden delete icon.
     */
    public void clearSearchHistory() {
        Observable
                .create((ObservableOnSubscribe<Integer>) e -> {
                    try {
                        SagoApplication.getInstance().getAppDataBase().searchHistoryDao().drop();
                        e.onNext(0);
                        e.onComplete();
                    } catch (Exception ex) {
                        e.onError(ex);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        getSearchHistoryData().setValue(new ArrayList<>());
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }
}
