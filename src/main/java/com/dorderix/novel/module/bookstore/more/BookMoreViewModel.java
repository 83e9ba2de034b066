/*
 * Loads paged book lists for both list activities. Each call first sets the query state (mode, tag
 * id, type, completion filter), then page one comes from loadData and later pages from
 * loadDataMore, with results posted to the LiveData inherited from PageViewModel. A single busy
 * flag lets only one page request run at a time, and extra calls during that time are dropped
 * without a callback. The genre list and the selected genre sit in separate LiveData that the
 * activity and the genre dialog both observe.
 */
package com.dorderix.novel.module.bookstore.more;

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
import rxhttp.RxHttpFormParam;

public class BookMoreViewModel extends PageViewModel<BookInfo> {
    /**
     * Used only in non-tag mode, as the "type" form field.
     */
    private String type;

    public BookMoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Chooses the endpoint: true sends tag_id and complete, false sends type.
     */
    private boolean isSearchTag;

    public void setSearchTag(boolean searchTag) {
        isSearchTag = searchTag;
    }

    /**
     * Stays 0 until set, and loadClassifyTag then replaces 0 with the first genre's id.
     */
    private int tagId;

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Keeps the new filter value and reloads from page one with the full-page loading view.
     */
    public void setFilter(int complete){
        this.complete = complete;
        showLoadingView(true);
        loadData();
    }

    /**
     * Shared by loadData and loadDataMore, so a refresh and a load-more never overlap. It is
     * cleared in both the success and the error callbacks.
     */
    private boolean isStoreListMoreRequest = false;
    private int complete = 0;

    /**
     * Holds the genre list, which is null until the first successful loadClassifyTag.
     */
    public final MutableLiveData<List<BookTagInfo>> bookTagsLiveData = new MutableLiveData<>();
    /**
     * The current genre. It updates the activity title, the filter buttons and the dialog's
     * highlighted chip.
     */
    public MutableLiveData<BookTagInfo> bookTypeData = new MutableLiveData<>();

    public void setBookTypeData(BookTagInfo bookTag){
        bookTypeData.setValue(bookTag);
    }

    private boolean isBookClassifyRequest = false;
    /**
     * Repeat calls while a request is in flight are ignored. On error the list value stays as it
     * was and no page load follows.
     */
    public void loadClassifyTag(){
        if (isBookClassifyRequest) return;
        isBookClassifyRequest = true;
        RxHttp.get("https://api.bookhub.example/v100/store/type")
                .add("all", 1)
                .asResponseList(BookTagInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(list -> {
                    // A tag launch with id 0 falls back to the first genre returned. A nonzero id
                    // is kept even if it is not in the list.
                    if (tagId == 0 && !ListUtils.isEmpty(list)){
                        tagId = list.get(0).id;
                    }
                    isBookClassifyRequest = false;
                    bookTagsLiveData.setValue(list);
                }, (OnError) error -> {
                    isBookClassifyRequest = false;
                    error.show();
                });
    }

    /**
     * Picking a genre resets the filter to 0 ("all") and reloads page one. Posting bookTypeData
     * first lets observers re-highlight before the request.
     */
    public void checkBookType(BookTagInfo genres) {
        tagId = genres.id;
        complete = 0;
        bookTypeData.setValue(genres);
        showLoadingView(true);
        loadData();
    }

    @Override
    public void loadData(){
        // A call made while another page request runs is dropped. No status is posted, so callers
        // that show a spinner must handle this themselves.
        if (isStoreListMoreRequest) return;
        isStoreListMoreRequest = true;
        // Page one is always requested here. A later loadDataMore starts at page 2 only after this
        // succeeds.
        page = 1;
        RxHttpFormParam postRequest;
        if (isSearchTag){
            postRequest = RxHttp.postForm("https://api.bookhub.example/v100/search/tag").add("tag_id", tagId).add("complete", complete);
        } else {
            postRequest = RxHttp.postForm("https://api.bookhub.example/v100/store/more").add("type", type);
        }
        postRequest.add("page", page)
                .asParser(ResponseParser.getPageListData(BookInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    isStoreListMoreRequest = false;
                    // An empty first page shows the empty view and reports NO_DATA, and the
                    // adapter's old items stay in place.
                    if (ListUtils.isEmpty(data.list_data)){
                        showEmptyPageView(true);
                        getPageLoadStatus().postValue(PageLoadStatus.NO_DATA);
                    } else {
                        showContentView(true);
                        // After page one succeeds, page becomes 2, the number the next
                        // loadDataMore sends.
                        page++;
                        getMutableLiveData().postValue(data.list_data);
                        getPageLoadStatus().postValue(PageLoadStatus.OK);
                    }
                }, (OnError) error -> {
                    isStoreListMoreRequest = false;
                    showNetErrorView(true);
                    getPageLoadStatus().postValue(PageLoadStatus.ERROR);
                });
    }

    @Override
    public void loadDataMore(){
        if (isStoreListMoreRequest) return;
        isStoreListMoreRequest = true;
        RxHttpFormParam postRequest;
        if (isSearchTag){
            postRequest = RxHttp.postForm("https://api.bookhub.example/v100/search/tag").add("tag_id", tagId).add("complete", complete);
        } else {
            postRequest =  RxHttp.postForm("https://api.bookhub.example/v100/store/more").add("type", type);
        }
        postRequest.add("page", page)
                .asParser(ResponseParser.getPageListData(BookInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    isStoreListMoreRequest = false;
                    if (ListUtils.isEmpty(data.list_data)){
                        getLoadMoreStatus().postValue(LoadMoreStatus.NO_DATA);
                    } else {
                        // A short page ends paging. With list_num 20, a reply of 12 books is still
                        // appended but reports NO_DATA, while a full 20 reports OK.
                        if (data.list_data.size() < data.list_num){
                            page++;
                            getMutableLiveDataMore().postValue(data.list_data);
                            getLoadMoreStatus().postValue(LoadMoreStatus.NO_DATA);
                        } else {
                            page++;
                            getMutableLiveDataMore().postValue(data.list_data);
                            getLoadMoreStatus().postValue(LoadMoreStatus.OK);
                        }
                    }
                }, (OnError) error -> {
                    isStoreListMoreRequest = false;
                    getLoadMoreStatus().postValue(LoadMoreStatus.ERROR);
                });
    }
}
