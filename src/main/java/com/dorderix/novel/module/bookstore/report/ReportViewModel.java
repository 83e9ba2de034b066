/*
 * Supplies the report reasons and sends the report. The activity sets the mode and ids before
 * loadReportTypeData or doReport runs. loadReportTypeData turns one of two arrays of string ids
 * into text with TH.getString and publishes the list through liveData. doReport posts a form to
 * the comment-report or feedback endpoint, blocks duplicate submissions with isRequest, and posts
 * a result code to codeLiveData.
 */
package com.dorderix.novel.module.bookstore.report;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

public class ReportViewModel extends BaseViewModel {
    private final MutableLiveData<List<String>> liveData = new MutableLiveData<>();

    /**
     * Array order sets the report type: the entry at index i is sent as type i+1. Each array has
     * eight entries.
     */
    private int[] resReportCommentArr = {130, 131, 132, 133, 134, 135, 136, 66};

    private int[] resReportBookArr = {154, 155, 156, 157, 158, 159, 160, 161};

    private boolean isReportComment;
    private int commentId, bid, cid; // 评论Id 书籍Id 章节Id
    /**
     * Result channel observed by the activity: 0 means success and 1 means failure.
     */
    private final MutableLiveData<Integer> codeLiveData = new SingleLiveEvent<>();
    /**
     * Set before a request is sent and cleared in both callbacks.
     */
    private boolean isRequest;

    public ReportViewModel(Application application) {
        super(application);
    }

    public void setReportComment(boolean isReportComment) {
        this.isReportComment = isReportComment;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public MutableLiveData<List<String>> getLiveData() {
        return liveData;
    }

    public MutableLiveData<Integer> getCodeLiveData() {
        return codeLiveData;
    }

    public void loadReportTypeData() {
        // 举报类型
        List<String> reportList = new ArrayList<>();
        // The mode must be set before this call; the default false yields the book list.
        if (isReportComment) {
            for (int i = 0; i < resReportCommentArr.length; i++) {
                reportList.add(TH.getString(resReportCommentArr[i]));
            }
        } else {
            for (int i = 0; i < resReportBookArr.length; i++) {
                reportList.add(TH.getString(resReportBookArr[i]));
            }
        }
        getLiveData().setValue(reportList);
        showContentView(true);
    }

    public void doReport(int reportType, String reportReason) {
        // A second submit while a request is running is dropped, not queued.
        if (isRequest) {
            return;
        }
        isRequest = true;
        RxHttpFormParam param;
        // Comment reports send the comment id, while book feedback sends the book and chapter ids
        // instead; both send the type and the content.
        if (isReportComment) {
            param = RxHttp.postForm("https://api.readerapp.example/v100/book/comment_report");
            param.add("id", commentId);
            param.add("type", reportType);
            param.add("content", reportReason);
        } else {
            param = RxHttp.postForm("https://api.readerapp.example/v100/book/add_feedback");
            param.add("bid", bid);
            param.add("cid", cid);
            param.add("type", reportType);
            param.add("content", reportReason);
        }
        param.asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                    isRequest = false;
                    // A non-empty server message is shown as a toast; the success code is posted
                    // either way, so the page closes.
                    if (!TextUtils.isEmpty(response)) {
                        ToastUtils.show(response);
                    }
                    getCodeLiveData().setValue(0);
                }, (OnError) error -> {
                    // Clearing the flag lets the user submit again after a failure.
                    isRequest = false;
                    error.show();
                    getCodeLiveData().setValue(1);
                });
    }
}
