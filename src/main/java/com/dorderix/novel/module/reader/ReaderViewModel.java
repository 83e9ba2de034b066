/*
 * Loads chapter text, preloads neighbouring chapters, unlocks paid chapters, fetches recommended
 * books for the end page and sends update requests for one book, publishing results through
 * LiveData. setBid must be called first, because every network method returns early while bid is
 * 0. Each kind of request has a boolean flag, so an overlapping call is dropped, not queued;
 * chapter detail and urge-update share isRequest, so either one blocks the other. Fetched chapters
 * are stored in ChapterManager, and the preload and lock paths check that store before the
 * network.
 */
package com.dorderix.novel.module.reader;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.entity.ChapterUnlockResp;
import com.dorderix.novel.module.reader.helper.ChapterManager;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;

import java.util.List;

import rxhttp.RxHttp;

/*
 阅读页控制器
*/
public class ReaderViewModel extends BaseViewModel {
    /**
     * Values for the type argument of preloadingChapterData; they choose which LiveData receives
     * the chapter.
     */
    public static final int LOAD_PRE=1;
    public static final int LOAD_NEXT=2;
    private MutableLiveData<ChapterInfo> currentChapterLiveData=new MutableLiveData<>();
    private MutableLiveData<ChapterInfo> nexChapterLiveData=new MutableLiveData<>();
    private MutableLiveData<ChapterInfo> preChapterLiveData=new MutableLiveData<>();
    private MutableLiveData<Integer> chapterBuyCode=new MutableLiveData<>();
    private MutableLiveData<List<BookInfo>> pageEndLiveData=new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingDialogVisibility = new MutableLiveData<>();
    private int bid;
    private String bookName;
    /**
     * Set while a chapter-detail or urge-update request is in flight, and cleared in both
     * callbacks of either request.
     */
    private boolean isRequest;
    /**
     * Shared by previous and next preloads, so only one preload request runs at a time.
     */
    private boolean isPreRequest;
    private boolean isBuyRequest;
    private boolean isEndRequest=false;
    //用户进入结束页开始，依次请求推荐列表
    private int page=1;

    public ReaderViewModel(Application application) {
        super(application);
    }
    public void setBid(int bid) {
        this.bid=bid;
    }
    public void setBookName(String name) {
        this.bookName = name;
    }

    public MutableLiveData<ChapterInfo> getCurrentChapterLiveData() {
        return currentChapterLiveData;
    }
    public MutableLiveData<List<BookInfo>> getPageEndLiveData() {
        return pageEndLiveData;
    }
    public MutableLiveData<ChapterInfo> getNexChapterLiveData() {
        return nexChapterLiveData;
    }
    public MutableLiveData<ChapterInfo> getPreChapterLiveData() {
        return preChapterLiveData;
    }

    public MutableLiveData<Integer> getChapterBuyCode() {
        return chapterBuyCode;
    }

