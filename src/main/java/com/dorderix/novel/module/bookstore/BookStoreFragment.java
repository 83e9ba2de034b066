/*
 * Builds the bookstore home screen: a swipeable tab strip whose pages come from the nav list in
 * BookStoreViewModel, a search bar whose keyword rotates, a red dot for the daily sign-in, and a
 * bar that offers either continuing the last book or a login reward. onActivityCreatedProxy sets
 * things up in a fixed order: it registers the view model observers, subscribes to LiveEventBus,
 * then calls init, which starts the first requests, and then wires the click listeners. The titles
 * and fragments lists are shared by the navData observer and the tab navigator adapter, and they
 * must stay index-aligned. onResume refreshes the sign-in dot and reloads the hot keywords each
 * time the screen returns.
 */
package com.dorderix.novel.module.bookstore;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.common.lib.ui.BaseFragment;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.TH;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.common.CommonPagerAdapter;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.FragmentBookstoreBinding;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.module.bookstore.home.BookStoreHomeFragment;
import com.dorderix.novel.module.bookstore.search.BookHotInfo;
import com.dorderix.novel.module.bookstore.search.SearchActivity;
import com.dorderix.novel.module.mine.readHistory.ReadHistoryInfo;
import com.dorderix.novel.module.reader.helper.ReaderOpenUtils;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEvent;
import com.dorderix.novel.thrid.appAnalyticsEvents.FireBaseAppEventManager;
import com.dorderix.novel.widget.CustomPagerIndicator;
import com.dorderix.novel.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BookStoreFragment extends BaseFragment<BookStoreViewModel, FragmentBookstoreBinding> {

    /**
     * Tab labels, one per StoreNav entry and in the same order as fragments; the navigator's
     * getCount reads its size, so it is null until init has run.
     */
    public List<String> titles;
    /**
     * Page fragments, one per nav entry; they are cleared and rebuilt on every navData emission.
     */
    public List<Fragment> fragments;

    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_bookstore);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {
        // The hotKey and lastReadingData observers are registered before init fires
        // getLastReadingBook, so they are attached when that result is posted.
        onObserveViewModel();
        liveEventBus();
        init();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dot shows only when today_signed is exactly 0 and is hidden for any other value; it
        // is checked on each resume so that signing in elsewhere is reflected when the user comes
        // back.
        if (UserInfoHelper.getUserInfoBean().today_signed == 0) {
            bindingView.redDot.setVisibility(View.VISIBLE);
        } else {
            bindingView.redDot.setVisibility(View.GONE);
        }
        // Called on every resume; the view model drops the call while a previous request is still
        // in flight, and each successful response restarts the keyword rotation from the new list.
        viewModel.loadHotBookData();
    }

    @Override
    public void init() {
        showStatusBar();
        // The lists are created here rather than at declaration, so the navData observer below is
        // their only writer.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        viewModel.navData.observe(getViewLifecycleOwner(), new Observer<List<StoreNav>>() {
            @Override
            public void onChanged(List<StoreNav> storeNavs) {
                // Clearing first makes a repeated emission, such as one after onRefresh, replace
                // the tabs instead of appending to the old ones.
                titles.clear();
                fragments.clear();
                for (StoreNav nav: storeNavs) {
                    titles.add(nav.group_title);
                    // The nav's list_type is the only thing that tells each page which content to
                    // show.
                    fragments.add(BookStoreHomeFragment.getInstance(nav.list_type));
                            initIndicator(storeNavs);
                    bindingView.viewPager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragments, titles));
                    bindingView.viewPager.setOffscreenPageLimit(fragments.size());

                }

            }
        });
        // Fetches the nav list; its result reaches the observer above through navData.
        viewModel.loadData();

        // Asks for the reading history; the result, or null, arrives through lastReadingData.
        viewModel.getLastReadingBook();
    }

    private void liveEventBus() {
        // Only type 0 triggers a reload of the continue-reading bar, and other values are ignored;
        // observing with the view lifecycle owner detaches the handler when the view is destroyed.
        LiveEventBus.get("LOGIN_CHANGE", Integer.class).observe(getViewLifecycleOwner(), type -> {
            if (type == 0) {
                viewModel.getLastReadingBook();
            }
        });
        // The same reload happens when the reading history is reported as updated with type 0.
        LiveEventBus.get("UPDATE_READER_HISTORY", Integer.class).observe(getViewLifecycleOwner(), type -> {
            if (type == 0) {
                viewModel.getLastReadingBook();
            }
        });
    }

    /**
     * The guide is visible only when the reward flag is set and the user is either a guest or not
     * bound to Facebook. For example, a non-guest with isBindFb true gets GONE even when the
     * reward flag is set.
     */
    private void showLoginGuide() {
        if (UserInfoHelper.getUserInfoBean().isShowLoginReward()) {
            if (UserInfoHelper.isGuestLogin()) {
                bindingView.flLoginGuide.setVisibility(View.VISIBLE);
            } else if (!UserInfoHelper.getUserInfoBean().isBindFb()) {
                bindingView.flLoginGuide.setVisibility(View.VISIBLE);
            } else {
                bindingView.flLoginGuide.setVisibility(View.GONE);
            }
        } else {
            bindingView.flLoginGuide.setVisibility(View.GONE);
        }
    }

    private void onObserveViewModel() {
        viewModel.hotKey.observe(getViewLifecycleOwner(), new Observer<BookHotInfo>() {
            @Override
            public void onChanged(BookHotInfo bookHotInfo) {
                bindingView.hotKey.setText(bookHotInfo.name);
            }
        });

        viewModel.lastReadingData.observe(getViewLifecycleOwner(), new Observer<ReadHistoryInfo>() {
            @Override
            public void onChanged(ReadHistoryInfo historyInfo) {
                // The flag defaults to true when it has never been stored, so the first delivery
                // after install always hides the continue bar and falls back to the login guide.
                boolean isFirst = SPStaticUtils.getBoolean("is_first", true);
                // A null value comes from the view model when the history list is empty or the
                // request failed.
                if (historyInfo == null || isFirst) {
                    bindingView.flReadLast.setVisibility(View.GONE);
                    showLoginGuide();
                } else {
                    setLastReading(historyInfo);
                }
                // Written after every delivery, so only the very first one ever sees is_first as
                // true.
                SPStaticUtils.put("is_first", false);
            }
        });
    }

    private void setLastReading(ReadHistoryInfo readHistoryInfo) {
        // Both bars are hidden for null input.
        if (readHistoryInfo == null) {
            bindingView.flLoginGuide.setVisibility(View.GONE);
            bindingView.flReadLast.setVisibility(View.GONE);
            return;
        }

        // The login guide and the continue bar are never visible together; showing one hides the
        // other.
        bindingView.flLoginGuide.setVisibility(View.GONE);
        bindingView.flReadLast.setVisibility(View.VISIBLE);

        bindingView.txtBookName.setText(readHistoryInfo.name);
        bindingView.txtChapterTitle.setText(TH.getString(99, readHistoryInfo.chapter_num));
        // The placeholder image stays in place until the thumbnail loads.
        Glide.with(this).load(readHistoryInfo.thumb).placeholder(R.mipmap.mask_popup_default).into(bindingView.ivThumb);

        // The listeners are attached again on each delivery and capture this readHistoryInfo, so a
        // click always acts on the book that was delivered last.
        bindingView.ivTipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.flReadLast.setVisibility(View.GONE);
                // Analytics: Close last read tips view
                FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_continue_bar_close);
            }
        });
        bindingView.btOpenLastBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the stored book, chapter id and chapter number, then hides the bar; the
                // two listeners below open the book but leave the bar visible.
                ReaderOpenUtils.openBook(context, readHistoryInfo.bid, readHistoryInfo.cid, readHistoryInfo.chapter_num);
                bindingView.flReadLast.setVisibility(View.GONE);
                // Analytics: Continue reading
                FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_continue_bar);
            }
        });
        bindingView.ivThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderOpenUtils.openBook(context, readHistoryInfo.bid, readHistoryInfo.cid, readHistoryInfo.chapter_num);
                // Analytics: Continue reading
                FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_continue_bar);
            }
        });
        bindingView.llReadLastArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderOpenUtils.openBook(context, readHistoryInfo.bid, readHistoryInfo.cid, readHistoryInfo.chapter_num);
                // Analytics: Continue reading
                FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_continue_bar);
            }
        });
    }

    @Override
    public void setListeners() {
        bindingView.imgSearch.setOnClickListener(v -> {
            // Passes the keyword shown at that moment, which is the current rotation value, as the
            // initial search text.
            SearchActivity.start(context, bindingView.hotKey.getText().toString());
            // Analytics: click home-searchbox
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_searchbox);
        });

        bindingView.imgWelfare.setOnClickListener(v -> {
            SlideHelper.toWelfare(v.getContext());
            // Analytics: Click home-gift
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_gift);
        });

        bindingView.flLoginGuide.setOnClickListener(v -> {
            // Only reachable while the guide is visible, which depends on the conditions in
            // showLoginGuide.
            LoginActivity.go(context);
            // Analytics: click_home_login_bar
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_login_bar);
        });
    }

    @Override
    protected void onRefresh() {
        // Pull-to-refresh only reloads the nav list; the hot keywords and the reading history are
        // not refetched here.
        viewModel.loadData();
    }

    /**
     * getCount uses the shared titles list, but each label's text comes from storeNavs at the same
     * index, so the two must hold the same entries in the same order, as the navData observer
     * builds them.
     */
    private void initIndicator(List<StoreNav> storeNavs){
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setMinScale(0.95f); //设置大小最小比例
                scaleTransitionPagerTitleView.setText(storeNavs.get(index).group_title);//标题设置
                scaleTransitionPagerTitleView.setTextSize(17);//设置文字大小
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#9299A9"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#888BFF"));
                scaleTransitionPagerTitleView.setOnClickListener(v -> {
                    // The page switches before the empty check, so a tap still changes the page
                    // even when no analytics event can be logged.
                    bindingView.viewPager.setCurrentItem(index);
                    // The event name is the base click_home_toptab name with the tapped tab's
                    // list_type appended, giving one event per tab type.
                    if (ListUtils.isEmpty(storeNavs)) {
                        return;
                    }
                    // Analytics: click top nav
                    FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_toptab.getAppEvent() + storeNavs.get(index).list_type, null);
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomPagerIndicator pagerIndicator = new CustomPagerIndicator(context);
                pagerIndicator.setMode(2);
                // The width and height are given in dp and converted to pixels, so the indicator
                // keeps the same physical size on every screen density.
                pagerIndicator.setLineWidth(UIUtil.dip2px(context, 18));//设置指示器的宽
                pagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));//设置高度
                pagerIndicator.setColors(Color.parseColor("#888BFF"));//设置颜色
                pagerIndicator.setRoundRadius(2);//设置圆角
                return pagerIndicator;
            }
        });

        bindingView.indicator.setNavigator(commonNavigator);
        // Binding makes page swipes drive the indicator and the title scaling, while the title
        // click listeners drive the pager in the other direction.
        ViewPagerHelper.bind(bindingView.indicator, bindingView.viewPager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }
}
