/*
 * Shows one comment in full as a header above a paged list of its replies, and lets the user like
 * the comment or a reply, post a reply, report the comment or block its author. The comment
 * arrives through the intent extras and is handed to the view model, which does the network work;
 * the activity only reacts to the view model's LiveData for the header, first page, further pages,
 * like results and reply results. init must run before setListeners, because the listeners are
 * attached to the adapter and header binding that init creates. The observers are registered
 * before the first loadData so they receive its results.
 */
package com.dorderix.novel.module.bookstore.commentDetail;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.interfaces.OnItemObjectClickListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.KeyboardUtils;
import com.common.lib.utils.ScreenUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityCommentDetailBinding;
import com.dorderix.novel.databinding.RecyclerItemCommentBinding;
import com.dorderix.novel.module.bookstore.comment.CommentInfo;
import com.dorderix.novel.module.bookstore.report.ReportActivity;
import com.dorderix.novel.widget.RecyclerViewHelper;

import java.util.ArrayList;

/**
 * 评论详情
 *
 */
public class CommentDetailActivity extends BaseActivity<CommentDetailViewModel, ActivityCommentDetailBinding> {

	private CommentInfo commentInfo;
	/**
	 * Index in the adapter's data list (header not counted) of the reply whose like is pending; -1
	 * means none. It is set on a reply like tap and cleared after the like observer updates that
	 * row.
	 */
	private int position = -1;
	private ReplyAdapter replyAdapter;
	/**
	 * Header view built from the comment list item layout, so the comment looks the same here as
	 * in a list.
	 */
	private RecyclerItemCommentBinding commentBinding;

