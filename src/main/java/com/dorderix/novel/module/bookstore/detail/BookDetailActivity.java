/*
 * Shows one book's detail page, keyed by an integer book id that comes from the launch intent, a
 * new intent or a refresh event, and runs chapter unlocking and in-app payment from that page. The
 * view model's detail live data fills two header bindings, an empty-comment header and a footer
 * around one comment RecyclerView, while separate live data fill the horizontal guess and
 * similar-book lists. Event-bus channels reload the page after comment, reply, like, shelf or
 * reading-history changes, and they also carry the payment chain: order creation, product query,
 * billing flow, purchase verification, chapter purchase and opening the reader. Unlock callbacks
 * share state through currentLockInfo, lockDialog, rechargeSort and details, so showLockDialog
 * must set currentLockInfo before the lock dialog opens or a verified order is handled.
 */
package com.dorderix.novel.module.bookstore.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.ad.base.QxADListener;
import com.common.lib.ad.bean.AdBean;
import com.common.lib.ad.utils.AdLoadUtil;
import com.common.lib.interfaces.OnItemObjectClickListener;
import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityManager;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.DialogUtils;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.LogUtils;
import com.common.lib.utils.OnClickUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.ActivityBookdetailBinding;
import com.dorderix.novel.databinding.IncludeBookdetailFooterBinding;
import com.dorderix.novel.databinding.IncludeBookdetailHeader2Binding;
import com.dorderix.novel.databinding.IncludeBookdetailHeaderBinding;
import com.dorderix.novel.databinding.RecyclerItemCommentEmptyBinding;
import com.dorderix.novel.help.share.ShareDialog;
import com.dorderix.novel.help.share.ShareHelper;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.module.bookstore.comment.CommentActivity;
import com.dorderix.novel.module.bookstore.comment.CommentAdapter;
import com.dorderix.novel.module.bookstore.comment.CommentDialog;
import com.dorderix.novel.module.bookstore.comment.CommentInfo;
import com.dorderix.novel.module.bookstore.comment.CommentManager;
import com.dorderix.novel.module.bookstore.commentDetail.CommentDetailActivity;
import com.dorderix.novel.module.bookstore.home.adapter.BookStoreHomeMultipleListAdapter;
import com.dorderix.novel.module.bookstore.more.BookMoreActivity;
import com.dorderix.novel.module.bookstore.report.ReportActivity;
import com.dorderix.novel.module.mine.recharge.PaySusDialog;
import com.dorderix.novel.module.mine.recharge.RechargeActivity;
import com.dorderix.novel.module.mine.recharge.RechargeInfo;
import com.dorderix.novel.module.reader.dialog.BookAdLoadingDialog;
import com.dorderix.novel.module.reader.dialog.BookFreeInsufficientDialog;
import com.dorderix.novel.module.reader.dialog.BookLockDialog;
import com.dorderix.novel.module.reader.dialog.OnBookLockClickListener;
import com.dorderix.novel.module.reader.entity.AdvertUnlockConfigInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.BookTagInfo;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.entity.ChapterLockInfo;
import com.dorderix.novel.module.reader.helper.BookLockManager;
import com.dorderix.novel.module.reader.helper.BookManager;
import com.dorderix.novel.module.reader.helper.CatalogManager;
import com.dorderix.novel.module.reader.helper.CatalogType;
import com.dorderix.novel.module.reader.helper.ReaderOpenUtils;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.module.user.LoginPage;
import com.dorderix.novel.pay.GooglePayManager;
import com.dorderix.novel.pay.entity.OrderInfo;
import com.dorderix.novel.pay.entity.OrderVerifyInfo;
import com.dorderix.novel.pay.event.ProductDetailsEvent;
import com.dorderix.novel.pay.event.PurchasesUpdateEvent;
import com.dorderix.novel.thrid.afAnalytics.AFAnalyticsHelper;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.dorderix.novel.widget.RecyclerViewHelper;
import com.dorderix.novel.widget.flowlayout.FlowLayout;
import com.dorderix.novel.widget.flowlayout.TagAdapter;

import java.util.Currency;
import java.util.List;

/**
 * 书籍详情
 */
public class BookDetailActivity extends BaseActivity<BookDetailViewModel, ActivityBookdetailBinding> {

    /**
     * Current book id, read from the PARAM_BID extra in init and replaced by onNewIntent and
     * REFRESH_BOOK_DETAIL; each change is also pushed to the view model with setBid before a
     * reload, so both hold the same book.
     */
    private int bid;
    /**
     * Holds the comment rows, and init also adds to it the two book headers, the empty placeholder
     * and the footer; each detail update replaces only the row list.
     */
    private CommentAdapter commentAdapter;
    private BookStoreHomeMultipleListAdapter guessAdapter;  //猜你喜欢的adapter
    private BookStoreHomeMultipleListAdapter similarAdapter;  //同类推荐的adapter

    /**
     * Header and footer bindings are inflated in init with the RecyclerView as layout parent but
     * not attached; the comment adapter then owns their root views.
     */
    private IncludeBookdetailHeaderBinding headerBinding;
    private IncludeBookdetailHeader2Binding header2Binding;
    private IncludeBookdetailFooterBinding footerBinding;
    private RecyclerItemCommentEmptyBinding emptyBinding;


    // 首次滚动时需等布局完成后再判断标题位置
    private boolean isFirstPage = true;
    // 状态栏的样式
    private boolean isDefault = true;
    // 触发解锁时所在的章节序号
    private int rechargeSort;


    /**
     * Receives onActivityResult so a share flow started from the share dialog can get its result.
     */
    private ShareHelper shareHelper;