    public void loadChapterDetail(final int curId){
        loadChapterDetail(curId,true);
    }
    /**
     * With isPreloading false, only this chapter is loaded; with true, the neighbours named in the
     * response are requested as well. An error or a null response switches the screen to the
     * network-error view.
     */
    public void loadChapterDetail(final int curId, boolean isPreloading){
        //本本为空，不能继续
        if(bid==0){
            return;
        }
        //正在请求数据，无需再次请求
        if(isRequest){
            return;
        }
       isRequest=true;
        RxHttp.postForm("https://api.bookapp.example/v100/book/chapter_detail")
                .add("bid",bid)
                .add("cid",curId)
                .asResponse(ChapterInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                    //请求完成，重置标记变量
                    isRequest=false;
                    if(response!=null){
                        // Cached before publishing so that loadChapterLockData and the preloads
                        // can reuse it by cid.
                        ChapterManager.getInstance().saveChapter(curId,response);
                        getCurrentChapterLiveData().setValue(response);
                        showContentView(true);
                    }else
                        showNetErrorView(true);
                    //获取上下一章数据
                    if(isPreloading){
                        // An id of 0 is skipped, so a response with no previous id preloads only
                        // the next chapter. Both calls share isPreRequest: if the previous chapter
                        // is not cached and its request starts, the next chapter is published here
                        // only if it is already cached.
                        if(response!=null && response.prev_cid!=0)
                            preloadingChapterData(response.prev_cid,LOAD_PRE);
                        if(response!=null  && response.next_cid!=0)
                            preloadingChapterData(response.next_cid,LOAD_NEXT);
                    }
                    // 阅读解锁事件上报
                    if(response!=null){
                        // A read_unlock event with the book name, unlock type and coin value is
                        // logged for every non-null load, including chapter reloads.
                        Bundle bundle = new Bundle();
                        bundle.putString("content_type", bookName);
                        bundle.putString("unlock_type", response.unlock_type);
                        bundle.putFloat("value", response.book_coin);
                        AnalyticsEventHelper.logEvent("read_unlock", bundle);
                    }
                    loadingDialogVisibility.setValue(false);
                }, (OnError) error -> {
                    //请求完成，重置标记变量
                    isRequest=false;
                    showNetErrorView(true);
                    loadingDialogVisibility.setValue(false);
                });
    }

    //预加载数据
    public void preloadingChapterData(final int cid, int type){
        // A cached chapter is published at once, without touching isPreRequest or the network.
        ChapterInfo chapter=ChapterManager.getInstance().loadChapter(cid);
        if(chapter!=null)   {
            loadingDialogVisibility.setValue(false);
            switch (type){
                case LOAD_PRE:
                    preChapterLiveData.setValue(chapter);
                    break;
                case LOAD_NEXT:
                    nexChapterLiveData.setValue(chapter);
                    break;
            }
            return;
        }
        //章节为空，不能继续
        if(cid==0){
            return;
        }
        //正在请求数据，无需再次请求
        if(isPreRequest){
            return;
        }
        isPreRequest=true;
        RxHttp.postForm("https://api.bookapp.example/v100/book/chapter_detail")
                .add("bid",bid)
                .add("cid",cid)
                .asResponse(ChapterInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                    //保存章节
                    ChapterManager.getInstance().saveChapter(cid,response);
                    // The response is cached first, then the switch on type picks the LiveData it
                    // goes to.
                    loadingDialogVisibility.setValue(false);
                    switch (type){
                        case LOAD_PRE:
                            isPreRequest=false;
                            preChapterLiveData.setValue(response);
                            break;
                        case LOAD_NEXT:
                            isPreRequest=false;
                            nexChapterLiveData.setValue(response);
                            break;
                    }
                }, (OnError) error -> {
                    isPreRequest=false;
                    loadingDialogVisibility.setValue(false);
                    error.show();
                });
    }


    /**
     * When is_auto is 1, the chapter is always fetched again; otherwise a cached copy is published
     * again, and only a cache miss goes to the network. Neighbours are not preloaded on this path.
     */
    public void loadChapterLockData(ChapterInfo chapterInfo){
        // 自动解锁或无缓存时重新请求章节，否则使用缓存
        ChapterInfo cache=ChapterManager.getInstance().loadChapter(chapterInfo.cid);
        if(UserInfoHelper.getUserInfoBean().is_auto==1||cache==null)
            loadChapterDetail(chapterInfo.cid,false);
        else
            getCurrentChapterLiveData().setValue(cache);
    }


    /**
     * auto_unlock is sent with the purchase and, on success, stored as the user's is_auto, which
     * loadChapterLockData checks later. chapterBuyCode receives 0 on success and -1 on failure.
     */
    public void doChapterBuy(final int auto_unlock,final int cid){
        if(isBuyRequest){
            return;
        }
        if(bid==0){
            return;
        }
        isBuyRequest=true;
        //请求支付接口
        RxHttp.postForm("https://api.bookapp.example/v100/book/unlock_chapter")
                .add("bid",bid)
                .add("cid",cid)
                .add("auto_unlock",auto_unlock)
                .asResponse(ChapterUnlockResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                    isBuyRequest=false;
                    // Reloads the chapter with preloading after the purchase. It returns early if
                    // a detail or urge request already holds isRequest.
                    loadChapterDetail(cid);
                    UserInfoHelper.getUserInfoBean().is_auto = auto_unlock;
                    UserInfoHelper.refreshUser();
                    chapterBuyCode.setValue(0);

                    // 阅读解锁事件上报
                    Bundle bundle = new Bundle();
                    bundle.putString("content_type", bookName);
                    bundle.putString("unlock_type", response.unlock_type);
                    bundle.putFloat("value", response.book_coin);
                    AnalyticsEventHelper.logEvent("read_unlock", bundle);
                }, (OnError) error -> {
                    error.show();
                    isBuyRequest=false;
                     chapterBuyCode.setValue(-1);
                });
    }

    /**
     * Requests six recommended books per page for the current book, one page per call, while no
     * earlier call is pending.
     */
    public void loadEndPage(){
        if(isEndRequest)
            return;
        if(bid==0)
            return;
        isEndRequest=true;
        //页面大小设置为6
       RxHttp.get("https://api.bookapp.example/v100/book/guess_like")
                .add("bid",bid)
                .add("list_num",6)
                .add("page",page)
                .asParser(ResponseParser.getPageListData(BookInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                    isEndRequest=false;

                    //无后续页面，滚动到尾部可以从第一页重新开始
                    if(ListUtils.isEmpty(response.list_data)){
                        // Example: pages 1 and 2 return books and page 3 returns none, so page
                        // goes to 2, then 3, then back to 1, and the next call starts over. The
                        // empty list is still published.
                        page=1;
                    }else
                        page++;
                    getPageEndLiveData().setValue(response.list_data);
                    loadingDialogVisibility.setValue(false);
                }, (OnError) error -> {
                    isEndRequest=false;
                    loadingDialogVisibility.setValue(false);
                });
    }

    /**
     * Uses isRequest, so it does nothing while a chapter detail is loading, and it blocks chapter
     * loads until it finishes.
     */
    public void doUrgeMore(){
        //本本为空，不能继续
        if(bid==0){
            return;
        }
        //正在请求数据，无需再次请求
        if(isRequest){
            return;
        }
        isRequest=true;
        RxHttp.postForm("https://api.bookapp.example/v100/book/urge_update")
                .add("bid",bid)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                    //请求完成，重置标记变量
                    isRequest=false;
                    ToastUtils.show(TH.getString(375));
                }, (OnError) error -> {

                    //请求完成，重置标记变量
                    error.show();
                    isRequest = false;
                });
    }

}
