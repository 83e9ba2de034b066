/*
 * Loads a book's detail by id and fans the response out: the whole record to one LiveData, the
 * recommended and similar lists to SingleLiveEvents, and the book's share data to a field. It also
 * unlocks chapters, blocks a user, and confirms a book's age level; the last two reload the detail
 * on success. setBid must be called with a nonzero id first, or loadDetailData returns without
 * requesting. Two separate flags keep detail loads from overlapping and unlock requests from
 * overlapping.
 */
package com.dorderix.novel.module.bookstore.detail;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.SingleLiveEvent;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.common.entity.ShareInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.ChapterDetailInfo;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;

public class BookDetailViewModel extends BaseViewModel {


    //书籍id
    private int bid;

    // 记录购买状态
    private boolean isRequest;

    //书籍详情数据刷新
    private final MutableLiveData<BookDetailInfo> liveData = new MutableLiveData<>();

    //猜你喜欢
    private final MutableLiveData<List<BookInfo>> guessBookData = new SingleLiveEvent<>();

    /**
     * Similar books from the detail response, kept separate from the recommended list.
     */
    private final MutableLiveData<List<BookInfo>> similarBookLiveData = new SingleLiveEvent<>();

    //分享信息
    private ShareInfo shareInfo;

    public BookDetailViewModel(Application application) {
        super(application);
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public MutableLiveData<BookDetailInfo> getLiveData() {
        return liveData;
    }

    public MutableLiveData<List<BookInfo>> getGuessBookData() {
        return guessBookData;
    }

    public MutableLiveData<List<BookInfo>> getSimilarBookLiveData() {
        return similarBookLiveData;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    /**
     * True while a detail request is pending. Both callbacks clear it, so a failed load can be
     * retried.
     */
    private boolean isBookDetailRequest = false;

    public void loadDetailData() {
        // No book chosen yet, since bid is still 0, so there is nothing to request.
        if (bid == 0) {
            return;
        }

        // A call made while a load is pending is dropped, not queued. For example, a reload from
        // doBookShield that arrives during a pending load does nothing.
        if(isBookDetailRequest)
            return;

        isBookDetailRequest = true;


        RxHttp.get("https://api.storyhub.example/v100/book/detail")
                .add("bid", bid)
                .asResponse(BookDetailInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bookDetailInfo -> {
                    // The flag is cleared before publishing, so an observer reacting to the new
                    // value can start another load.
                    isBookDetailRequest = false;
                    getLiveData().setValue(bookDetailInfo);

                    // Cached for getShareInfo; it stays null until the first successful load.
                    shareInfo = bookDetailInfo.book.share_data;
                    getGuessBookData().setValue(bookDetailInfo.recomm);
                    getSimilarBookLiveData().setValue(bookDetailInfo.similar);
                    showContentView(true);
                }, (OnError) errorInfo -> {
                    // On failure the page switches to the network-error view, and the previous
                    // detail value is left as it was.
                    isBookDetailRequest = false;
                    errorInfo.show();
                    showNetErrorView(true);
                });
    }


    /**
     * Returns a LiveData that starts at false and becomes true only when the unlock succeeds. If
     * another unlock is pending, the returned LiveData simply stays false. autoUnlock is sent as
     * auto_unlock; salePrice is not sent.
     */
    public MutableLiveData<Boolean> doChapterBuy(int autoUnlock, int cid, String salePrice) {
        MutableLiveData<Boolean> data = new MutableLiveData<>(false);

        if (isRequest)
            return data;

        isRequest = true;

        RxHttp.postForm("https://api.storyhub.example/v100/book/unlock_chapter")
                .add("bid", bid)
                .add("cid", cid)
                .add("auto_unlock", autoUnlock)
                .asResponse(ChapterDetailInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chapterDetailInfo -> {
                    UserInfoHelper.refreshUser(); //更新个人信息

                    isRequest = false;

                    // Posts 0 on the UPDATE_CHAPTER_LOCK channel so that subscribers elsewhere can
                    // refresh their chapter lock state.
                    LiveEventBus.get("UPDATE_CHAPTER_LOCK")
                            .post(0);

                    // Keeps the local user record's auto-unlock setting matched to the value just
                    // sent to the server.
                    UserInfoHelper.getUserInfoBean().is_auto = autoUnlock;

                    data.setValue(true);

                    AnalyticsEventHelper.logUnlockChapterEvent(chapterDetailInfo.chapter, chapterDetailInfo.pay_info);

                    // The toast appears only when the server returned a non-empty unlock message.
                    if (chapterDetailInfo == null || chapterDetailInfo.pay_info == null || TextUtils.isEmpty(chapterDetailInfo.pay_info.unlock_msg))
                        return;

                    ToastUtils.show(chapterDetailInfo.pay_info.unlock_msg);
                }, (OnError) errorInfo -> {
                    errorInfo.show();

                    // Releases the guard so the user can try the unlock again.
                    isRequest = false;
                    data.setValue(false);
                });

        return data;
    }

    /**
     * Sends uid as shield_uid, shows the reply text as a toast when it is not empty, and then
     * reloads the detail. On failure it only shows the error.
     */
    public void doBookShield(int uid) {
        RxHttp.postForm("https://api.storyhub.example/v100/book/shield")
                .add("shield_uid", uid)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    if(!TextUtils.isEmpty(s))
                        ToastUtils.show(s);

                    loadDetailData();
                }, (OnError) errorInfo -> {
                    errorInfo.show();
                });
    }


    /**
     * Sends the bid passed in, not the stored one, to confirm the age level. On success,
     * loadDetailData reloads using the stored bid.
     */
    public void doBookLevel18Confirm(int bid){
        RxHttp.postForm("https://api.storyhub.example/v100/book/level18_confirm")
                .add("bid", bid)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    loadDetailData();
                }, (OnError) errorInfo -> {
                    errorInfo.show();
                });
    }

}
