/*
 * Shows one bookstore tab as a refreshable list of sections, with a banner carousel as the list
 * header. getInstance stores the tab in the arguments, and init reads it back, hands it to the
 * view model and the adapter, and builds the header. Data loads lazily: the first time
 * setMenuVisibility reports the fragment visible, a one-shot observer calls loadData and removes
 * itself, and later loads come from pull-to-refresh or onRefresh. The view model's content list
 * replaces the adapter data and ends the refresh, and its slide list rebuilds the banner or hides
 * it.
 */
package com.dorderix.novel.module.bookstore.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.interfaces.OnObjectClickListener;
import com.common.lib.ui.BaseFragment;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.ScreenUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.common.SingleLiveEvent;
import com.dorderix.novel.databinding.FragmentBookstoreHomeBinding;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreHomeHeadBinding;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.module.bookstore.home.adapter.BookStoreHomeBannerAdapter;
import com.dorderix.novel.module.bookstore.home.adapter.BookStoreHomeMultipleAdapter;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEvent;
import com.dorderix.novel.thrid.appAnalyticsEvents.FireBaseAppEventManager;
import com.youth.banner.indicator.CircleIndicator;

/**
 * 书城二级页
 */
public class BookStoreHomeFragment extends BaseFragment<BookStoreHomeViewModel, FragmentBookstoreHomeBinding> {

    /**
     * Argument key that carries the tab string from getInstance to init.
     */
    public static String KeyBookStoreTab = "bookStoreTab";

    private BookStoreHomeMultipleAdapter bookStoreHomeMultipleAdapter;

    private RecyclerItemMultipleBookstoreHomeHeadBinding headBinding;

    public static BookStoreHomeFragment getInstance(String tab) {
        BookStoreHomeFragment bookStoreHomeFragment = new BookStoreHomeFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KeyBookStoreTab, tab);

        bookStoreHomeFragment.setArguments(bundle);
        return bookStoreHomeFragment;
    }


    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_bookstore_home);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {
        hideStatusBar();

        // init has to run before the observers are registered, because they use the adapter and
        // header binding it creates.
        init();
        setListeners();
        onObserveViewModel();
    }

    /**
     * Fires at most once per fragment instance, because the isVisible flag below keeps later
     * visibility changes from posting again.
     */
    public SingleLiveEvent<Boolean> visibleStateLiveData = new SingleLiveEvent<>();
    boolean isVisible = false;


    /**
     * Only the first call with true becomes an event; calls with false and repeated calls with
     * true are ignored. The loading itself runs in the observer that onObserveViewModel registers
     * on visibleStateLiveData.
     */
    @Override
    public void setMenuVisibility(boolean isVisible) {
        super.setMenuVisibility(isVisible);

        if(!isVisible)
            return;

        if(this.isVisible)
            return;

        this.isVisible = true;

        visibleStateLiveData.setValue(true);
    }

    @Override
    public void init() {
        // The same tab string serves as the request type in the view model and as a constructor
        // argument of the adapter.
        String tab = getArguments().getString(KeyBookStoreTab);
        viewModel.setBookStoreTab(tab);

        bindingView.rvBookstoreHome.setLayoutManager(new LinearLayoutManager(getActivity()));

        headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.recycler_item_multiple_bookstore_home_head, bindingView.rvBookstoreHome, false);
        headBinding.banner.addBannerLifecycleObserver(getViewLifecycleOwner());
        // The gallery size is a third of the display width in pixels, converted to dp. For
        // example, a 1080 px wide display gives 356 px before the conversion.
        int w = (int) (ScreenUtils.getDisplayWidth(getContext()) * 0.33f);
        headBinding.banner.setBannerGalleryMZ((int) DensityUtils.px2dp(w));
        //指示器
        headBinding.banner.setIndicator(new CircleIndicator(context));

        bookStoreHomeMultipleAdapter = new BookStoreHomeMultipleAdapter(tab);
        // The banner is attached as an adapter header, separate from the section items that
        // setNewInstance replaces.
        bookStoreHomeMultipleAdapter.addHeaderView(headBinding.getRoot());
        bindingView.rvBookstoreHome.setAdapter(bookStoreHomeMultipleAdapter);
    }

    @Override
    public void setListeners() {
        bindingView.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            viewModel.loadData();
        });
    }

    private void onObserveViewModel() {
        viewModel.getContentData().observe(this, bookStoreHomeContentList -> {
            bookStoreHomeMultipleAdapter.setNewInstance(bookStoreHomeContentList);

            // Ends the pull-to-refresh animation once new content has arrived.
            bindingView.refreshLayout.finishRefresh();
        });

        viewModel.getBanner().observe(this, slideInfos -> {
            if (ListUtils.isEmpty(slideInfos) || headBinding == null) {
                headBinding.banner.setVisibility(View.GONE);
                return;
            }

            // A new banner adapter is built for each slide list. A click reports the slide id
            // through doSlideClicked and logs the analytics event.
            BookStoreHomeBannerAdapter bannerAdapter = new BookStoreHomeBannerAdapter(slideInfos);
            bannerAdapter.setOnObjectClickListener(new OnObjectClickListener<SlideInfo>() {
                @Override
                public void onClick(View view, SlideInfo slideInfo) {
                    viewModel.doSlideClicked(slideInfo.id);

                    FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_slides);
                }
            });

            headBinding.banner.setAdapter(bannerAdapter);
            headBinding.banner.setVisibility(View.VISIBLE);
        });

        // The observer removes itself after its first event, so the visibility trigger loads data
        // only once. Later loads go through the refresh listener or onRefresh.
        visibleStateLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisible) {
                viewModel.loadData();

                visibleStateLiveData.removeObserver(this);
            }
        });
    }

    /**
     * Reloads the tab; the view model ignores the call while a load is still pending.
     */
    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }
}