    /**
     * Each manager is built with this activity in init; catalogManager also gets the book id and
     * the cid of the last read chapter on every detail update.
     */
    private BookManager bookManager;
    private CatalogManager catalogManager;
    private CommentManager commentManager;


    // 支付流程
    private ProductDetails details;

    // 章节解锁信息
    private ChapterLockInfo currentLockInfo;

    // 解锁弹窗
    private BookLockDialog lockDialog;
    // 解锁
    private BookLockManager lockManager;

    // 正在加载中
    private View loadingView;
    // 错误页面
    private View errorView;

    /**
     * A null context does nothing; otherwise this screen starts with the id in the PARAM_BID extra
     * that init and onNewIntent read back. The guess and similar lists also call this to switch
     * books, and onNewIntent handles the intent when the platform delivers it to a running
     * instance.
     */
    public static void go(Context context, int bid) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BID", bid);
        ActivityUtils.startActivity(context, BookDetailActivity.class, bundle);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bookdetail, true);
        // setListeners, the event observers and the view-model observers all use adapters,
        // bindings and managers created in init, so init has to run first.
        init();
        setListeners();
        registerLiveEventBus();
        onObserveViewModel();
        initGooglePlay();
        // Starts the first detail load; its result comes back through the live-data observers
        // registered just above.
        viewModel.loadDetailData();
        // 书籍详情
        AnalyticsEventHelper.logBookDetailEvent(bid);
        // The loading stub is inflated only after the load has started; until then loadingView is
        // null, and showLoadingView and showContentView do nothing.
        loadingView = ((ViewStub) findViewById(R.id.vs_loading)).inflate();
        // Posts 0 on ORDER_RESTORE each time the screen is created; onNewIntent posts the same
        // value on a switch of book.
        LiveEventBus.get("ORDER_RESTORE").post(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent closes the screen instead of leaving it on the old book.
        if (intent == null) {
            finish();
            return;
        }
        // 书籍详情页内部跳转，更换bid
        bid = intent.getExtras().getInt("PARAM_BID", 0);
        // The new id goes to the view model before the reload, so the load fetches the new book
        // and not the one shown before.
        viewModel.setBid(bid);
        viewModel.loadDetailData();
        // 页面内部跳转，触发一次订单补全
        LiveEventBus.get("ORDER_RESTORE").post(0);
    }

    @Override
    public void init() {
        shareHelper = new ShareHelper();
        bid = getIntent().getExtras().getInt("PARAM_BID", 0);
        viewModel.setBid(bid);
        // Tagged with FLAG_BOOK_DETAIL, the same flag that the second ORDER_VERIFY_CONSUME
        // observer checks before it buys the pending chapter.
        lockManager = new BookLockManager(RechargeActivity.FLAG_BOOK_DETAIL, this);
        commentManager = new CommentManager(this);
        bookManager = new BookManager(this);
        catalogManager = new CatalogManager(this);

        commentAdapter = new CommentAdapter();
        bindingView.rvBookDetail.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvBookDetail.setAdapter(commentAdapter);
        // Inflated with the RecyclerView as parent for its layout params but with attachToParent
        // false, because the adapter adds the root as a header view.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.include_bookdetail_header, bindingView.rvBookDetail, false);
        header2Binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.include_bookdetail_header2, bindingView.rvBookDetail, false);
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.include_bookdetail_footer, bindingView.rvBookDetail, false);
        emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.recycler_item_comment_empty,
                bindingView.rvBookDetail, false);
        // The empty-comment placeholder starts hidden; the detail observer shows it only when the
        // comment list is empty.
        emptyBinding.setVisibility(View.GONE);

        // Header order matters: the book header must sit at adapter position 0, because the scroll
        // listener looks for view_book_name_border in the view at that position.
        commentAdapter.addHeaderView(headerBinding.getRoot());
        commentAdapter.addHeaderView(header2Binding.getRoot());
        commentAdapter.addHeaderView(emptyBinding.getRoot());
        commentAdapter.addFooterView(footerBinding.getRoot());

        guessAdapter = new BookStoreHomeMultipleListAdapter();
        // The guess list scrolls horizontally inside a header of the vertical comment list, and
        // its manager reports no vertical scrolling.
        header2Binding.rvGuessBook.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        header2Binding.rvGuessBook.setAdapter(guessAdapter);

        similarAdapter = new BookStoreHomeMultipleListAdapter();
        footerBinding.rvSimilarBook.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        footerBinding.rvSimilarBook.setAdapter(similarAdapter);

        // The shelf button toggles between adding and removing, based on the book bound to the
        // activity binding.
        bindingView.imgAddBookShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddBookShelf();
            }
        });


    }

    @Override
    public void setListeners() {

        // Switches the title bar between transparent and solid, based on where the book-name
        // border view sits on screen while the list scrolls.
        bindingView.rvBookDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // Acts only while position 0, the first header, is laid out; once it scrolls off,
                // findViewByPosition returns null and the bar keeps the last style set.
                View itemView = layoutManager.findViewByPosition(0);
                if (itemView != null) {
                    TextView textView = itemView.findViewById(R.id.view_book_name_border);
                    // On the first scroll the border view may not have a valid position yet, so it
                    // is measured in the next global layout pass; that callback clears the flag
                    // and removes itself.
                    if (isFirstPage) {
                        textView.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        isFirstPage = false;
                                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        Rect rect = new Rect();
                                        textView.getGlobalVisibleRect(rect);
                                        // The threshold is 50dp in pixels. If it comes to 150px, a
                                        // border top of 120 makes the bar solid, and a top of 200
                                        // keeps it transparent.
                                        if (rect.top <= DensityUtils.dp2px(50)) {
                                            updateStyle(false);
                                        } else {
                                            // The background is set transparent here directly,
                                            // because updateStyle(true) returns early while
                                            // isDefault is already true and would leave the header
                                            // color unchanged.
                                            bindingView.hvHead.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                                            updateStyle(true);
                                        }
                                    }
                                }
                        );
                    } else {
                        Rect rect = new Rect();
                        textView.getGlobalVisibleRect(rect);
                        if (rect.top <= DensityUtils.dp2px(50)) {
                            updateStyle(false);
                        } else {
                            updateStyle(true);
                        }
                    }
                }
            }
        });


        // The share button does nothing until the view model has share info; the info is read
        // again when a share type is picked.
        bindingView.hvHead.setOnRight2BtnClickListener((view) -> {
            if (viewModel.getShareInfo() == null) {
                return;
            }
            // Runs after the user picks a share type; the share_action and share analytics events
            // are logged even when shareHelper is null.
            ShareDialog.buildAndShow(this, (shareType) -> {
                if (shareHelper != null) {
                    shareHelper.share(shareType, context, viewModel.getShareInfo());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("action_val", bid);
                AnalyticsEventHelper.logEvent("share_action", bundle);
                // 分享
                AFAnalyticsHelper.logShareEvent(bid);
            });
        });


        // Tapping a recommended book opens this same screen for that book's id.
        guessAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookInfo bookInfo = (BookInfo) adapter.getItem(position);
            this.go(this.context, bookInfo.bid);
        });

        similarAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BookInfo sameBookInfo = (BookInfo) adapter.getItem(position);
                BookDetailActivity.this.go(BookDetailActivity.this.context, sameBookInfo.bid);
            }
        });


        // Tapping the description asks the view to update itself; the view keeps its own state.
        header2Binding.txtBookDesc.setOnClickListener((view) -> {
            header2Binding.txtBookDesc.updateUI();
        });

        // Opens the chapter catalog only after the detail has loaded; the fast-click guard stops
        // repeated taps from opening it twice.
        header2Binding.flCatalogArea.setOnClickListener((view) -> {
            //目录
            if (OnClickUtils.isFastClick()) {
                return;
            }
            if (viewModel.getLiveData().getValue() == null || viewModel.getLiveData().getValue().book == null) {
                return;
            }
            // When there is reading history, its cid is passed so the catalog can point at the
            // last chapter read.
            ChapterInfo chapterInfo = viewModel.getLiveData().getValue().book.reading_history;
            if (chapterInfo != null) {
                catalogManager.setCid(chapterInfo.cid);
            }
            catalogManager.setSerial_status(viewModel.getLiveData().getValue().book.serialized);  //连载状态
            catalogManager.showDialog(CatalogType.BookDetail);
        });


        header2Binding.txtCommentCount.setOnClickListener((view) -> {
            CommentActivity.go(view.getContext(), bid);
        });

        footerBinding.txtCommentInput.setOnClickListener((view) -> {
            //去评论
            onClickComment();
        });

        // A like on an already-liked comment is dropped, so each comment is liked at most once;
        // the list refresh arrives through COMMENT_LIKE.
        commentAdapter.setOnChildItemObjectClickListener((OnItemObjectClickListener<CommentInfo>) (view, position, commentInfo) -> {
            if (commentInfo.isLike()) {
                return;
            }
            commentManager.onBookCommentLike(commentInfo.id);
        });

        // A row tap opens the detail of that comment; the headers and footer are not items, so
        // getItem returns a comment row.
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommentInfo commentInfo = (CommentInfo) adapter.getItem(position);
            CommentDetailActivity.go(view.getContext(), commentInfo);
        });


        commentAdapter.setOnClickReportListener(new OnItemObjectClickListener<CommentInfo>() {
            @Override
            public void onItemClick(View view, int position, CommentInfo item) {
                if (item == null) {
                    return;
                }
                ReportActivity.goCommentReport(context, item.id);
            }
        });

        // Blocking a commenter asks for confirmation first, then asks the view model to block that
        // comment's user_id.
        commentAdapter.setOnClickShieldListener(new OnItemObjectClickListener<CommentInfo>() {
            @Override
            public void onItemClick(View view, int position, CommentInfo item) {
                if (commentAdapter == null) {
                    return;
                }
                PromptDialog.buildAndShow(context, TH.getString(364), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.doBookShield(item.user_id);
                    }
                });
            }
        });




        // Runs when a chapter is picked in the catalog; locked chapters go into the unlock flow,
        // and free ones open the reader at that chapter.
        catalogManager.setOnItemObjectClickListener((OnItemObjectClickListener<ChapterInfo>) (view, position, item) -> {
            // 章节
            if (item.isLock()) {
                // 触发弹窗
                showLockDialog(item);
            } else {
                // The catalog opens only after the guard at its click handler checked the book, so
                // the detail value is already present here.
                BookInfo info = viewModel.getLiveData().getValue().book;
                if (info.isShow18ConfirmDialog()) {
                    // 需先确认18+提示
                    BookLevelConfirmDialog.buildAndShow(this, (v) -> {
                        // The 18+ confirmation is sent before the reader opens, and opening
                        // happens only from the dialog's confirm callback.
                        viewModel.doBookLevel18Confirm(info.bid);
                        ReaderOpenUtils.openBook(context, bid, item.cid, item.chapter_num);
                    });
                    return;
                }
                // 跳转阅读
                ReaderOpenUtils.openBook(context, bid, item.cid, item.chapter_num);
            }
        });


        // Pull-to-refresh reloads; the detail observer calls finishRefresh when any result, null
        // included, arrives.
        bindingView.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            viewModel.loadDetailData();
        });


        RecyclerViewHelper.closeAnimator(bindingView.rvBookDetail);

    }


    /**
     * Every channel here is observed with this activity as lifecycle owner, so the observers stop
     * when the screen is destroyed.
     */
    private void registerLiveEventBus() {
        // This purchase observer only logs while this screen is on top; the purchase itself is
        // handled by the observer in initGooglePlay.
        LiveEventBus.get("PURCHASES_UPDATED", PurchasesUpdateEvent.class).observe(this, new Observer<PurchasesUpdateEvent>() {
            @Override
            public void onChanged(PurchasesUpdateEvent o) {
                if (!(ActivityManager.getActivityManager().getTopActivity() instanceof BookDetailActivity)) {
                    return;
                }
                LogUtils.getInstance().logE("TAG", "BookDetailActivity支付成功了。 ");
            }
        });

        // Only a posted 0 reloads the page; any other code is ignored. The reply, like and history
        // channels below follow the same rule.
        LiveEventBus.get("COMMENT_ADD", Integer.class).observe(this, (code) -> {
            if (code == 0) {
                // 评论
                viewModel.loadDetailData();
            }
        });

        LiveEventBus.get("REPLY_ADD", Integer.class).observe(this, (code) -> {
            if (code == 0) {
                // 回复
                viewModel.loadDetailData();
            }
        });

        LiveEventBus.get("COMMENT_LIKE", Integer.class).observe(this, (code) -> {
            if (code == 0) {
                // 点赞
                viewModel.loadDetailData();
            }
        });

        // Any book added to the shelf reloads this page, whatever shelf state is posted.
        LiveEventBus.get("ADD_BOOK_SHELF", Integer.class).observe(this, (inShelf) -> {
            viewModel.loadDetailData();

        });

        LiveEventBus.get("UPDATE_READER_HISTORY", Integer.class).observe(this, (code) -> {
            if (0 == code) {
                viewModel.loadDetailData();
            }
        });

        // The payload is a book id, and the lambda parameter shadows the field, hence this.bid. A
        // non-zero id switches the page to that book the same way onNewIntent does.
        LiveEventBus.get("REFRESH_BOOK_DETAIL", Integer.class).observe(this, (bid) -> {
            if (0 != bid) {
                this.bid = bid;
                viewModel.setBid(bid);
                viewModel.loadDetailData();
            }
        });
    }


    private void onObserveViewModel() {
        // Main render path for every detail result, whether from the first load, a refresh, or a
        // reload triggered by an event.
        viewModel.getLiveData().observe(this, (data) -> {
            // Called before the null check so the refresh spinner stops even when the load
            // returned no data.
            bindingView.refreshLayout.finishRefresh();

            if (data == null) {
                return;
            }

            if (data.comment != null) {
                // The empty placeholder is shown exactly when ListUtils reports the comment list
                // empty, and hidden otherwise.
                int visibility = ListUtils.isEmpty(data.comment.list) ? View.VISIBLE : View.GONE;
                this.emptyBinding.setVisibility(visibility);
                // setNewInstance replaces the whole row list, so a reload never appends
                // duplicates.
                commentAdapter.setNewInstance(data.comment.list);
                header2Binding.setCommentCount(data.comment.count);
                // The comment count is formatted into a localized template string and also stored
                // in the binding.
                header2Binding.txtCommentCount.setText(String.format(TH.getString(108), data.comment.count));
            }

            if (data.book != null) {
                // The catalog gets the activity's current bid field rather than an id read from
                // the result.
                catalogManager.setBid(bid);
                bindingView.setBookInfo(data.book);
                headerBinding.setBookInfo(data.book);
                header2Binding.setBookInfo(data.book);
                // An empty thumbnail URL shows the default cover directly; otherwise Glide loads
                // the URL with the default cover as placeholder.
                if (!TextUtils.isEmpty(data.book.thumb)) {
                    Glide.with(this).load(data.book.thumb)
                            .placeholder(R.drawable.default_book_bg)
                            .into(headerBinding.imgBookThumb);
                } else {
                    headerBinding.imgBookThumb.setImageResource(R.drawable.default_book_bg);
                }
                // Tags are rebuilt from this result; a null or empty tag list hides the tag row.
                refreshBookInfoTag(data.book.tags);

                if (data.book.reading_history != null) {
                    //当前阅读章节cid
                    catalogManager.setCid(data.book.reading_history.cid);
                }
            }
            //导流统计
            if (data.book != null) {
                // The viewed_content event uses the book's name and id field from the result.
                Bundle bundle = new Bundle();
                bundle.putString("content_type", data.book.name);
                bundle.putInt("action_val", data.book.id);
                AnalyticsEventHelper.logEvent("viewed_content", bundle);
            }

        });


        // The guess list is replaced on each emission; unlike the similar list, its area is never
        // hidden.
        viewModel.getGuessBookData().observe(this, (data) -> {
            guessAdapter.setNewInstance(data);
        });

        // The similar area is hidden when the list is empty; the adapter keeps its old rows then,
        // but they stay out of sight.
        viewModel.getSimilarBookLiveData().observe(this, (data) -> {
            if (ListUtils.isEmpty(data)) {
                footerBinding.flSimilarBookArea.setVisibility(View.GONE);
                footerBinding.rvSimilarBook.setVisibility(View.GONE);
            } else {
                similarAdapter.setNewInstance(data);
                footerBinding.flSimilarBookArea.setVisibility(View.VISIBLE);
                footerBinding.rvSimilarBook.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Wires the payment chain: QUERY_SKU_LIST shows the lock dialog, ORDER_CREATE queries the
     * product, QUERY_SKU_MAP launches billing, PURCHASES_UPDATED verifies, and
     * ORDER_VERIFY_CONSUME reports and buys the chapter.
     */
    private void initGooglePlay() {
        // Fires after showLockDialog requested the recharge products; it clears the loading dialog
        // and opens the lock dialog, which checks itself that this screen is on top.
        LiveEventBus.get("QUERY_SKU_LIST", Object.class).observe(this, (obj) -> {
            DialogUtils.dismissLoading();
            showLockDialogUI();
        });
        // Fires after a recharge item in the lock dialog created an order; only the screen on top
        // goes on to query that order's product.
        LiveEventBus.get("ORDER_CREATE", OrderInfo.class).observe(this, (orderInfo) -> {
            if (!(ActivityManager.getActivityManager().getTopActivity() instanceof BookDetailActivity)) {
                return;
            }
            if (orderInfo == null) {
                return;
            }
            // The product type "inapp" marks one-time products in Play Billing.
            GooglePayManager.getInstance().querySkuDetailsAsync("inapp", orderInfo.order_id, orderInfo.product_id);
        });

        // A null event means no product details came back, so the user gets a prompt whose OK
        // button restarts the billing connection.
        LiveEventBus.get("QUERY_SKU_MAP", ProductDetailsEvent.class).observe(this, (productDetailsEvent) -> {
            if (!(ActivityManager.getActivityManager().getTopActivity() instanceof BookDetailActivity)) {
                return;
            }
            if (productDetailsEvent == null) {
                PromptDialog promptDialog = new PromptDialog();
                promptDialog.setTitle(TH.getString(259));
                promptDialog.setMessage(TH.getString(260));
                promptDialog.setOnOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GooglePayManager.getInstance().startConn();
                    }
                });
                promptDialog.show(context.getSupportFragmentManager(), promptDialog.getClass().getSimpleName());
                return;
            }
            details = productDetailsEvent.details;
            // details is kept in the field because the verified-order observer reads its price,
            // currency and product id later for analytics.
            GooglePayManager.getInstance().launchGooglePlay(BookDetailActivity.this, productDetailsEvent.orderId, details);
            //量化统计-加入购物车
            float cost = (float) details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000;
            // The cost on the line above divides price micros by 1,000,000; for example, 4990000
            // micros gives 4.99 in the offer's currency.
            AnalyticsEventHelper.logAddToCartEvent(bid, Currency.getInstance(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()), cost);

        });

        // Registered in addition to the logging observer in registerLiveEventBus, so each
        // PURCHASES_UPDATED event reaches both observers.
        LiveEventBus.get("PURCHASES_UPDATED", PurchasesUpdateEvent.class).observe(this, new Observer<PurchasesUpdateEvent>() {
            @Override
            public void onChanged(PurchasesUpdateEvent o) {
                if (!(ActivityManager.getActivityManager().getTopActivity() instanceof BookDetailActivity)) {
                    return;
                }
                if (o.billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    return;
                }
                if (ListUtils.isEmpty(o.purchases)) {
                    return;
                }
                // Cancelled flows and results without purchases are dropped before this point. The
                // FLAG_BOOK_DETAIL tag is what the ORDER_VERIFY_CONSUME observer below matches on.
                GooglePayManager.getInstance().verifyCousume(o.purchases, RechargeActivity.FLAG_BOOK_DETAIL, false);
            }
        });
        // First of two verified-order observers; it only gives feedback and analytics, and only
        // while this screen is on top.
        LiveEventBus.get("ORDER_VERIFY_CONSUME", OrderVerifyInfo.class).observe(this, new Observer<OrderVerifyInfo>() {
            @Override
            public void onChanged(OrderVerifyInfo orderVerifyInfo) {
                if (!(ActivityManager.getActivityManager().getTopActivity() instanceof BookDetailActivity)) {
                    return;
                }
                // 庆祝解锁成功
                ToastUtils.show(TH.getString(254));
                // For a non-resumed order the success dialog shows coin and bonus amounts; a
                // resumed order gets only the toast.
                if (!orderVerifyInfo.isResume) {
                    PaySusDialog.buildAndShow(context, orderVerifyInfo.coin_num, orderVerifyInfo.bonus_num, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // From the success dialog, a guest user is sent to the login page for
                            // the recharge case, and other users just close it.
                            if (UserInfoHelper.isGuestLogin()) {
                                // 游客登陆
                                LoginActivity.go(v.getContext(), LoginPage.Page_Recharge);
                            }
                        }
                    });
                }
                // 谷歌支付模块，支付的事件
                if (details == null) {
                    // Without a stored product, such as for an order restored before any product
                    // query here, the purchase analytics are skipped.
                    return;
                }
                // The same micros-to-units conversion as in the product observer, passed as a
                // string to the success event.
                float cost = (float) details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000;
                // 打点 谷歌支付购买成功
                AnalyticsEventHelper.logPurchasedSuccessEvent(bid, Currency.getInstance(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()), String.valueOf(cost), details.getProductId());
                // 购买事件
                AnalyticsEventHelper.logPurchase(cost,
                        Currency.getInstance(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()),
                        orderVerifyInfo.orderId,
                        details.getProductId());
            }
        });
        // This second observer has no foreground check. It acts only when the event flag equals
        // FLAG_BOOK_DETAIL, the same value this screen passes to BookLockManager, verifyCousume and
        // RechargeActivity. It buys the locked chapter and then closes the lock dialog.
        LiveEventBus.get("ORDER_VERIFY_CONSUME", OrderVerifyInfo.class).observe(this, (orderInfo) -> {
            if (RechargeActivity.FLAG_BOOK_DETAIL == orderInfo.flag) {
                // currentLockInfo is set only by showLockDialog, so with no chapter pending a
                // verified order buys nothing.
                if (currentLockInfo == null) {
                    return;
                }

                // Buys the pending chapter now that the balance was topped up; a successful buy
                // opens the reader.
                doChapterBuy(currentLockInfo);

                // dismissAllowingStateLoss is used because this observer has no foreground check
                // and may run after state was saved; the field is cleared so the same dialog is
                // not closed twice.
                if (lockDialog != null) {
                    lockDialog.dismissAllowingStateLoss();
                    lockDialog = null;
                }

            }
        });
    }


    /**
     * 触发解锁弹窗
     */
    private void showLockDialogUI() {
        // Only the screen on top opens the dialog; runOnUiThread keeps its creation on the main
        // thread whatever thread calls this.
        if (!(ActivityManager.getActivityManager().getTopActivity() instanceof BookDetailActivity)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The callbacks read the currentLockInfo field when they run, not when the dialog
                // is built, so they act on the chapter that is pending at that time.
                OnBookLockClickListener listener = new OnBookLockClickListener() {
                    @Override
                    public void onResult(boolean autoUnlock, boolean toRecharge, String chapterPrice) {
                        // 刷新弹窗回调
                        currentLockInfo.is_auto = autoUnlock ? 1 : 0;
                        // The dialog's auto-unlock choice is stored as 1 or 0 on the lock info
                        // before buying or recharging.
                        startBookLock(toRecharge, currentLockInfo);
                    }

                    @Override
                    public void onAdLock() {
                        loadAdvertUnLockConfigData(currentLockInfo);
                    }

                    @Override
                    public void onRechargeItem(RechargeInfo item) {
                        // 虚拟货币
                        if (!GooglePayManager.getInstance().isReady()) {
                            // If billing is not ready, no order is created, and the prompt's OK
                            // button restarts the billing connection.
                            PromptDialog promptDialog = new PromptDialog();
                            promptDialog.setTitle(TH.getString(259));
                            promptDialog.setMessage(TH.getString(260));
                            promptDialog.setOnOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    GooglePayManager.getInstance().startConn();
                                }
                            });
                            promptDialog.show(context.getSupportFragmentManager(), promptDialog.getClass().getSimpleName());
                            return;
                        }
                        // A created order comes back on ORDER_CREATE, which continues the chain in
                        // initGooglePlay.
                        GooglePayManager.getInstance().createOrder(bid, item.sku_id, item.product_id);
                    }
                };

                // Without loaded detail there is no book to show, so no dialog opens.
                if (viewModel.getLiveData().getValue() == null) {
                    return;
                }
                // The dialog is kept in lockDialog so the verified-order observer can close it
                // after the chapter is bought.
                lockDialog = BookLockDialog.buildAndShow(context, CatalogType.BookDetail,
                        viewModel.getLiveData().getValue().book, currentLockInfo, lockManager.isReg7dayNotRecharge(),
                        lockManager.getRechargeInfos(), listener);
            }
        });

    }

    /**
     * 章节购买弹窗
     *
     * @param catalog
     */
    private void showLockDialog(ChapterInfo catalog) {
        // Builds the unlock request from the chapter's price, cid and number plus the user's
        // current coin, bonus and auto-unlock values.
        ChapterLockInfo lockInfo = new ChapterLockInfo();
        lockInfo.chapter_price = catalog.coin;
        lockInfo.cid = catalog.cid;
        lockInfo.chapter_num = catalog.chapter_num;
        lockInfo.bonus = UserInfoHelper.getUserInfoBean().bonus_num;
        lockInfo.coin = UserInfoHelper.getUserInfoBean().coin_num;
        lockInfo.is_auto = UserInfoHelper.getUserInfoBean().is_auto;

        // 标记充值项点金所处的章节
        rechargeSort = catalog.chapter_num;

        // True when either isConsumeBound or isConsumeCoin holds for this lock info; with
        // auto-unlock on, that buys the chapter at once, with no dialog.
        boolean isBLowPrice = lockInfo.isConsumeBound() || lockInfo.isConsumeCoin();
        if (UserInfoHelper.getUserInfoBean() != null
                && UserInfoHelper.getUserInfoBean().isAutoLock() && isBLowPrice) {
            // 自动解锁，余额足够时直接购买
            doChapterBuy(lockInfo);
            return;
        }

        // When neither holds, recharge options are loaded first; currentLockInfo is set only on
        // success, and the product query's QUERY_SKU_LIST event then opens the dialog.
        if (!lockInfo.isConsumeBound() && !lockInfo.isConsumeCoin()) {
            // 充值项 需要重新请求充值项的数据
            lockManager.loadRechargeData(new RequestOkListener<Integer>() {
                @Override
                public void onSus(Integer data) {
                    // 充值才处理 当前当前锁定的章节信息
                    currentLockInfo = lockInfo;
                    // 请求真实的SKU充值项订单信息
                    GooglePayManager.getInstance().querySkuDetailsAsync("inapp", lockManager.getRechargeInfos());
                }
            });

        } else {
            // 点金和绑币解锁
            currentLockInfo = lockInfo;
            // Otherwise the chapter can be unlocked from the balance, so the dialog opens straight
            // away.
            showLockDialogUI();
        }

    }


    /**
     * 广告解锁章节
     */
    private void loadAdvertUnLockConfigData(ChapterLockInfo lockInfo) {
        // The server config decides whether a video ad may unlock the chapter; a null config ends
        // the flow silently.
        lockManager.loadAdvertUnLockConfigData(new RequestOkListener<AdvertUnlockConfigInfo>() {
            @Override
            public void onSus(AdvertUnlockConfigInfo info) {
                if (info == null) {
                    return;
                }
                // When ads are allowed, a video plays. When not, a dialog shows the unlock limit
                // and a button that leads to the welfare page when show_btn is 1, or to recharge
                // for any other value.
                if (info.isAllowAdvertUnLock()) {
                    loadAd(lockInfo);
                } else {
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (1 == info.show_btn) {
                                // 去福利页
                                SlideHelper.toWelfare(context);
                            } else {
                                // 去充值
                                SlideHelper.toRecharge(context);
                            }
                        }
                    };
                    // 不允许广告解锁时的提示弹窗
                    BookFreeInsufficientDialog.buildAndShow(context, info.max_unlock_num, info.show_btn, lockManager.getMaxUpRate(), onClickListener);
                }
            }
        });
    }


    /**
     * 触发视频广告
     */
    private void loadAd(ChapterLockInfo lockInfo) {
        // A one-element array lets the anonymous listener assign and read the loading dialog it
        // creates.
        BookAdLoadingDialog[] dialog = new BookAdLoadingDialog[1];
        AdLoadUtil.loadVideo(this, false,
                "watch_advert_unlock_chapter", new QxADListener() {

                    // Listener state: onPlayCompleteAdInfo sets isComplete and aid, and onClosed
                    // reads them to decide whether to unlock.
                    boolean isComplete = false;
                    int aid;

                    @Override
                    public void onStart() {
                        // The loading dialog appears when the ad starts loading; the delayed task
                        // closes it after 30000 ms in case neither onShowed nor onError closes it
                        // first.
                        dialog[0] = BookAdLoadingDialog.buildAndShow(context, lockInfo.chapter_num);
                        SagoApplication.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog[0] != null) {
                                    dialog[0].dismissAllowingStateLoss();
                                }
                            }
                        }, 30000);
                    }

                    @Override
                    public void onError(String msg) {
                        if (dialog[0] != null) {
                            dialog[0].dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onClosed() {
                        // 视频广告播放结束
                        if (isComplete) {
                            // Only fully watched ads unlock; closing early leaves the chapter
                            // locked.
                            AFAnalyticsHelper.logAdViewEvent();
                            // The unlock call sends the ad's id, the book id and the chapter cid;
                            // on success the reader opens at that chapter.
                            lockManager.doAdvertUnlockChapter(aid, bid, lockInfo.cid, new RequestOkListener() {
                                @Override
                                public void onSus(Object data) {
                                    doBuyGoReader(lockInfo);
                                }
                            });
                        }
                    }

                    @Override
                    public void onShowed() {
                        if (dialog[0] != null) {
                            dialog[0].dismissAllowingStateLoss();
                        }

                    }

                    @Override
                    public void onPlayCompleteAdInfo(String adsId, AdBean aid) {
                        isComplete = true;
                        this.aid = aid.id;
                    }
                });
    }


    /**
     * 触发章节购买动作
     *
     * @param lockInfo
     */
    private void startBookLock(boolean toRecharge, ChapterLockInfo lockInfo) {
        // The recharge screen gets FLAG_BOOK_DETAIL so its verified order is picked up by the
        // observer that buys currentLockInfo.
        if (toRecharge) {
            // 跳充值
            RechargeActivity.go(context, bid, RechargeActivity.FLAG_BOOK_DETAIL);
        } else {
            // 做购买接口
            doChapterBuy(lockInfo);
        }
    }

    /**
     * 章节购买
     *
     * @param lockInfo
     */
    private void doChapterBuy(ChapterLockInfo lockInfo) {
        // A null lock info returns without calling the view model.
        if (lockInfo == null) {
            return;
        }

        // Each call observes a new live data from the view model under this lifecycle, and the
        // reader opens only on a true result.
        viewModel.doChapterBuy(lockInfo.is_auto, lockInfo.cid, lockInfo.chapter_price).observe(this, (isSus) -> {
            if (isSus) {
                // 购买成功
                doBuyGoReader(lockInfo);
            }
        });
    }

    /**
     * 解锁完成，打开阅读器
     *
     * @param lockInfo
     */
    private void doBuyGoReader(ChapterLockInfo lockInfo) {
        // rechargeSort holds the chapter number that showLockDialog set for this same chapter, so
        // the reader opens at that number; an adult book first needs the 18+ confirmation.
        BookInfo info = viewModel.getLiveData().getValue().book;
        if (info.isShow18ConfirmDialog()) {
            BookLevelConfirmDialog.buildAndShow(this, (v) -> {
                viewModel.doBookLevel18Confirm(info.bid);
                ReaderOpenUtils.openBook(context, bid, lockInfo.cid,rechargeSort);
            });
        } else {
            ReaderOpenUtils.openBook(context, bid, lockInfo.cid,rechargeSort);
        }
    }


    /**
     * 动态创建对应的tag
     *
     * @param tagInfo
     */
    private void refreshBookInfoTag(List<BookTagInfo> tagInfo) {

        // A null or empty tag list hides the tag row and installs no adapter.
        if (ListUtils.isEmpty(tagInfo)) {
            header2Binding.flowLayoutTags.setVisibility(View.GONE);
            return;
        }
        // Each tag gets 10dp of horizontal and 4dp of vertical padding, turned into pixels once
        // and shared by all tag views.
        final int paddingLR = DensityUtils.dp2px(10);
        final int paddingTM = DensityUtils.dp2px(4);
        final TagAdapter tagAdapter = new TagAdapter<BookTagInfo>(tagInfo) {
            @Override
            public View getView(FlowLayout parent, int position, BookTagInfo o) {
                TextView tagTxv = new TextView(parent.getContext());
                tagTxv.setBackgroundResource(R.drawable.shape_bookstore_home_lab_bg);
                // The color is ARGB, so alpha 0x99, which is 153 of 255 and about 60 percent
                // opaque, applies over white.
                tagTxv.setTextColor(Color.parseColor("#99FFFFFF"));
                tagTxv.setTextSize(14);
                tagTxv.setText(o.name);
                tagTxv.setPadding(paddingLR, paddingTM, paddingLR, paddingTM);
                return tagTxv;
            }
        };
        header2Binding.flowLayoutTags.setAdapter(tagAdapter);
        // Tapping a tag opens a tag search with its name and id; the handler returns false.
        header2Binding.flowLayoutTags.setOnTagClickListener((view, position, parent) -> {
            BookTagInfo tagInfo1 = tagInfo.get(position);
            BookMoreActivity.goTagSearch(context, tagInfo1.name, tagInfo1.id);
            return false;
        });
        header2Binding.flowLayoutTags.setVisibility(View.VISIBLE);


    }


    /**
     * 阅读
     */
    public void onClickReader(View view) {
        //去阅读
        goRead();
    }

    /**
     * 评论
     */
    public void onClickComment() {
        // Submitting the dialog sends the score and text for this book; the page reloads when a 0
        // arrives on COMMENT_ADD.
        CommentDialog.builderAndShow(this, (content, score) -> {
            //提交
            commentManager.onBookCommentAdd(bid, score, content);
        });
    }


    /**
     * 登录页面跳转类型
     */
    private static final int FLAG_JUMP_OTHER = 0;  //加入书架跳转登录


    /**
     * 加入书架
     */
    private void onClickAddBookShelf() {
        // The shelf toggle does nothing until a detail result has been bound to the activity
        // binding.
        if (bindingView.getBookInfo() == null) {
            return;
        }

        // The book's inBookshelf state chooses remove or add; both callbacks reload the page
        // whatever status they receive.
        if (bindingView.getBookInfo().inBookshelf()) {
            // 从书架移除
            bookManager.onRemoveBookShelf(bid, FLAG_JUMP_OTHER, bindingView.getBookInfo().name,
                    (status) -> {
                        viewModel.loadDetailData();
                    });
        } else {
            // 加入书架
            bookManager.onAddBookShelf(bid, FLAG_JUMP_OTHER, bindingView.getBookInfo().name,
                    (status) -> {
                        viewModel.loadDetailData();
                    });
        }
    }

    /**
     * 去阅读
     */
    private void goRead() {
        // Reading needs loaded detail with a book; any missing piece just returns.
        if (bindingView == null) {
            return;
        }
        if (viewModel.getLiveData() == null || viewModel.getLiveData().getValue() == null) {
            return;
        }
        BookInfo info = viewModel.getLiveData().getValue().book;
        if (info == null) {
            return;
        }

        // An adult book opens the reader only from the confirmation dialog, after the confirmation
        // was sent to the view model.
        if (info.isShow18ConfirmDialog()) {
            BookLevelConfirmDialog.buildAndShow(this, (v) -> {
                viewModel.doBookLevel18Confirm(info.bid);
                toReadActivity(info);
            });
            return;
        }
        toReadActivity(info);
    }


    /**
     * 跳转阅读器
     */
    private void toReadActivity(BookInfo info) {
        // The book's cid and chapter_num are overwritten from reading history on the object held
        // by the live data, so the reader resumes at the last chapter read.
        if (info.reading_history != null) {
            info.cid = info.reading_history.cid;
            info.chapter_num = info.reading_history.chapter_num;
        }
        ReaderOpenUtils.openBook(context, info);
    }


    @Override
    protected void showLoadingView(boolean isHideImage) {
        // The isHideImage argument is not used; the stub view is only made visible once it exists.
        if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void showContentView() {
        // Hides both the loading view and the error view, whichever of them is showing.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initImmersionBar() {
        // The status bar is transparent while isDefault is true and uses color_status_bar once the
        // bar turns solid.
        int bgResId = isDefault ? android.R.color.transparent : R.color.color_status_bar;
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(false)
                .statusBarColor(bgResId)
                .init();
    }


    /**
     * 更新沉浸式样式
     */
    private void updateStyle(boolean flag) {
        // The two early returns make this a no-op unless the style actually changes, so repeated
        // scroll events do not keep re-initializing the bar.
        if (isDefault && flag) {
            return;
        }
        if (!isDefault && !flag) {
            return;
        }
        isDefault = flag;
        // The header uses the same rule as the status bar: transparent by default, color_main when
        // solid.
        int colorId = isDefault ? android.R.color.transparent : R.color.color_main;
        bindingView.hvHead.setBackgroundColor(ContextCompat.getColor(context, colorId));
        initImmersionBar();
    }


    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Reloads detail data for the current bid after the base class's refresh.
        viewModel.loadDetailData();
    }

    @Override
    protected void showNetErrorView(boolean isHideImage) {
        // The error view is inflated only on the first error; its retry hides it, shows loading
        // and refreshes. Later errors only make it visible again.
        if (errorView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.vs_error_refresh);
            // After inflation the stub is gone from the layout and findViewById returns null, so
            // this return guards against inflating again.
            if (viewStub == null) {
                return;
            }
            errorView = viewStub.inflate();
            View tv = errorView.findViewById(R.id.txt_loading_error_refresh);
            tv.setOnClickListener((view) -> {
                errorView.setVisibility(View.GONE);
                showLoadingView(true);
                onRefresh();
            });
        } else {
            if (errorView.getVisibility() != View.VISIBLE) {
                errorView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to shareHelper, which decides whether the request belongs to a
        // share flow.
        if (shareHelper != null) {
            shareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }
}
