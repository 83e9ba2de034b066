/*
 * Holds the comment and the paging state for its replies, and sends every request as a form POST
 * through RxHttp, bound to the view model with RxLife so callbacks run on the main thread. Each
 * kind of request has its own in-flight flag. A call made while that flag is set is dropped, and
 * the flag is cleared on both success and error. A successful like, reply or block reloads the
 * replies from page 1 through loadData. setCommentInfo must be called before any request, because
 * every request path reads commentInfo.
 */
package com.dorderix.novel.module.bookstore.commentDetail;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.LoadMoreStatus;
import com.common.lib.base.PageLoadStatus;
import com.common.lib.base.PageViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.entity.TipInfo;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.ListUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.SingleLiveEvent;
import com.dorderix.novel.module.bookstore.comment.CommentInfo;


import rxhttp.RxHttp;

/**
 * 评论详情
 */
public class CommentDetailViewModel extends PageViewModel<ReplyInfo> {

	/**
	 * Same object the activity passed in, so the like and reply updates made to it here are
	 * visible through the activity's own reference.
	 */
	private CommentInfo commentInfo;
	// 是否正在加载回复列表
	private boolean isReplyListRequest = false;
	// 是否正在点赞
	private boolean isDoLikeRequest = false;
	// 是否正在添加回复
	private boolean isAddReplyRequest = false;
	// 是否正在屏蔽该用户
	private boolean isShieldRequest = false;

	private final MutableLiveData<ReplyInfo> likeLiveData = new MutableLiveData<>();

	// 添加回复结果
	private final MutableLiveData<Integer> replyCodeLiveData = new MutableLiveData<>();

	private final MutableLiveData<CommentInfo> commentLiveData = new SingleLiveEvent<>();

	public CommentDetailViewModel(@NonNull Application application) {
		super(application);
	}

	public void setCommentInfo(CommentInfo commentInfo) {
		this.commentInfo = commentInfo;
	}

	public MutableLiveData<ReplyInfo> getLikeLiveData() {
		return likeLiveData;
	}

	public MutableLiveData<Integer> getReplyCodeLiveData() {
		return replyCodeLiveData;
	}

	public MutableLiveData<CommentInfo> getCommentLiveData() {
		return commentLiveData;
	}

	@Override
	public void loadData() {
		// The comment is published before the in-flight check, so the header refreshes even when
		// the request is dropped.
		getCommentLiveData().setValue(commentInfo);
		if (isReplyListRequest) {
			return;
		}
		isReplyListRequest = true;

		// Paging example: page is reset to 1 and page 1 is requested. A non-empty result moves
		// page to 2, so the next loadDataMore asks for page 2 and, if it also returns rows, moves
		// page to 3.
		page = 1;
		RxHttp.postForm("https://api.readerapp.example/v100/book/comment_replys")
				.add("id", commentInfo.id)
				.add("page", page)
				.asParser(ResponseParser.getPageListData(ReplyInfo.class))
				.as(RxLife.asOnMain(this))
				.subscribe(info -> {
					isReplyListRequest = false;

					// An empty first page reports NO_DATA; page stays unchanged and the content
					// view is still shown.
					if (ListUtils.isEmpty(info.list_data)) {
						getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
					} else {
						page++;
						getMutableLiveData().setValue(info.list_data);
						getPageLoadStatus().setValue(PageLoadStatus.OK);
					}
					showContentView(true);
				}, (OnError) error -> {
					isReplyListRequest = false;
					showNetErrorView(true);
					getPageLoadStatus().setValue(PageLoadStatus.ERROR);
				});
	}

	@Override
	public void loadDataMore() {
		if (isReplyListRequest) {
			return;
		}
		isReplyListRequest = true;
		RxHttp.postForm("https://api.readerapp.example/v100/book/comment_replys")
				.add("id", commentInfo.id)
				.add("page", page)
				.asParser(ResponseParser.getPageListData(ReplyInfo.class))
				.as(RxLife.asOnMain(this))
				.subscribe(info -> {
					isReplyListRequest = false;

					// An empty later page reports NO_DATA and leaves page where it was.
					if (ListUtils.isEmpty(info.list_data)) {
						getLoadMoreStatus().setValue(LoadMoreStatus.NO_DATA);
					} else {
						page++;
						getMutableLiveDataMore().setValue(info.list_data);
						getLoadMoreStatus().setValue(LoadMoreStatus.OK);
					}
				}, (OnError) error -> {
					isReplyListRequest = false;
					getLoadMoreStatus().postValue(LoadMoreStatus.ERROR);
				});
	}

	/**
	 * 点赞
	 *
	 * @param isCommentLike 是否评论按钮点击
	 */
	public void doLike(int replyId, boolean isCommentLike) {
		if (isDoLikeRequest) {
			return;
		}
		isDoLikeRequest = true;
		RxHttp.postForm("https://api.readerapp.example/v100/book/like_comment")
				.add("id", replyId)
				.asResponse(ReplyInfo.class)
				.as(RxLife.asOnMain(this))
				.subscribe(info -> {
					isDoLikeRequest = false;
					if (isCommentLike) {
						commentInfo.has_liked = 1;
						commentInfo.likes++;
						LiveEventBus.get("COMMENT_LIKE").post(0);
					}
					loadData();
				}, (OnError) error -> {
					isDoLikeRequest = false;
					error.show();
				});
	}

	/**
	 * 添加回复
	 */
	public void doAddReply(String content) {
		if (isAddReplyRequest) {
			return;
		}
		isAddReplyRequest = true;
		RxHttp.postForm("https://api.readerapp.example/v100/book/add_comment_reply")
				.add("id", commentInfo.id)
				.add("content", content)
				.asResponse(String.class)
				.as(RxLife.asOnMain(this))
				.subscribe(msg -> {
					isAddReplyRequest = false;
					if (!TextUtils.isEmpty(msg)) {
						ToastUtils.show(msg);
					}
					commentInfo.comment_num++;
					getCommentLiveData().setValue(commentInfo);
					loadData();

					LiveEventBus.get("REPLY_ADD").post(0);
					getReplyCodeLiveData().setValue(0);
				}, (OnError) error -> {
					isAddReplyRequest = false;
					error.show();
				});
	}

	/**
	 * 屏蔽该用户
	 */
	public void doBookShield(int userId) {
		if (isShieldRequest) {
			return;
		}
		isShieldRequest = true;
		RxHttp.postForm("https://api.readerapp.example/v100/book/shield")
				.add("suid", userId)
				.asResponse(TipInfo.class)
				.as(RxLife.asOnMain(this))
				.subscribe(info -> {
					isShieldRequest = false;
					if (!TextUtils.isEmpty(info.msg)) {
						ToastUtils.show(info.msg);
					}
					loadData();
				}, (OnError) error -> {
					error.show();
					isShieldRequest = false;
				});
	}
}
