/*
 * Loads purchase records page by page from one of two endpoints, picked by the PurchaseType, and
 * reports results through PageViewModel's LiveData and view-state helpers. loadData resets to page
 * 1 and replaces the list, while loadDataMore requests the current page and appends its rows. Both
 * methods share the isRequest flag, so while a request from either is in flight, any new call is
 * dropped. The page counter moves forward only after a non-empty page.
 */
package com.dorderix.novel.module.mine.purchaseRecord;

import android.app.Application;

import com.common.lib.base.LoadMoreStatus;
import com.common.lib.base.PageLoadStatus;
import com.common.lib.base.PageViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.ListUtils;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

public class PurchaseRecordViewModel extends PageViewModel<PurchaseRecordInfo> {

    private PurchaseType purchaseType;
    /**
     * Set just before a request is sent and cleared in both the success and the error callback.
     */
    private boolean isRequest = false;

    public PurchaseRecordViewModel(Application application) {
        super(application);
    }

    public void setPurchaseType(PurchaseType purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * Builds a form POST for the coins detail endpoint or the bonus detail endpoint, so
     * setPurchaseType must be called before any load.
     */
    private RxHttpFormParam getParam() {
        RxHttpFormParam param = null;
        switch (purchaseType) {
            case Coin:
                param = RxHttp.postForm("https://api.books.example/v100/me/coins_detail");
                break;
            case Bound:
                param = RxHttp.postForm("https://api.books.example/v100/me/bonus_detail");
                break;
        }
        return param;
    }

    @Override
    public void loadData() {
        RxHttpFormParam param = getParam();
        if (param == null) return;
        if (isRequest) return;
        isRequest = true;
        // After a non-empty first page this becomes 2, which is the page loadDataMore asks for
        // next.
        page = 1;
        param.add("page", page)
                .asParser(ResponseParser.getPageListData(PurchaseRecordInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {
                    isRequest = false;
                    if (ListUtils.isEmpty(info.list_data)) {
                        showEmptyPageView(true);
                        getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
                    } else {
                        page++;
                        getMutableLiveData().setValue(info.list_data);
                        getPageLoadStatus().setValue(PageLoadStatus.OK);
                        showContentView(true);
                    }

                }, (OnError) info -> {
                    isRequest = false;
                    showNetErrorView(true);
                    getPageLoadStatus().postValue(PageLoadStatus.ERROR);
                });
    }

    @Override
    public void loadDataMore() {

        RxHttpFormParam param = getParam();
        if (param == null) return;
        if (isRequest) return;
        isRequest = true;
        param.add("page", page)
                .asParser(ResponseParser.getPageListData(PurchaseRecordInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {
                    isRequest = false;
                    if (ListUtils.isEmpty(info.list_data)) {
                        getLoadMoreStatus().setValue(LoadMoreStatus.NO_DATA);
                    } else {
                        // If a request fails or returns an empty page, page stays the same, so the
                        // next load-more asks for that page again.
                        page++;
                        getMutableLiveDataMore().setValue(info.list_data);
                        getLoadMoreStatus().setValue(LoadMoreStatus.OK);
                    }

                }, (OnError) info -> {
                    isRequest = false;
                    getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                });
    }
}
