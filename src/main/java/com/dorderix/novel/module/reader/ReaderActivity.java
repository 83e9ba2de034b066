/*
 * Runs the novel reading screen: it loads a book's catalog, asks the view model for a starting
 * chapter, and lays chapters out as pages in a RecyclerView that either pages sideways or scrolls
 * vertically. LiveData from the view model feeds the current, previous and next chapters into the
 * page adapter, while pull-past-the-edge and scroll-idle callbacks ask for neighbouring chapters.
 * The book object is shared, mutable state: scrolling rewrites its pid, cid and chapter number,
 * and the catalog, reading records and lock flows all read them back. Locked chapters open a lock
 * dialog whose coin, advert and Google Play purchase paths pass through LiveEventBus events and
 * end in a chapter buy.
 */
package com.dorderix.novel.module.reader;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.common.lib.ad.base.QxADListener;
import com.common.lib.ad.bean.AdBean;
import com.common.lib.ad.utils.AdLoadUtil;
import com.common.lib.interfaces.OnItemObjectClickListener;
import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityManager;
import com.common.lib.utils.DialogUtils;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.ActivityReaderBinding;
import com.dorderix.novel.help.share.ShareDialog;
import com.dorderix.novel.help.share.ShareHelper;
import com.dorderix.novel.help.share.ShareType;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.module.bookstore.comment.CommentActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.bookstore.report.ReportActivity;
import com.dorderix.novel.module.mine.recharge.PaySusDialog;
import com.dorderix.novel.module.mine.recharge.RechargeActivity;
import com.dorderix.novel.module.mine.recharge.RechargeInfo;
import com.dorderix.novel.module.reader.adapter.PageAdapter;
import com.dorderix.novel.module.reader.dialog.BookAdLoadingDialog;
import com.dorderix.novel.module.reader.dialog.BookAdTipsDialog;
import com.dorderix.novel.module.reader.dialog.BookFreeInsufficientDialog;
import com.dorderix.novel.module.reader.dialog.BookLockDialog;
import com.dorderix.novel.module.reader.dialog.OnBookLockClickListener;
import com.dorderix.novel.module.reader.dialog.ReaderMenuMoreDialog;
import com.dorderix.novel.module.reader.entity.AdvertUnlockConfigInfo;
import com.dorderix.novel.module.reader.entity.BigPage;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.entity.ChapterLockInfo;
import com.dorderix.novel.module.reader.entity.PageType;
import com.dorderix.novel.module.reader.entity.ThemeConfig;
import com.dorderix.novel.module.reader.enumeration.ReadMode;
import com.dorderix.novel.module.reader.helper.BookLockManager;
import com.dorderix.novel.module.reader.helper.BookManager;
import com.dorderix.novel.module.reader.helper.BookRecorder;
import com.dorderix.novel.module.reader.helper.CatalogManager;
import com.dorderix.novel.module.reader.helper.CatalogType;
import com.dorderix.novel.module.reader.helper.ChapterManager;
import com.dorderix.novel.module.reader.helper.ReaderReportTimerUtils;
import com.dorderix.novel.module.reader.view.OverScrollLayout;
import com.dorderix.novel.module.reader.view.ReaderMenuBottomView;
import com.dorderix.novel.module.reader.view.ReaderMenuSettingsView;
import com.dorderix.novel.module.reader.view.ReaderMenuTopView;
import com.dorderix.novel.module.reader.view.ReaderRecyclerView;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.module.user.LoginPage;
import com.dorderix.novel.pay.GooglePayManager;
import com.dorderix.novel.pay.entity.OrderInfo;
import com.dorderix.novel.pay.entity.OrderVerifyInfo;
import com.dorderix.novel.pay.event.ProductDetailsEvent;
import com.dorderix.novel.pay.event.PurchasesUpdateEvent;
import com.dorderix.novel.thrid.afAnalytics.AFAnalyticsHelper;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.dorderix.novel.thrid.deepLink.DeepLinkManager;

import java.util.Currency;
import java.util.List;
import java.util.Objects;

/**
 * @Description 阅读界面
 */
public class ReaderActivity extends BaseActivity<ReaderViewModel, ActivityReaderBinding> {


    private static final int READ_AUTO_CID = 10;

    /**
     * True while the top and bottom menus are shown; show() sets it and hide() clears it, and
     * toggle() and back handling branch on it.
     */
    private boolean mMenuVisible;

    /**
     * The book being read, taken from the intent extra. Its cid, pid and chapter_num are
     * overwritten as the reader scrolls, so they track the visible page rather than the chapter
     * the screen was opened on.
     */
    private BookInfo book;

    /**
     * A PagerSnapHelper that is attached only in horizontal mode, so each swipe settles on a whole
     * page; vertical mode detaches it for free scrolling.
     */
    private SnapHelper snapHelper;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Replaced by a new instance on each initCatalog call, so listeners set on an older instance
     * do not carry over.
     */
    CatalogManager catalogManager;

    private PageAdapter readAdapter;
    /**
     * The last title passed to setPageTitleIndex; comparing against it means the read event and
     * the auto-shelf check run once per title change, not once per scroll callback.
     */
    String chapterTitle;//当前章节标题
    /**
     * Stays null until the first network error inflates the ViewStub; afterwards the same view is
     * shown and hidden.
     */
    private View errorView;

    private BookLockManager bookLockManager;

    private BookManager bookManager;

    private ShareHelper shareHelper;

    private SettingsManager settingsManager;

    private ReaderReportTimerUtils reportTimerUtils;

    /**
     * The lock info the dialog and the purchase observers act on. It is set before the dialog is
     * shown and read later when a verify event arrives, so it must hold the chapter the user was
     * trying to open.
     */
    private ChapterLockInfo currentLockInfo;

    /**
     * Kept so the purchase-verify observer can close the dialog once a payment has gone through.
     */
    BookLockDialog lockDialog;

    /**
     * Product details of the item last sent to Google Play, stored so the verify observer can
     * report the price and product id after the purchase finishes.
     */
    private ProductDetails details;


    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        //禁止截屏和录屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_reader, true);
        // init needs the views from setContentView, and it must run before the observers below,
        // because they read book, catalogManager and readAdapter that init creates.
        init();
        initGooglePlay();
        onObserveViewModel();
        registerLiveEventBus();

