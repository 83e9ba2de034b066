/*
 * Loads one bookstore tab's sections and turns them into a flat item list for the multi-type
 * adapter, plus a slide list for the banner. loadData posts the tab as type. On success, showData
 * picks the content or empty page, and createBookCityData walks the sections in server order,
 * publishing slides to banner and adding a title row and then a book row for each non-empty book
 * section. A flag blocks overlapping loads, and doSlideClicked reports banner clicks while
 * ignoring the reply.
 */
package com.dorderix.novel.module.bookstore.home;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.utils.ListUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEvent;
import com.dorderix.novel.thrid.appAnalyticsEvents.FireBaseAppEventManager;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class BookStoreHomeViewModel extends BaseViewModel {

    /**
     * Set by the fragment before the first load; it is sent as type and appended to the analytics
     * event name.
     */
    public String bookStoreTab;

    private final MutableLiveData<List<SlideInfo>> banner = new MutableLiveData<>();

    private final MutableLiveData<List<BookStoreHomeMultipleItem>> contentData = new MutableLiveData<>();

    public BookStoreHomeViewModel(Application application) {
        super(application);
    }

    public void setBookStoreTab(String bookStoreTab) {
        this.bookStoreTab = bookStoreTab;
    }

    public MutableLiveData<List<SlideInfo>> getBanner() {
        return banner;
    }

    public MutableLiveData<List<BookStoreHomeMultipleItem>> getContentData() {
        return contentData;
    }

    /**
     * True while a store list request is pending; both callbacks clear it.
     */
    private boolean isStoreIndexRequest = false;

    public void loadData() {
        if(isStoreIndexRequest)
            return;

        isStoreIndexRequest = true;

        RxHttp.postForm("https://api.storyhub.example/v100/store/list")
                .add("type", bookStoreTab)
                .asResponse(BookStoreHomeInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bookStoreHomeInfo -> {
                    isStoreIndexRequest = false;

                    showData(bookStoreHomeInfo);

                    FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.view_home_toptab.getAppEvent() + bookStoreTab, null);
                }, (OnError) errorInfo -> {
                    isStoreIndexRequest = false;

                    errorInfo.show();

                    showNetErrorView(true);
                });
    }

    public void doSlideClicked(int id){
        // Ids of zero or below are not reported.
        if (id <= 0)
            return;

        RxHttp.postForm("https://api.storyhub.example/v100/store/slide_clicked")
                .add("id", id)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                }, (OnError) errorInfo -> {
                });
    }

    private void showData(BookStoreHomeInfo bookStoreHomeInfo) {
        // A null response, or one without sections, shows the empty page and leaves both LiveData
        // values unchanged.
        if (bookStoreHomeInfo != null && !CollectionUtils.isEmpty(bookStoreHomeInfo.modules)) {
            showContentView(true);
            List<BookStoreHomeMultipleItem> contentList = new ArrayList<>();

            // createBookCityData fills contentList and publishes it itself.
            createBookCityData(contentList, bookStoreHomeInfo.modules);
        } else {
            showEmptyPageView(true);
        }
    }

    private void createBookCityData(List<BookStoreHomeMultipleItem> contentList, List<BookStoreHomeModuleInfo> modules) {
        if (ListUtils.isEmpty(modules))
            return;

        //轮播数据
        int size = modules.size();
        // Sections keep the server order. For example, group_types 1, 3, 9 publish the slides to
        // banner, add a title row and a type-3 book row, and skip 9.
        for (int i = 0; i < size; i++) {
            BookStoreHomeModuleInfo moduleInfo = modules.get(i);
            switch (moduleInfo.mid) {
                case 1: {
                    // Slides are not added to contentList. If there are several type-1 sections,
                    // the last one's slides remain in banner.
                    banner.setValue(moduleInfo.slide);
                }
                break;

                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7: {
                    // A book section with no books adds neither its title row nor its book row.
                    if (!ListUtils.isEmpty(moduleInfo.list)) {
                        BookStoreHomeMultipleItem titleMore = createTitleMoreData(moduleInfo);
                        contentList.add(titleMore);
                        BookStoreHomeMultipleItem multipleItem = new BookStoreHomeMultipleItem(moduleInfo.mid);
                        multipleItem.setBookInfos(moduleInfo.list);
                        contentList.add(multipleItem);
                    }
                }
                break;

                default:
                    break;
            }
        }

        // The list is published even when empty. For example, a response with only a banner
        // section gives an empty list, which clears the adapter.
        contentData.setValue(contentList);
    }

    /**
     * Builds the title row for a section as item type 995, carrying the section's title,
     * group_type and more_id.
     */
    private BookStoreHomeMultipleItem createTitleMoreData(BookStoreHomeModuleInfo moduleInfo) {
        BookStoreHomeMultipleItem moreData = new BookStoreHomeMultipleItem(995);
        moreData.setTitle(moduleInfo.title);
        moreData.setMid(moduleInfo.mid);
        moreData.setMtype(moduleInfo.more_id);// 从服务器获取的mtype字符串类型
        return moreData;
    }

}
