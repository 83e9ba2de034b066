/*
 * Loads the category tags, then pages through the books of the current tag, using the page field
 * and LiveData of PageViewModel. loadClassifyTag sets tagId to the first tag and calls loadData.
 * loadData resets to page 1 and replaces the list. loadDataMore requests the current page and
 * appends to the list. A sequence number bumped by each loadData lets callbacks from an earlier
 * tag's requests recognize they are stale and exit without touching state.
 */
package com.dorderix.novel.module.bookClassify;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.LoadMoreStatus;
import com.common.lib.base.PageLoadStatus;
import com.common.lib.base.PageViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.ListUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.BookTagInfo;

import java.util.List;

import rxhttp.RxHttp;

/**
 * 书城分类
 */
public class BookStoreClassifyViewModel extends PageViewModel<BookInfo> {
    private final MutableLiveData<List<BookTagInfo>> bookTagsLiveData = new MutableLiveData<>();

    /**
     * Shared by loadData and loadDataMore; a next-page request is not started while another
     * request runs, and a first-page request supersedes any running one.
     */
    private boolean isBookGetTagBookRequest = false;
    /**
     * Incremented only by loadData, and each callback compares it to the value it captured. For
     * example, a load for tag A captures 1, then tapping tag B makes it 2, so A's late response
     * sees 1 != 2 and is dropped.
     */
    private int tagBookRequestSeq = 0;
    private boolean isBookClassifyRequest = false;

    /**
     * Set by the fragment on a tag tap, or by loadClassifyTag to the first tag returned.
     */
    private int tagId; //标签id

    public BookStoreClassifyViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public MutableLiveData<List<BookTagInfo>> getBookTagsLiveData() {
        return bookTagsLiveData;
    }

    /**
     * 加载标签
     */
    public void loadClassifyTag() {
        // A tag request already running makes further calls return, which also covers repeated
        // pull-to-refresh.
        if (isBookClassifyRequest) return;
        isBookClassifyRequest = true;
        RxHttp.get("https://api.reader.example/v100/store/type")
                .asResponseList(BookTagInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    isBookClassifyRequest = false;
                    // The list is posted even when empty, so the tag adapter is cleared in that
                    // case.
                    getBookTagsLiveData().setValue(res);
                    if (ListUtils.isEmpty(res)) {
                        // 状态更新 数据为空
                        showEmptyPageView(true);
                        return;
                    }
                    // 默认选中第一个
                    final int tagId = res.get(0).id;
                    // The field is set before loadData, which reads it for the tag_id parameter.
                    this.tagId = tagId;
                    loadData();
                }, (OnError) error -> {
                    isBookClassifyRequest = false;
                    error.show();
                });
    }

    /**
     * 加载标签下的书籍
     */
    @Override
    public void loadData() {
        // No in-flight check here: a first-page request always starts, and taking a new sequence
        // number makes any running request's callbacks stale.
        final int seq = ++tagBookRequestSeq;
        isBookGetTagBookRequest = true;
        // The request is sent as page 1.
        this.page = 1;
        // 菊花转 状态更新
        showLoadingView(true);
        RxHttp.get("https://api.reader.example/v100/search/tag")
                .add("tag_id", tagId)
                .add("page", page)
                .asParser(ResponseParser.getPageListData(BookInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    // A stale response leaves the flag and page alone, since they now belong to
                    // the newer request.
                    if (seq != tagBookRequestSeq) return;
                    isBookGetTagBookRequest = false;
                    // 状态更新
                    showContentView(true);
                    if (ListUtils.isEmpty(res.list_data)) {
                        // An empty first page clears the list and leaves page at 1.
                        getMutableLiveData().postValue(null);
                        getPageLoadStatus().postValue(PageLoadStatus.NO_DATA);
                    } else {
                        // After page 1 succeeds, page becomes 2, so the next loadDataMore asks for
                        // page 2.
                        this.page++;
                        // 数据更新
                        getMutableLiveData().postValue(res.list_data);
                        getPageLoadStatus().postValue(PageLoadStatus.OK);
                    }
                }, (OnError) error -> {
                    if (seq != tagBookRequestSeq) return;
                    isBookGetTagBookRequest = false;
                    // 状态更新
                    showNetErrorView(true);
                    getPageLoadStatus().postValue(PageLoadStatus.ERROR);
                });
    }

    /**
     * 加载标签下的更多书籍
     */
    @Override
    public void loadDataMore() {
        // A next-page request is skipped while any first-page or next-page request is running.
        if (isBookGetTagBookRequest) return;
        isBookGetTagBookRequest = true;
        // The current sequence number is captured without being incremented, so a loadData that
        // starts later makes this response stale.
        final int seq = tagBookRequestSeq;
        RxHttp.get("https://api.reader.example/v100/search/tag")
                .add("tag_id", tagId)
                .add("page", page)
                .asParser(ResponseParser.getPageListData(BookInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    if (seq != tagBookRequestSeq) return;
                    isBookGetTagBookRequest = false;
                    // An empty page reports the end of the list and leaves page unchanged.
                    if (ListUtils.isEmpty(res.list_data)) {
                        getLoadMoreStatus().postValue(LoadMoreStatus.NO_DATA);
                    } else {
                        this.page++;
                        // 数据更新
                        getMutableLiveDataMore().postValue(res.list_data);
                        getLoadMoreStatus().postValue(LoadMoreStatus.OK);
                    }
                }, (OnError) error -> {
                    if (seq != tagBookRequestSeq) return;
                    isBookGetTagBookRequest = false;
                    // On failure page is not advanced, so a retry asks for the same page.
                    getLoadMoreStatus().postValue(LoadMoreStatus.ERROR);
                });
    }

}