        // Posted last, after every bus observer of this activity has been registered.
        LiveEventBus.get("ORDER_RESTORE").post(0);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new book arriving on an existing screen replaces the old one and reloads only the
        // catalog and chapter, reusing the reader views and menus already set up in init.
        book = (BookInfo) intent.getExtras().getSerializable("PARAM_BOOK_OBJECT");
        if (book == null) {
            ToastUtils.show(TH.getString(369));
            finish();
        } else {
            // initCatalog clears the chapter cache and builds new catalog and book managers, so
            // none of the previous book's chapter data is reused.
            initCatalog();
        }
    }


    @Override
    public void init() {
        // 加载锁章节信息
        bookLockManager = new BookLockManager(RechargeActivity.FLAG_BOOK_READER, this);

        shareHelper = new ShareHelper();

        // init expects this extra to exist and hold a BookInfo, because initReader dereferences
        // book straight away in initMenu.
        book = (BookInfo) getIntent().getExtras().getSerializable("PARAM_BOOK_OBJECT");

        initReader();

        // 广告书进入时加载广告解锁配置并提示
        if (book.isAdBook()) {
            bookLockManager.loadAdvertUnLockConfigData(new RequestOkListener<AdvertUnlockConfigInfo>() {
                @Override
                public void onSus(AdvertUnlockConfigInfo advertUnlockConfigInfo) {
                    if (advertUnlockConfigInfo == null) {
                        return;
                    }
                    // The tips dialog is posted 200 ms later on the application handler, with the
                    // book cover and the maximum number of advert unlocks from the config.
                    SagoApplication.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BookAdTipsDialog.buildAndShow(context, book.thumb, advertUnlockConfigInfo.max_unlock_num);
                        }
                    }, 200L);

                }
            });
        }

    }


    private void registerLiveEventBus() {
        //评论新增
        LiveEventBus.get("COMMENT_ADD", Integer.class)
                .observe(this, integer -> {
                    // Only a value of 0 counts as a new comment. The count is raised by one on the
                    // chapter returned for book.cid, the chapter currently being read, and written
                    // into the bottom menu.
                    if (integer == 0) {
                        //刷新章节数据
                        ChapterInfo chapterInfo = ChapterManager.getInstance().loadChapter(book.cid);
                        if (chapterInfo != null) {
                            chapterInfo.comment_count = chapterInfo.comment_count + 1;
                            bindingView.readerMenuBottomView.setCommentCount(chapterInfo.comment_count);
                        }
                    }
                });


    }


    private void initReader() {
        // SettingsManager must be initialised first, because initRecyclerView and initMenu read
        // the turn mode, text size, theme and brightness from it.
        settingsManager = SettingsManager.getInstance();
        SettingsManager.getInstance().init(this);

        // The recycler view and adapter are created before initCatalog, because the catalog
        // callback leads to view-model observers that push chapters into readAdapter.
        initRecyclerView();

        initMenu();

        initCatalog();

        // reportTimerUtils is registered as a lifecycle observer; the scroll gesture listener
        // calls pageChanged on it, and that listener runs only after this line has executed.
        reportTimerUtils = new ReaderReportTimerUtils();
        getLifecycle().addObserver(reportTimerUtils);
    }


    private void initMenu() {
        bindingView.readerMenuTopView.setNight(SettingsManager.getInstance().isNight());
        bindingView.readerMenuTopView.setAddBookShelf(book.inBookshelf());
        initGuideView();
        bindingView.readerMenuTopView.setOnMenuTopClickListener(new ReaderMenuTopView.OnMenuTopClickListener() {
            @Override
            public void onClickBack(View view) {
                // Leaving a book that is not on the shelf first asks whether to add it;
                // showAddBookShelf finishes the activity whichever button is chosen.
                if (book != null && !book.inBookshelf()) {
                    showAddBookShelf();
                } else {
                    finish();
                }
            }

            @Override
            public void onClickMore(View view) {
                showMenuMoreDialog();
            }

            @Override
            public void onClickAddBookShelf(View view) {
                hide();
                if (book == null || book.inBookshelf()) {
                    return;
                }
                // bookManager comes from initCatalog, which has run by the time the menu can be
                // tapped. The returned flag is stored straight into in_bookshelf so inBookshelf()
                // reflects the server's answer.
                bookManager.onAddBookShelf(book.bid, book.cid, book.name, new BookManager.ResultCallback<Integer>() {
                    @Override
                    public void onFinish(Integer isBind) {
                        // The callback is asynchronous and may arrive after the views are gone; a
                        // null binding means nothing is left to update.
                        if (bindingView == null) return;
                        book.in_bookshelf = isBind;
                        bindingView.readerMenuTopView.setAddBookShelf(book.inBookshelf());
                    }
                });
            }
        });

        bindingView.readerMenuBottomView.setOnMenuBottomClickListener(new ReaderMenuBottomView.OnMenuBottomClickListener() {
            @Override
            public void onClickCatalog(View view) {
                if (catalogManager == null) return;
                // The catalog is given the cid of the visible page, which scrolling keeps updated,
                // so the dialog opens on the chapter being read.
                catalogManager.setCid(book.cid);
                catalogManager.showDialog(CatalogType.BookReader);
            }

            @Override
            public void onClickSettings(View view) {
                bindingView.readerMenuSettings.setVisibility
                        (View.VISIBLE);
                // Switches the bottom container to its second child, the settings panel; show()
                // switches back to child 0 whenever the menu opens again.
                bindingView.readerMenuBottom.setDisplayedChild(1);
            }

            @Override
            public void onClickNightMode(View view) {
                // Flips the stored night flag.
                boolean isNight = !SettingsManager.getInstance().isNight();
                SettingsManager.getInstance().setNight(isNight);
                bindingView.readerMenuSettings.setNight(isNight);

                int mTheme = SettingsManager.getInstance().getReadTheme();
                // The stored theme is passed back to the settings view so it can redraw its theme
                // choices for the new night state.
                bindingView.readerMenuSettings.notifyTheme(mTheme);

                AnalyticsEventHelper.logReadMenuModeEvent();
            }

            @Override
            public void onClickComment(View view) {
                if (book == null) {
                    return;
                }
                CommentActivity.go(view.getContext(), book.bid);
            }
        });


        bindingView.readerMenuSettings.setOnMenuSettingClickListener(new ReaderMenuSettingsView.OnMenuSettingClickListener() {
            @Override
            public void onLightChange(int light) {
                if (light > 0) {
                    // The mask is solid black, so a lower alpha lets more of the page through. For
                    // example, light 27 gives alpha 100 of 255, while light 100 gives alpha 27 and
                    // a brighter page. A light of 0 or below changes nothing.
                    bindingView.maskLayout.getBackground().setAlpha(127 - light);
                    settingsManager.setScreenBrightness(light);
                }
            }

            @Override
            public void onTextSizeChange(int textSize) {
                SettingsManager.getInstance().changeTextSize(textSize);
                // A new text size changes how much text fits on a page, so the adapter splits the
                // chapters into pages again.
                readAdapter.repaginate();
            }

            @Override
            public void onReaderPageBgChange(int type, boolean isNight) {
                // true picks the night theme.
                SettingsManager.getInstance().setNight(isNight);
                SettingsManager.getInstance().setReadTheme(type);
                // The bottom view's night flag is set before initImmersionBar, because that method
                // reads the night state from the bottom view to pick bar colours.
                bindingView.readerMenuBottomView.setNightMode(isNight);
                bindingView.readerMenuTopView.setNight(isNight);
                initImmersionBar();

                ThemeConfig mTheme = null;
                if (isNight) {
                    // Night mode ignores the chosen type and uses the single night theme;
                    // otherwise the theme for the chosen type is used.
                    mTheme = SettingsManager.getNightTheme();
                } else {
                    mTheme = SettingsManager.getTheme(type);
                }

                if (null != mTheme) {
                    bindingView.readerContent.setBackgroundColor(mTheme.bgColor);
                    // Text colour goes through the settings manager, so the adapter picks it up
                    // when the pages are redrawn below.
                    settingsManager.changeColor(mTheme.textColor);
                    //标题
                    bindingView.txtChapterTitle.setTextColor(isNight ?
                            Color.parseColor("#7A7A7A") : Color.parseColor("#999A9B"));
                    //底部进度
                    bindingView.txtChapterPage.setTextColor(isNight ?
                            Color.parseColor("#7A7A7A") : Color.parseColor("#999A9B"));
                    // With no adapter the new colours are still applied to the background and
                    // labels; only the page redraw is skipped.
                    if (readAdapter == null) return;
                    // The redraw is delayed 200 ms and rebinds every page, so the new text colour
                    // is applied to all visible pages.
                    bindingView.recyclerView.postDelayed(() -> readAdapter.notifyDataSetChanged(), 200);
                }
            }

            @Override
            public void onReaderModeChange(ReadMode mode) {
                // Maps the menu's ReadMode to the stored page mode; any mode other than HORIZONTAL
                // is saved as vertical.
                int type = ReadMode.HORIZONTAL == mode ? SettingsManager.PAGE_MODE_HORIZONTAL : SettingsManager.PAGE_MODE_VERTICAL;

                SettingsManager.getInstance().setTurnMode(type);
                // The orientation must change before the data refresh so the pages are rebound in
                // the new layout, and the menu is hidden afterwards so the new mode can be seen.
                switchPageOrientation(type);
                readAdapter.notifyDataSetChanged();
                hide();
            }
        });
        boolean isNight = SettingsManager.getInstance().isNight();

        bindingView.readerMenuSettings.setNight(isNight);

        // The brightness mask is set to solid black here; onLightChange then controls only its
        // alpha.
        bindingView.maskLayout.setBackgroundColor(Color.BLACK);
        //亮度
        int light = settingsManager.getScreenBrightness();
        //字体大小
        int size = SettingsManager.getInstance().getTextSize();

        int theme = settingsManager.getReadTheme();

        int mode = settingsManager.getTurnMode();

        // Loads the stored brightness, text size, theme and turn mode into the settings panel so
        // its controls start from the saved values.
        bindingView.readerMenuSettings.refresh(light, size, theme, mode);
    }


    private void initGuideView() {
        // The guide is always shown in its vertical form, whatever turn mode is stored.
        bindingView.readerGuideView.setReadMode(ReadMode.VERTICAL);
        // The flag defaults to true, so the guide appears on first use; tapping it hides it and
        // stores false, so it does not return.
        boolean isShow = SpDataStoreUtils.get().getBoolean("READER_GUIDE_VIEW_SHOW", true);
        if (isShow) {
            bindingView.readerGuideView.setVisibility(View.VISIBLE);
        } else {
            bindingView.readerGuideView.setVisibility(View.GONE);
        }
        bindingView.readerGuideView.setOnClickListener(view -> {
            bindingView.readerGuideView.setVisibility(View.GONE);
            SpDataStoreUtils.get().putBoolean("READER_GUIDE_VIEW_SHOW", false);
        });
    }


    /**
     * Used by single taps, the more-menu action and back handling to flip the menu between shown
     * and hidden.
     */
    private void toggle() {
        if (mMenuVisible) {
            hide();
        } else {
            show();
        }

    }

    private void show() {
        if (menuEnable()) {
            // Checking the top view's visibility as well as the flag avoids starting the slide-in
            // a second time while the menu is already on screen.
            if (mMenuVisible || bindingView.readerMenuTopView.getVisibility() == View.VISIBLE) {
                return;
            }
            // The bottom menu slides up from one full height of itself below its final position to
            // rest, over 190 ms.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(190);
            animation.setInterpolator(new AccelerateInterpolator());
            // fillAfter keeps the view at the end position once the animation stops.
            animation.setFillAfter(true);

            bindingView.readerMenuBottom.setVisibility(View.VISIBLE);

            // Child 0 is the main bottom menu, so a panel opened earlier from settings is not
            // shown when the menu reopens.
            bindingView.readerMenuBottom.setDisplayedChild(0);
            bindingView.readerMenuBottom.startAnimation(animation);

            // The top menu slides down from one full height above its resting place, mirroring the
            // bottom menu.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(190);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setFillAfter(true);
            bindingView.readerMenuTopView.setVisibility(View.VISIBLE);
            bindingView.readerMenuTopView.startAnimation(animation);
            mMenuVisible = true;
            // The status bar is shown with the menu and hidden again by hide(), so reading stays
            // full screen.
            ImmersionBar.showStatusBar(getWindow());
        }

    }

    /**
     * Returns true, so every check on it in show() and hide() passes.
     */
    private boolean menuEnable(){
        return true;
    }

    private void hide() {
        if (mMenuVisible) {
            // A top view that is already gone means the menu is already hidden.
            if (View.GONE == bindingView.readerMenuTopView.getVisibility()) {
                return;
            }

            // This hide animation uses absolute pixel distances: the bottom menu moves down by its
            // own height while already set INVISIBLE, so it keeps its space in the layout.
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0,
                    bindingView.readerMenuBottom.getHeight());
            animation.setDuration(190);
            animation.setInterpolator(new DecelerateInterpolator());
            if (menuEnable()) {
                bindingView.readerMenuBottom.setVisibility(View.INVISIBLE);
                bindingView.readerMenuBottom.startAnimation(animation);
            }

            animation = new TranslateAnimation(0, 0, 0,
                    -bindingView.readerMenuTopView.getHeight());
            animation.setDuration(190);
            animation.setInterpolator(new AccelerateInterpolator());
            // The top view is set GONE, and show() and hide() both treat a GONE top view as the
            // sign that the menu is hidden.
            bindingView.readerMenuTopView.setVisibility(View.GONE);
            bindingView.readerMenuTopView.startAnimation(animation);

            mMenuVisible = false;
            ImmersionBar.hideStatusBar(getWindow());
        }

    }

    private void initRecyclerView() {
        // The stored turn mode is passed as the LinearLayoutManager orientation, so its values
        // must be the layout manager's HORIZONTAL and VERTICAL constants.
        linearLayoutManager = new LinearLayoutManager(this, SettingsManager.getInstance().getTurnMode(), false);

        bindingView.recyclerView.setLayoutManager(linearLayoutManager);

        readAdapter = new PageAdapter();
        bindingView.recyclerView.setAdapter(readAdapter);
        // The end page's buttons go to the view model: one requests an update from the author, the
        // other loads a fresh end page.
        readAdapter.setOnUrgeUpdateClickListener(v -> viewModel.doUrgeMore());
        readAdapter.setOnChangeClickListener(v -> viewModel.loadEndPage());
        // The snap helper must exist before switchPageOrientation, which attaches it without a
        // null check in horizontal mode.
        snapHelper = new PagerSnapHelper();
        switchPageOrientation(SettingsManager.getInstance().getTurnMode());

        // The system touch slop is the smallest movement treated as a drag; onScroll ignores moves
        // at or below it.
        final int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        bindingView.overScrollLayout.setOnScrollListener(state -> {
            // A pull at the top or left counts as pulling past the first page and loads the
            // previous chapter. Every other state counts as pulling past the last page.
            if (OverScrollLayout.DIRECTION_TOP != state && OverScrollLayout.DIRECTION_LEFT != state) {
                int position = linearLayoutManager.findLastVisibleItemPosition();
                // The last visible position must index a real page; otherwise, as with an empty
                // list, the pull is ignored.
                if (position < 0 || position >= readAdapter.getData().size()) return;

                ChapterInfo chapterInfo = catalogManager.getNextChapter();
                // No next chapter in the catalog means the end of the book. An end page is
                // requested unless the last page already is one, so repeated pulls do not stack
                // end pages.
                if (null == chapterInfo) {
                    //底部追更
                    if (ListUtils.isEmpty(readAdapter.getData()) ||
                            (PageType.TEXT_END != readAdapter.getData().get(readAdapter.getData().size() - 1).pageType)) {
                        showLoadingDialog();
                        viewModel.loadEndPage();
                    }
                } else {
                    //有下一章
                    ChapterInfo cache_chapter = ChapterManager.getInstance().loadChapter(chapterInfo.cid);
                    // A chapter not yet cached and a cached unlocked chapter are both fetched with
                    // LOAD_NEXT behind a loading dialog; only a cached locked chapter goes to the
                    // lock data load, with no loading dialog.
                    if (cache_chapter == null) {
                        showLoadingDialog();
                        viewModel.preloadingChapterData(chapterInfo.cid, ReaderViewModel.LOAD_NEXT);
                    } else if (cache_chapter.isLock()) {
                        viewModel.loadChapterLockData(chapterInfo);
                    } else {
                        showLoadingDialog();
                        viewModel.preloadingChapterData(chapterInfo.cid, ReaderViewModel.LOAD_NEXT);
                    }
                }
            } else {
                // The mirror of the next-chapter branch: it uses the first visible page and
                // LOAD_PRE, and shows a toast when no previous chapter exists.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                if (position < 0 || position >= readAdapter.getData().size()) return;
                ChapterInfo chapterInfo = catalogManager.getPreChapter();
                if (null == chapterInfo) {
                    ToastUtils.show(TH.getString(368));
                } else {
                    ChapterInfo cache_chapter = ChapterManager.getInstance().loadChapter(chapterInfo.cid);
                    if (cache_chapter == null) {
                        showLoadingDialog();
                        viewModel.preloadingChapterData(chapterInfo.cid, ReaderViewModel.LOAD_PRE);
                    } else if (cache_chapter.isLock()) {
                        viewModel.loadChapterLockData(chapterInfo);
                    } else {
                        showLoadingDialog();
                        viewModel.preloadingChapterData(chapterInfo.cid, ReaderViewModel.LOAD_PRE);
                    }

                }
            }
        });

        ReaderRecyclerView.OnGestureListener onGestureListener
                = new ReaderRecyclerView.OnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap anywhere on the pages shows or hides the menu, and returning true marks
                // the tap as handled.
                toggle();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float x, float y) {
                // Only movement along the current paging axis counts. In horizontal mode a move of
                // more than touchSlop pixels in x hides the menu, reports a page change and saves
                // the position; y is used in vertical mode.
                if (SettingsManager.PAGE_MODE_HORIZONTAL == SettingsManager.getInstance().getTurnMode()) {
                    if (Math.abs(x) > touchSlop) {

                        hide();
                        // Called on every scroll callback whose distance passes the slop, not once
                        // per finished page turn.
                        reportTimerUtils.pageChanged();
                        scrollSavePosition();
                    }
                } else if (SettingsManager.PAGE_MODE_VERTICAL == SettingsManager.getInstance().getTurnMode()) {
                    if (Math.abs(y) > touchSlop) {

                        hide();
                        reportTimerUtils.pageChanged();
                        scrollSavePosition();
                    }
                }

                // Returning false lets the RecyclerView go on handling the scroll itself.
                return false;
            }

        };

        bindingView.recyclerView.setOnGestureListener(onGestureListener);
        //recyclerView滑动切页自动预加载数据处理
        bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the sign of the last scroll delta along the paging axis; onScrolled fills it
            // with dx in horizontal mode and dy in vertical mode.
            int dy = 0;//滑动值，用于判断滑动方向
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Preloading waits until scrolling stops, so one neighbour is requested per settle
                // instead of on every frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    ChapterInfo chapterInfo = catalogManager.getCurrentChapter();
                    if(null != chapterInfo){
                        //本地缓存数据
                        ChapterInfo cache_chapter = ChapterManager.getInstance().loadChapter(chapterInfo.cid);
                        if(null != cache_chapter){
                            // A positive last delta means forward movement, so the next chapter is
                            // preloaded; zero or negative preloads the previous one. For example,
                            // a last dx of 12 requests next_cid, while -5 requests prev_cid.
                            if(dy>0){//向下滑动预加载后一章节
                                viewModel.preloadingChapterData(cache_chapter.next_cid, ReaderViewModel.LOAD_NEXT);
                            }else{//向上滑动预加载前一章节
                                viewModel.preloadingChapterData(cache_chapter.prev_cid, ReaderViewModel.LOAD_PRE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (SettingsManager.getInstance().getTurnMode() == SettingsManager.PAGE_MODE_VERTICAL) {
                    this.dy = dy;
                } else {
                    this.dy = dx;
                }

                // The first visible page decides which chapter and page count as current, and a -1
                // position (no laid-out page) is ignored.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                if (position == -1) {
                    return;
                }
                if (position > readAdapter.getItemCount()) {
                    position = readAdapter.getItemCount() - 1;
                }

                BigPage bigPage = readAdapter.getData().get(position);
                // Only pages of type TEXT_PAGE carry a text page. They move the book's pid, cid
                // and chapter number and the catalog sort. Any other page clears the title and the
                // page label.
                if (PageType.TEXT_PAGE == bigPage.pageType) {
                    // These writes keep book pointing at the visible page, which is what reading
                    // records, the catalog dialog and lock flows later use.
                    book.pid = bigPage.textPage.pid;
                    book.cid = bigPage.cid;
                    book.chapter_num = bigPage.sort;
                    catalogManager.setSort(bigPage.sort);
                    // The title and page label are refreshed for the visible page;
                    // setPageTitleIndex logs only when the title differs from the last one.
                    setPageTitleIndex(bigPage.chapterTitle, bigPage.getPageText());

                } else {
                    // Blank strings also reset chapterTitle, so scrolling back from an end or ad
                    // page to a text page counts as a new title and logs again.
                    setPageTitleIndex("", "");
                }
            }


        });
    }

    private void setPageTitleIndex(String first, String second) {
        // The labels are updated on every call; the analytics and shelf work below runs only when
        // the title is new.
        bindingView.txtChapterTitle.setText(first);
        bindingView.txtChapterPage.setText(second);
        // For example, scrolling through pages of the same chapter passes the same title and logs
        // nothing, while crossing into the next chapter passes a new title and logs one read
        // event.
        if (!Objects.equals(first, chapterTitle)) {
            chapterTitle = first;
            Bundle params = new Bundle();
            params.putString("content_type", book.name);
            params.putInt("cid", book.cid);
            AnalyticsEventHelper.logEvent("read", params);
            if (!book.inBookshelf()) {
                // The per-book chapter view count from BookRecorder is checked each time the title
                // changes, and once it goes above 10 the book is added to the shelf automatically.
                if (BookRecorder.addChapterViews(book.bid) > 10) {
                    bookManager.onAddBookShelf(book.bid, book.cid, book.name, new BookManager.ResultCallback<Integer>() {
                        @Override
                        public void onFinish(Integer isBind) {
                            // Only a returned 1 updates the local flag and top-menu button; any
                            // other result leaves the book marked as off the shelf.
                            if (isBind == 1) {
                                book.in_bookshelf = 1;
                                bindingView.readerMenuTopView.setAddBookShelf(book.inBookshelf());
                            }
                        }
                    });
                }
            }
        }
    }


    private void initCatalog() {
        Bundle params = new Bundle();
        params.putString("content_type", book.name);
        // This event carries book.id as its action value, while the page-level read events carry
        // the cid.
        params.putInt("action_val", book.id);
        AnalyticsEventHelper.logEvent("read", params);

        // The chapter cache is cleared and given the new book id before anything loads, so
        // chapters from another book cannot be returned.
        ChapterManager.getInstance().clearData();
        ChapterManager.getInstance().setBid(book.bid);
        // New managers are created on each call, so onNewIntent and onRefresh start from fresh
        // state for the current book.
        bookManager = new BookManager(ReaderActivity.this);
        //加载章节目录
        catalogManager = new CatalogManager(ReaderActivity.this);
        catalogManager.setCid(book.cid);
        catalogManager.setBid(book.bid);
        catalogManager.setSerial_status(book.serialized);
        catalogManager.onLoadChapterList(new RequestOkListener<List<ChapterInfo>>() {
            @Override
            public void onSus(List<ChapterInfo> data) {
                // An empty catalog is treated the same as a failed request: the error view with
                // its refresh button is shown.
                if (ListUtils.isEmpty(data)) {
                    showNetErrorView(true);
                    return;
                }
                showLoadingDialog();
                // The view model must know the book id and name before loadChapterDetail, because
                // its chapter and end-page requests use them.
                viewModel.setBid(book.bid);
                viewModel.setBookName(book.name);
                // A cid of 0 means no chapter was chosen, so reading starts at the first chapter
                // in the catalog.
                if (book.cid == 0) {
                    book.cid = data.get(0).cid;
                }
                viewModel.loadChapterDetail(book.cid);
            }

            @Override
            public void onFail(String message) {
                showNetErrorView(true);
            }
        });

        catalogManager.setOnItemObjectClickListener(new OnItemObjectClickListener<ChapterInfo>() {
            @Override
            public void onItemClick(View view, int position, ChapterInfo chapterInfo) {
                // Jumping from the catalog drops the cached chapters and stops any fling before
                // loading, so pages of the old position cannot be pushed in after the jump.
                ChapterManager.getInstance().clearData();
                bindingView.recyclerView.stopScroll();
                book.cid = chapterInfo.cid;
                viewModel.loadChapterDetail(book.cid);
            }
        });
    }


    /**
     * Saves the position the same way onScrolled does, reading the first visible page and writing
     * its pid, cid and chapter number into book and the catalog, but without touching the title
     * labels.
     */
    private void scrollSavePosition() {
        RecyclerView.LayoutManager layoutManager = bindingView.recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        PageAdapter readAdapter = (PageAdapter) bindingView.recyclerView.getAdapter();
        if (readAdapter == null || readAdapter.getData() == null) {
            return;
        }
        // Only a position that indexes a real page is used, and only text pages move the position;
        // end and other pages leave book unchanged.
        if (position >= 0 && position < readAdapter.getData().size()) {
            BigPage bigPage = readAdapter.getData().get(position);
            if (PageType.TEXT_PAGE == bigPage.pageType) {
                book.pid = bigPage.textPage.pid;
                book.cid = bigPage.cid;
                book.chapter_num = bigPage.sort;
                catalogManager.setSort(bigPage.sort);
            }
        }
    }


    /**
     * Shows the title and page label of the first page of the chapter with the given sort number;
     * nothing changes if the adapter holds no pages for it.
     */
    public void refreshHeadTitle(int sort) {
        RecyclerView.LayoutManager layoutManager = bindingView.recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        PageAdapter readAdapter = (PageAdapter) bindingView.recyclerView.getAdapter();
        List<BigPage> bigPages = readAdapter.getChapterBigPage(sort);
        if (ListUtils.isEmpty(bigPages)) {
            return;
        }
        setPageTitleIndex(bigPages.get(0).chapterTitle, bigPages.get(0).getPageText());
    }


    public void switchPageOrientation(int orientation) {
        // 0 is LinearLayoutManager.HORIZONTAL. Horizontal paging watches left and right
        // over-scroll and snaps to whole pages, while vertical watches top and bottom and scrolls
        // freely.
        if (orientation == 0) {
            bindingView.overScrollLayout.setTargetDirection(OverScrollLayout.DIRECTION_LEFT | OverScrollLayout.DIRECTION_RIGHT);
            snapHelper.attachToRecyclerView(bindingView.recyclerView);
        } else {
            bindingView.overScrollLayout.setTargetDirection(OverScrollLayout.DIRECTION_TOP | OverScrollLayout.DIRECTION_BOTTOM);
            if (snapHelper != null) {
                snapHelper.attachToRecyclerView(null);
            }
        }
        // The layout manager's orientation is switched last, after the over-scroll directions and
        // snapping already match the new mode.
        linearLayoutManager.setOrientation(orientation);
    }


    private void showMenuMoreDialog() {
        // The more menu is opened from the top menu, which is on screen only while the menu shows,
        // so this toggle hides the menus before the dialog appears.
        toggle();
        ReaderMenuMoreDialog.buildAndShow(context, new ReaderMenuMoreDialog.OnReaderMenuMoreClickListener() {
            @Override
            public void onClickShareBook(View view) {
                if (book == null) return;
                // Sharing uses the book's share_data, and the share analytics events are logged
                // after share() is called for the chosen type.
                ShareDialog.buildAndShow(context, (ShareType type) -> {
                    if (shareHelper != null) {
                        shareHelper.share(type, context, book.share_data);
                    }
                    AFAnalyticsHelper.logShareEvent(book.bid);
                    Bundle params = new Bundle();
                    params.putInt("action_val", book.bid);
                    AnalyticsEventHelper.logEvent("share_action", params);
                });


            }

            @Override
            public void onClickAboutBook(View view) {
                BookDetailActivity.go(context, book.bid);
            }

            @Override
            public void onClickReportErrors(View view) {
                if (book == null) return;
                // Error reports are tied to the chapter the catalog holds as current; with no
                // current chapter no report screen opens.
                ChapterInfo chapterInfo = catalogManager.getCurrentChapter();
                if (chapterInfo == null) return;
                ReportActivity.goBookReport(view.getContext(), book.bid, chapterInfo.cid);
            }
        });
    }

    final void showLockDialog(ChapterLockInfo lockInfo) {
        if (lockInfo == null) {
            return;
        }
         // Lock info that can be paid with bound balance or coins opens the dialog straight away.
         // Otherwise recharge options and their Play prices are loaded first, and the
         // QUERY_SKU_LIST observer opens the dialog when they arrive.
         if (lockInfo.isConsumeBound() || lockInfo.isConsumeCoin()) {
            this.currentLockInfo = lockInfo;
            showLockDialogUI();
            return;
        }
        //锁定章节弹窗
        bookLockManager.loadRechargeData(new RequestOkListener<Integer>() {
            @Override
            public void onSus(Integer data) {
                // currentLockInfo is set before the product query, so it is ready when the dialog
                // is built from the QUERY_SKU_LIST event.
                currentLockInfo = lockInfo;
                GooglePayManager.getInstance().querySkuDetailsAsync(BillingClient.ProductType.INAPP, bookLockManager.getRechargeInfos());
            }
        });

    }


    private void loadAdvertUnLockConfigData(ChapterLockInfo lockInfo) {
        bookLockManager.loadAdvertUnLockConfigData(new RequestOkListener<AdvertUnlockConfigInfo>() {
            @Override
            public void onSus(AdvertUnlockConfigInfo advertUnlockConfigInfo) {
                if (advertUnlockConfigInfo == null) {
                    return;
                }
                // An allowed advert unlock loads a rewarded video. Otherwise a dialog explains
                // that free unlocks ran out, and its button leads to the welfare page when
                // show_btn is 1 and to the recharge page otherwise.
                if (advertUnlockConfigInfo.isAllowAdvertUnLock()) {// 判断如果是可以看广告的话加载一次广告
                    loadAd(lockInfo);
                } else {// 跳转签到或者充值中心
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (1 == advertUnlockConfigInfo.show_btn) {
                                SlideHelper.toWelfare(context);
                            } else {
                                SlideHelper.toRecharge(context);
                            }
                        }
                    };
                    BookFreeInsufficientDialog.buildAndShow(context, advertUnlockConfigInfo.max_unlock_num, advertUnlockConfigInfo.show_btn, bookLockManager.getMaxUpRate(), onClickListener);
                }
            }
        });
    }


    private void loadAd(ChapterLockInfo lockInfo) {
        // A one-element array lets the anonymous listener store the dialog it creates, since the
        // local variable itself must be effectively final.
        final BookAdLoadingDialog[] dialog = {null};
        AdLoadUtil.loadVideo(ReaderActivity.this, false, "watch_advert_unlock_chapter", new QxADListener() {

            int aid;
            boolean isComplete = false;

            @Override
            public void onStart() {
                dialog[0] = BookAdLoadingDialog.buildAndShow(context, lockInfo.chapter_num);
                // The loading dialog is closed after 30 * 1000 ms, 30 seconds, so it cannot stay
                // on screen if the video never starts or fails.
                SagoApplication.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog[0] != null) {
                            dialog[0].dismissAllowingStateLoss();
                        }
                    }
                }, 30 * 1000L);
            }

            @Override
            public void onError(String msg) {
                if (dialog[0] != null) {
                    dialog[0].dismissAllowingStateLoss();
                }
            }

            // The loading dialog is closed once the video is on screen, and also on error.
            @Override
            public void onShowed() {
                if (dialog[0] != null) {
                    dialog[0].dismissAllowingStateLoss();
                }
            }

            @Override
            public void onPlayCompleteAdInfo(String uuid, AdBean adBean) {
                isComplete = true;
                aid = adBean.id;

                AFAnalyticsHelper.logAdViewEvent();


                // The id of the advert that finished is sent with the book and chapter ids; after
                // the server accepts the unlock, the chapter is loaded again through the view
                // model.
                bookLockManager.doAdvertUnlockChapter(aid, book.bid, lockInfo.cid, new RequestOkListener() {
                    @Override
                    public void onSus(Object data) {
                        viewModel.loadChapterDetail(lockInfo.cid);
                    }
                });
            }
        });
    }


    private void showAddBookShelf() {
        // Either choice leaves the screen: confirming adds the book and finishes only when the add
        // callback returns, while declining finishes at once.
        if (book == null)return;
        PromptDialog.buildAndShow(this,
                TH.getString(148),
                TH.getString(142),
                TH.getString(149),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bookManager.onAddBookShelf(book.bid, book.cid, book.name, new BookManager.ResultCallback<Integer>() {
                            @Override
                            public void onFinish(Integer isBind) {
                                finish();
                            }
                        });
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );
    }


    /**
     * 初始化GooglePlay
     */
    private void initGooglePlay() {
        //商品列表查询
        LiveEventBus.get("QUERY_SKU_LIST", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The product list has arrived, so the loading dialog is closed and the lock
                // dialog is built with the recharge options.
                DialogUtils.dismissLoading();
                showLockDialogUI();
            }
        });

        //创建订单
        LiveEventBus.get("ORDER_CREATE", OrderInfo.class).observe(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(OrderInfo orderInfo) {
                // These bus events are global, so each payment observer returns early unless the
                // reader is the top activity, which keeps a background reader from acting on
                // another screen's purchase.
                if (!(ActivityManager.getActivityManager().getTopActivity() instanceof ReaderActivity)) return;
                if (orderInfo == null) return;
                // The order id is passed along with the product so the details result,
                // QUERY_SKU_MAP, can start the Play purchase for this order.
                GooglePayManager.getInstance().querySkuDetailsAsync(BillingClient.ProductType.INAPP, orderInfo.order_id, orderInfo.product_id);
            }
        });

        //商品详情应用内
        LiveEventBus.get("QUERY_SKU_MAP", ProductDetailsEvent.class).observe(this, event -> {
            if (!(ActivityManager.getActivityManager().getTopActivity() instanceof ReaderActivity)) return;

            // A null event is handled as a failed Play connection: a prompt is shown whose OK
            // button starts the connection again.
            if (event == null) {
                PromptDialog promptDialog = new PromptDialog();
                promptDialog.setTitle(TH.getString(259));
                promptDialog.setMessage(TH.getString(260));
                promptDialog.setOnOkClickListener(view -> {
                    GooglePayManager.getInstance().startConn();
                });
                promptDialog.show(context.getSupportFragmentManager(), promptDialog.getClass().getSimpleName());
                return;
            }
            // The details are kept in the field because the verify observer later reports the
            // revenue from them.
            details = event.details;
            GooglePayManager.getInstance().launchGooglePlay(this, event.orderId, details);

            //事件上报
            float price = (float) details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000;
            AnalyticsEventHelper.logAddToCartEvent(
                    book.bid,
                    Currency.getInstance(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()),
                    price
            );
        });

        //支付回调
        LiveEventBus.get("PURCHASES_UPDATED", PurchasesUpdateEvent.class).observe(this, new Observer<PurchasesUpdateEvent>() {
            @Override
            public void onChanged(PurchasesUpdateEvent event) {
                if (!(ActivityManager.getActivityManager().getTopActivity() instanceof ReaderActivity)) return;
                // A cancelled purchase and an empty purchase list are both ignored; any other
                // result with purchases is sent to be verified and consumed under the reader flag.
                if (event.billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    return;
                }
                if (ListUtils.isEmpty(event.purchases)) return;
                GooglePayManager.getInstance().verifyCousume(event.purchases, RechargeActivity.FLAG_BOOK_READER, false);
            }
        });

        //支付成功
        LiveEventBus.get("ORDER_VERIFY_CONSUME", OrderVerifyInfo.class).observe(this, new Observer<OrderVerifyInfo>() {
            @Override
            public void onChanged(OrderVerifyInfo orderVerifyInfo) {
                if (!(ActivityManager.getActivityManager().getTopActivity() instanceof ReaderActivity)) return;
                ToastUtils.show(TH.getString(254));
                // isResume marks a verified purchase that is being resumed; such events show only
                // the toast, not the payment dialog. Tapping the dialog sends guest users to
                // login.
                if (!orderVerifyInfo.isResume) {
                    PaySusDialog.buildAndShow(context, orderVerifyInfo.coin_num, orderVerifyInfo.bonus_num, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserInfoHelper.isGuestLogin()) {
                                LoginActivity.go(v.getContext(), LoginPage.Page_Recharge);
                            }
                        }
                    });

                }

                // Without stored product details there is no price to report, so the analytics
                // events are skipped.
                if (null == details) return;

                //事件上报 计算支付金额
                float revenue = (float) details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000;
                AnalyticsEventHelper.logPurchasedSuccessEvent(
                        book.bid,
                        Currency.getInstance(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()),
                        String.valueOf(revenue),
                        details.getProductId()
                );
                //购买事件
                AnalyticsEventHelper.logPurchase(
                        revenue,
                        Currency.getInstance(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()),
                        orderVerifyInfo.orderId,
                        details.getProductId()
                );
            }
        });


        // This observer has no top-activity check, so any verify event closes an open lock dialog.
        // The chapter is bought here only when the event's flag is FLAG_BOOK_READER, the same
        // value passed to BookLockManager and to RechargeActivity.go in this class.
        LiveEventBus.get("ORDER_VERIFY_CONSUME", OrderVerifyInfo.class).observe(this, orderVerifyInfo -> {

            // The lock dialog is closed on the UI thread, with state loss allowed, in case the
            // activity has already saved its state.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (lockDialog != null) {
                        lockDialog.dismissAllowingStateLoss();
                    }
                }
            });
            //处理阅读器的充值事件
            if (RechargeActivity.FLAG_BOOK_READER == orderVerifyInfo.flag) {
                // The buy uses currentLockInfo's is_auto, which the dialog sets when the user
                // picks the coin path, and the cid of the chapter the dialog was opened for.
                if (currentLockInfo != null) {
                    viewModel.doChapterBuy(currentLockInfo.is_auto, currentLockInfo.cid);
                }
            }
        });


    }




    private void onObserveViewModel() {

        viewModel.getChapterBuyCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A buy result of any value closes the loading dialog; the buy code is not
                // inspected here.
                cancelLoadingDialog();
            }
        });


        viewModel.getCurrentChapterLiveData().observe(this, new Observer<ChapterInfo>() {
            @Override
            public void onChanged(ChapterInfo currentChapter) {

                // A locked chapter refreshes the user first, then builds lock info from the
                // catalog entry for that chapter number. Success and failure do the same, so the
                // dialog opens even when the refresh fails, unless the chapter is missing from the
                // catalog.
                if (currentChapter.isLock()) {
                    UserInfoHelper.refreshUser(new RequestOkListener() {
                        @Override
                        public void onSus(Object data) {
                            int index = catalogManager.getCurIndex(currentChapter.chapter_num);
                            if (index < 0) return;
                            ChapterLockInfo lockInfo = new ChapterLockInfo();
                            lockInfo.cid = currentChapter.cid;
                            lockInfo.chapter_price = catalogManager.getChapter(index).coin;
                            lockInfo.chapter_num = catalogManager.getChapter(index).chapter_num;
                            showLockDialog(lockInfo);
                        }

                        @Override
                        public void onFail(String message) {
                            int index = catalogManager.getCurIndex(currentChapter.chapter_num);
                            if (index < 0) return;
                            ChapterLockInfo lockInfo = new ChapterLockInfo();
                            lockInfo.cid = currentChapter.cid;
                            lockInfo.chapter_price = catalogManager.getChapter(index).coin;
                            lockInfo.chapter_num = catalogManager.getChapter(index).chapter_num;
                            showLockDialog(lockInfo);
                        }
                    });

                } else {
                    // An unlocked chapter is saved as the reading record, and UPDATE_CHAPTER_LOCK
                    // is posted so views tracking lock state can reload.
                    bookManager.addBookRecord(book.bid, currentChapter.cid, currentChapter.chapter_num);
                    LiveEventBus.get("UPDATE_CHAPTER_LOCK").post(0);
                    catalogManager.setSort(currentChapter.chapter_num);
                    // The adapter takes this chapter, then the title and comment count are
                    // refreshed for it, and the list jumps to the chapter's first page when the
                    // adapter knows its position.
                    readAdapter.toChapter(currentChapter);
                    refreshHeadTitle(currentChapter.chapter_num);
                    bindingView.readerMenuBottomView.setCommentCount(currentChapter.comment_count);
                    int position = readAdapter.getChapterOnePagePosition(currentChapter.chapter_num);
                    if (-1 != position) {
                        bindingView.recyclerView.scrollToPosition(position);
                    }

                    // A deep link that opened the reader adds the book to the shelf once, then
                    // clears the flag so later chapters do not repeat it.
                    if (DeepLinkManager.getInstance().isReadPage()) {
                        if (!book.inBookshelf()) {
                            bookManager.onAddBookShelf(book.bid, book.name, new BookManager.ResultCallback<Integer>() {
                                @Override
                                public void onFinish(Integer data) {
                                    book.in_bookshelf = data;
                                }
                            });
                        }
                        DeepLinkManager.getInstance().setReadPage(false);
                    }

                    AnalyticsEventHelper.logReadChapterEvent(currentChapter);
                }
            }
        });


        viewModel.getPreChapterLiveData().observe(this, new Observer<ChapterInfo>() {
            @Override
            public void onChanged(ChapterInfo preChapter) {
                if (preChapter == null) return;
                // A value of 1 for hide_more_chapter is passed on to the catalog manager.
                catalogManager.setHideMoreChapter(1 == preChapter.hide_more_chapter);

                if (!preChapter.isLock()) {
                    // Locked previous chapters are not inserted. Unlocked ones are put in front
                    // after a 500 ms delay on the recycler view.
                    bindingView.recyclerView.postDelayed(() -> readAdapter.pushFront(preChapter), 500);
                }

                // An auto-unlocked chapter has just been paid for, so lock state is refreshed for
                // other listeners.
                if (preChapter.isAutoUnlock()) {//如果解锁成功刷新书籍锁数据
                    LiveEventBus.get("UPDATE_CHAPTER_LOCK").post(0);
                }

                AnalyticsEventHelper.logReadChapterEvent(preChapter);
            }
        });


        viewModel.getNexChapterLiveData().observe(this, new Observer<ChapterInfo>() {
            @Override
            public void onChanged(ChapterInfo nextChapter) {
                if (nextChapter == null) return;
                catalogManager.setHideMoreChapter(1 == nextChapter.hide_more_chapter);

                if (!nextChapter.isLock()) {
                    // Unlike the previous-chapter path, reaching an unlocked next chapter also
                    // saves it as the reading record before it is appended after 500 ms.
                    bookManager.addBookRecord(book.bid, nextChapter.cid, nextChapter.chapter_num);
                    bindingView.recyclerView.postDelayed(() -> readAdapter.pushBack(nextChapter), 500);

                }


                if (nextChapter.isAutoUnlock()) {//如果解锁成功刷新书籍锁数据
                    LiveEventBus.get("UPDATE_CHAPTER_LOCK").post(0);
                }

                AnalyticsEventHelper.logReadChapterEvent(nextChapter);
                
            }
        });


        viewModel.getPageEndLiveData().observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> bookInfoList) {
                // The loading dialog shown for the end-page request is closed whether or not any
                // recommendations came back.
                cancelLoadingDialog();
                if (!ListUtils.isEmpty(bookInfoList)) {
                    // The end page is built from the book and the recommended books and appended,
                    // and the list scrolls smoothly to it as the last item.
                    readAdapter.pushEndPage(book, bookInfoList);
                    bindingView.recyclerView.smoothScrollToPosition(readAdapter.getItemCount() - 1);
                }
            }
        });


        viewModel.loadingDialogVisibility.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The view model drives the shared loading dialog; true shows it and false closes
                // it.
                if (aBoolean) {
                    showLoadingDialog();
                } else {
                    cancelLoadingDialog();
                }
            }
        });
    }




    private void showLockDialogUI() {
        // The dialog is built only while the reader is on top, since it can be triggered by global
        // bus events.
        if (!(ActivityManager.getActivityManager().getTopActivity() instanceof ReaderActivity)) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OnBookLockClickListener listener = new OnBookLockClickListener() {
                    @Override
                    public void onResult(boolean autoUnlock, boolean toRecharge, String chapterPrice) {
                        // The recharge button opens the recharge screen with the reader flag, so a
                        // purchase there is followed by the chapter buy in the verify observer.
                        if (toRecharge) {
                            RechargeActivity.go(context, book.bid, RechargeActivity.FLAG_BOOK_READER);
                        } else {
                            // The auto-unlock choice is stored on currentLockInfo as 1 or 0 before
                            // buying, so a later verify event repeats the same choice.
                            currentLockInfo.is_auto = autoUnlock ? 1 : 0;
                            viewModel.doChapterBuy(autoUnlock ? 1 : 0, currentLockInfo.cid);
                        }
                    }

                    @Override
                    public void onAdLock() {
                        loadAdvertUnLockConfigData(currentLockInfo);
                    }


                    @Override
                    public void onRechargeItem(RechargeInfo rechargeInfo) {
                        // If the billing client is not ready, the user is asked to reconnect
                        // instead of starting an order.
                        if (!GooglePayManager.getInstance().isReady()) {
                            PromptDialog promptDialog = new PromptDialog();
                            promptDialog.setTitle(TH.getString(259));
                            promptDialog.setMessage(TH.getString(260));
                            promptDialog.setOnOkClickListener(view -> {
                                GooglePayManager.getInstance().startConn();
                            });
                            promptDialog.show(context.getSupportFragmentManager(), promptDialog.getClass().getSimpleName());
                            return;
                        }
                        GooglePayManager.getInstance().createOrder(
                                book.bid,
                                rechargeInfo.sku_id,
                                rechargeInfo.product_id
                        );
                    }

                };

                // The stored dialog receives the current book, lock info, the recharge options and
                // the registration flag from the lock manager.
                lockDialog = BookLockDialog.buildAndShow(context, CatalogType.BookReader, book, currentLockInfo,
                        bookLockManager.isReg7dayNotRecharge(),
                        bookLockManager.getRechargeInfos(),
                        listener
                );

            }
        });
    }

    /**
     * @desc 显示正文内容
     */
    @Override
    protected void showContentView() {
        super.showContentView();
        // The error view exists only after a network error inflated it; here it is hidden again if
        // it is showing.
        if (null != errorView && errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showNetErrorView(boolean networkError) {
        // Any loading dialog is closed first so it does not cover the error view.
        cancelLoadingDialog();

        // The stub is inflated once. Inflating already makes the error view visible, and later
        // calls only show it again. The refresh button reloads the catalog and the chapter at book.cid.
        if (null == errorView) {
            ViewStub stub = (ViewStub) findViewById(R.id.vs_error_refresh);
            if (stub == null) return;
            View inflated = stub.inflate();
            errorView = inflated;
            View tvRefresh = inflated.findViewById(R.id.txt_loading_error_refresh);
            tvRefresh.setOnClickListener(view -> onRefresh());
        } else {
            if (errorView.getVisibility() != View.VISIBLE) {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen saves the catalog's current chapter as the reading record, but only
        // when it is unlocked, so a locked chapter never becomes the resume point.
        if (book != null) {
            if (catalogManager.getCurrentChapter() != null && !catalogManager.getCurrentChapter().isLock()) {
                bookManager.addBookRecord(book.bid, catalogManager.getCurrentChapter().cid, catalogManager.getCurrentChapter().chapter_num);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The chapter cache is shared, so it is cleared before super.onDestroy to leave no
        // chapters of this book behind.
        ChapterManager.getInstance().clearData();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Back closes an open menu first. With the menu hidden, a book not on the shelf gets the
        // add-to-shelf prompt, and otherwise the activity closes.
        if (mMenuVisible) {
            toggle();
        } else {
            if(book!=null && !book.inBookshelf()){
                showAddBookShelf();
            }else{
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        //当前是否夜间模式
        boolean isNightMode = bindingView.readerMenuBottomView.isNight();
        //导航栏颜色
        int colorId = isNightMode ? R.color.color_2 : android.R.color.white;
        // Dark status-bar text and navigation icons are used in day mode and light ones in night
        // mode, with a matching navigation bar colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(!isNightMode)
                .navigationBarDarkIcon(!isNightMode)
                .navigationBarColor(colorId)
                .init();
    }

    @Override
    protected void onRefresh() {
        // The chapter loads only after the catalog (which gives the view model the book id), so a
        // retry loads both again.
        initCatalog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back through onActivityResult and are forwarded to the share helper.
        if (shareHelper != null) {
            shareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }
}