	/**
	 * Stores the comment as a Serializable under the same key that init reads back.
	 */
	public static void go(Context context, CommentInfo commentInfo) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("PARAM_COMMENT_OBJECT", commentInfo);
		ActivityUtils.startActivity(context, CommentDetailActivity.class, bundle);
	}

	@Override
	protected void onCreateProxy(Bundle savedInstanceState) {
		setContentView(R.layout.activity_comment_detail);

		// 初始化
		init();
		// 设置监听
		setListeners();
		// 观察ViewModel
		onObserveViewModel();

		viewModel.loadData();
	}

	@Override
	public void init() {
		// getExtras() is assumed non-null here, which holds when the screen is opened through go.
		commentInfo = (CommentInfo) getIntent().getExtras().getSerializable("PARAM_COMMENT_OBJECT");
		viewModel.setCommentInfo(commentInfo);

		setTitleText(TH.getString(363));
		// 回复列表
		replyAdapter = new ReplyAdapter();
		bindingView.rvReplyList.setLayoutManager(new LinearLayoutManager(this));
		bindingView.rvReplyList.setAdapter(replyAdapter);

		// 评论信息
		commentBinding = RecyclerItemCommentBinding.inflate(getLayoutInflater(), bindingView.rvReplyList, false);
		// Lifts any line limit the item layout puts on the comment text, so the header shows the
		// whole comment.
		commentBinding.txtCommentContent.setMaxLines(Integer.MAX_VALUE);
		// Because the comment is a header, reply rows sit one adapter position below their index
		// in getData().
		replyAdapter.addHeaderView(commentBinding.getRoot());

		// An empty list makes the adapter start with only the header, before the first page
		// arrives.
		replyAdapter.setNewInstance(new ArrayList<>());

		View decorView = getWindow().getDecorView();
		View contentView = findViewById(android.R.id.content);
		// The listener runs on every layout pass of the window, including when the keyboard opens
		// or closes.
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener(decorView, contentView));

		RecyclerViewHelper.closeAnimator(bindingView.rvReplyList);
	}

	/**
	 * Pads the bottom of the root by the height the window's visible frame has lost, plus 20dp.
	 * For example, with screenHeight 2000 and rect.bottom 1200 the padding is 800 + dp2px(20).
	 * When no navigation bar is detected, its height is added as well.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View contentView) {
		return new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect rect = new Rect();
				decorView.getWindowVisibleDisplayFrame(rect);
				int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
				// 输入法的高度
				int bottomMargin;
				if (ScreenUtils.isNavigationBarExist(CommentDetailActivity.this)) {
					bottomMargin = (screenHeight - rect.bottom) + DensityUtils.dp2px(20.0F);
				} else {
					bottomMargin = (screenHeight - rect.bottom + ScreenUtils.getNavigationBarHeight(context)) + DensityUtils.dp2px(20.0F);
				}

				if (bottomMargin != 0) {
					// Padding is only set when it differs from the current value. setPadding
					// triggers another layout, which would call this listener again.
					if (bindingView.getRoot().getPaddingBottom() != bottomMargin) {
						bindingView.getRoot().setPadding(0, 0, 0, bottomMargin);
					}
				} else {
					if (bindingView.getRoot().getPaddingBottom() != 0) {
						bindingView.getRoot().setPadding(0, 0, 0, 0);
					}
				}
			}
		};
	}

	@Override
	public void setListeners() {
		bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
			// A refresh is refused while a load-more is in progress, and its indicator is closed
			// at once. This keeps page numbers from two requests from mixing.
			if (replyAdapter.getLoadMoreModule().isLoading()) {
				refreshLayout.finishRefresh();
				return;
			}
			viewModel.loadData();
		});
		replyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadDataMore());
		replyAdapter.setOnChildItemObjectClickListener((OnItemObjectClickListener<ReplyInfo>) (view, position, item) -> {
			// The tapped reply's index is kept so the like result can later be written into that
			// row.
			this.position = position;
			viewModel.doLike(item.id, false);
		});
		bindingView.etReply.setOnEditorActionListener((v, actionId, event) -> {
			// The keyboard's send action posts the trimmed text. Empty text is still reported as
			// handled (true) but sends nothing.
			if (actionId == EditorInfo.IME_ACTION_SEND) {
				// 发送评论
				String content = bindingView.etReply.getText().toString().trim();
				if (TextUtils.isEmpty(content)) {
					return true;
				}
				viewModel.doAddReply(content);
				return true;
			}
			return false;
		});
		commentBinding.txtLikeCount.setOnClickListener(v -> {
			// A comment that is already liked, or missing, sends no like request.
			if (commentInfo == null || commentInfo.isLike()) {
				return;
			}

			viewModel.doLike(commentInfo.id, true);
		});

		commentBinding.imgCommentMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showPopupWindow(view);
			}
		});
	}

	/**
	 * Builds a focusable popup below the "more" icon with two actions, report and block. Each
	 * action first dismisses the popup and does nothing when there is no comment.
	 */
	private void showPopupWindow(View view) {
		View contentView = LayoutInflater.from(this).inflate(R.layout.popu_comment_more, null);
		PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		((TextView)contentView.findViewById(R.id.txt_comment_report)).setText(TH.getString(112));
		((TextView)contentView.findViewById(R.id.txt_comment_shield)).setText(TH.getString(113));

		//设置各个控件的点击响应
		contentView.findViewById(R.id.txt_comment_report).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popWnd != null) {
					popWnd.dismiss();
				}

				if (commentInfo == null) {
					return;
				}

				ReportActivity.goCommentReport(context, commentInfo.id);
			}
		});
		contentView.findViewById(R.id.txt_comment_shield).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popWnd != null) {
					popWnd.dismiss();
				}

				if (commentInfo == null) {
					return;
				}
				// Blocking asks for confirmation first, then blocks the comment's author by
				// user_id, not the comment id.
				PromptDialog.buildAndShow(context, TH.getString(364), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						viewModel.doBookShield(commentInfo.user_id);
					}
				});
			}
		});

		//显示PopupWindow
		popWnd.setTouchable(true);
		popWnd.setBackgroundDrawable(new ColorDrawable());
		popWnd.showAsDropDown(view);
	}

	/**
	 * 提交回复
	 */
	public void onClickCommitReply(View view) {
		// Same rule as the keyboard send action: trimmed text that is empty is not sent.
		String content = bindingView.etReply.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			return;
		}

		viewModel.doAddReply(content);
	}

	/**
	 * 观察ViewModel
	 */
	private void onObserveViewModel() {
		viewModel.getCommentLiveData().observe(this, new Observer<CommentInfo>() {
			@Override
			public void onChanged(CommentInfo commentInfo) {
				// Guards against a value arriving before init has created the header binding.
				if (commentBinding == null) {
					return;
				}
				commentBinding.setCommentInfo(commentInfo);
			}
		});
		// 监听页面加载状态
		viewModel.getPageLoadStatus().observe(this, status -> {
			// The refresh indicator is closed for every status. OK re-enables load more, NO_DATA
			// marks the list as ended, and ERROR relies on the error view the view model shows.
			bindingView.refreshLayout.finishRefresh();

			switch (status) {
				case OK:
					replyAdapter.getLoadMoreModule().setEnableLoadMore(true);
					break;
				case NO_DATA:
					replyAdapter.getLoadMoreModule().loadMoreEnd();
					break;
				case ERROR:
					break;
			}
		});
		viewModel.getLoadMoreStatus().observe(this, status -> {
			// The load-more spinner is cleared first; end or fail then sets the footer's final
			// state.
			replyAdapter.getLoadMoreModule().loadMoreComplete();
			switch (status) {
				case OK:
					break;
				case NO_DATA:
					replyAdapter.getLoadMoreModule().loadMoreEnd();
					break;
				case ERROR:
					replyAdapter.getLoadMoreModule().loadMoreFail();
					break;
			}
		});
		// 监听列表数据
		viewModel.getMutableLiveData().observe(this, list -> {
			// A first page replaces the whole list, while later pages are appended below it.
			replyAdapter.setNewInstance(list);
		});
		viewModel.getMutableLiveDataMore().observe(this, list -> {
			replyAdapter.addData(list);
		});
		viewModel.getLikeLiveData().observe(this, item -> {
			if (-1 != position) {
				replyAdapter.getData().set(position, item);
				// The data index is shifted by the header count to reach the matching adapter
				// position.
				replyAdapter.notifyItemChanged(position + replyAdapter.getHeaderLayoutCount());
				position = -1;
			}
		});
		viewModel.getReplyCodeLiveData().observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer value) {
				// A successful reply clears the input and hides the keyboard; the emitted value
				// itself is not used.
				bindingView.etReply.setText("");
				KeyboardUtils.closeKeyboard(context, bindingView.etReply);
			}
		});
	}

	@Override
	protected void onRefresh() {
		viewModel.loadData();
	}
}
