/*
 * Fetches the bookshelf from the server and publishes it as two LiveData streams that the fragment
 * observes: recent-reading history and grid items. loadData posts a form request. On success it
 * sets history first, then the grid list built by builderData; on failure it shows the error and
 * the net-error view instead.
 */
package com.dorderix.novel.module.bookshelf;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.utils.ListUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.SingleLiveEvent;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

/**
 * @ClassName: BookShelfViewModel
 */
public class BookShelfViewModel extends BaseViewModel {

    private final MutableLiveData<List<BookShelfMultipleItem>> bookData = new MutableLiveData<>();
    private final MutableLiveData<List<BookInfo>> historyLiveData = new SingleLiveEvent<>();

    /**
     * Guards against overlapping requests: a loadData call while one is in flight returns at once
     * and is not queued. Both result paths clear the flag.
     */
    private boolean isRequest = false;

    public BookShelfViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<BookShelfMultipleItem>> getBookData() {
        return bookData;
    }

    public MutableLiveData<List<BookInfo>> getHistoryLiveData() {
        return historyLiveData;
    }

    public void loadData() {
        if(isRequest){
            return;
        }
        isRequest = true;
        RxHttp
                .postForm("https://api.reader.example/v100/bookshelf/index")
                .asResponse(BookShelfInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {
            isRequest = false;
            getHistoryLiveData().setValue(info.history);
            if (!ListUtils.isEmpty(info.list_data)) {
                getBookData().setValue(builderData(info.list_data));
            } else {
                // An empty or missing list becomes an empty grid with no add cell, so the adapter
                // shows its empty view.
                getBookData().setValue(new ArrayList<>());
            }

            showContentView(true);
        }, (OnError) error -> {
            isRequest = false;
            error.show();
            showNetErrorView(true);
        });

    }

    /**
     * 数据实体转为 显示数据 封装进入
     */
    private List<BookShelfMultipleItem> builderData(List<BookInfo> originData) {

        List<BookShelfMultipleItem> newData = new ArrayList<>();
        for (BookInfo item : originData) {
            BookShelfMultipleItem multipleItem = new BookShelfMultipleItem(BookShelfMultipleItem.TYPE_CONTENT);
            multipleItem.setBookInfo(item);
            newData.add(multipleItem);
        }

        // 添加 加号按钮
        BookShelfMultipleItem addBookItem = new BookShelfMultipleItem(BookShelfMultipleItem.TYPE_ADD);
        // The single add cell always goes last; the adapter's isSelectAll count depends on this.
        newData.add(addBookItem);

        return newData;
    }

}
