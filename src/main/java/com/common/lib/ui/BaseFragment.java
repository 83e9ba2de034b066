/*
 * Base fragment that wraps a subclass's data-bound layout inside a shared frame of state views
 * (loading, empty and network error) and switches which of them, or the content, is visible.
 * onCreateView inflates the frame and the subclass layout chosen through setContentView, and
 * leaves the content hidden. onActivityCreated then builds the view model, observes its four
 * events and shows the loading view. The show methods hide the views they replace, and the empty
 * and error views are inflated from stubs on first use. The immersion bar proxy is created only
 * when immersionBarEnabled returns true, and lifecycle calls are forwarded to it.
 */
package com.common.lib.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.common.lib.R;
import com.common.lib.base.BaseViewModel;
import com.common.lib.interfaces.InitView;
import com.common.lib.pag.PagUtils;
import com.common.lib.utils.ClassUtils;
import com.common.lib.utils.TH;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;

import org.libpag.PAGView;

/**
 * =================================================
 * DESC: 基础BaseFragment
 * =================================================
 */
public abstract class BaseFragment<VM extends BaseViewModel, SV extends ViewDataBinding> extends Fragment implements SimpleImmersionOwner, InitView {


    /**
     * Stays null when ClassUtils.getViewModel finds no class, and then no events are observed.
     */
    public VM viewModel;
    /**
     * Binding of the subclass layout; its root is the content view that the show methods toggle.
     */
    protected SV bindingView;
    private SimpleImmersionProxy simpleImmersionProxy;
    /**
     * Layout resource for the content; it must be set through setContentView before onCreateView
     * inflates it.
     */
    private int layoutId;
    protected FragmentActivity context;
    private View statusBarView;
    private View loadingView;
    private View errorView;
    private View emptyPageView;
    private String emptyTxt;
    private String emptyRefreshTxt;
    /**
     * Zero in any of the id fields means unset, so the layout's own icon and texts stay; these are
     * filled by setEmptyViewStyle.
     */
    private int emptyPageViewIcon;
    private int emptyPageViewTxt;
    private int emptyPageViewRefreshTxt;

    protected Toolbar toolbar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; any other host throws
        // ClassCastException here.
        this.context = (FragmentActivity) context;
    }

    /**
     * Must be called from onCreateViewProxy or earlier, since onCreateView reads layoutId right
     * after that hook.
     */
    public void setContentView(int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (immersionBarEnabled()) {
            simpleImmersionProxy = new SimpleImmersionProxy(this);
        }
        // The subclass hook runs before inflation, so it can call setContentView and pick
        // layoutId.
        onCreateViewProxy(inflater, container, savedInstanceState);
        View parentView = inflater.inflate(R.layout.fragment_base, container, false);
        // The frame is passed as parent only to build layout params; attachToRoot is false, and
        // the root is added to the container below with its params replaced by match-parent ones.
        bindingView = DataBindingUtil.inflate(
                context.getLayoutInflater(), layoutId, (ViewGroup) parentView, false);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(layoutParams);
        RelativeLayout relativeLayout = parentView.findViewById(R.id.container);
        relativeLayout.addView(bindingView.getRoot());

        //默认不显示，显示Loading
        bindingView.getRoot().setVisibility(View.GONE);
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // State views of an earlier view are dropped, so they are inflated from the new stubs.
        emptyPageView = null;
        errorView = null;
        // Either lookup may return null when the frame has no such view; fitsLayoutOverlap and the
        // status bar helpers check for that.
        statusBarView = view.findViewById(R.id.view_tb);
        toolbar = view.findViewById(R.id.toolbar);
        fitsLayoutOverlap();
        // A non-null binding from getTitleView is placed in the head area at full width and
        // wrapped height.
        ViewDataBinding binding = getTitleView();
        if (binding != null && getView() != null) {
            FrameLayout headArea = getView().findViewById(R.id.fl_head_area);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(layoutParams);
            headArea.addView(binding.getRoot());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (simpleImmersionProxy != null) {
            simpleImmersionProxy.onActivityCreated(savedInstanceState);
        }
        // The view model must exist before its events are observed, so these two calls keep this
        // order.
        initViewModel();
        onViewBehaviorObserveViewModel();
        // The loading stub is inflated here, so showLoadingView has a view to show before any
        // event arrives.
        ViewStub viewStub = getView().findViewById(R.id.vs_loading);
        loadingView = viewStub.inflate();
        showLoadingView(true);
        // Content stays hidden until showContentView runs.
        bindingView.getRoot().setVisibility(View.GONE);

        // The subclass hook runs last, when viewModel and the loading view are ready.
        onActivityCreatedProxy(savedInstanceState);
    }

    private void initViewModel() {
        Class<VM> cls = ClassUtils.getViewModel(this);
        if (cls != null) {
            // Scoped to this fragment and created with the application-backed factory, so the same
            // instance is returned while the fragment lives.
            viewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(context.getApplication())).get(cls);
        }
    }

    /**
     * 监听ViewModel 的事件 , 间接监听LiveData 的变化
     */
    private void onViewBehaviorObserveViewModel() {
        if (viewModel == null) return;

        // Observers are bound to the view lifecycle owner, so they stop with the view and are
        // added again for a new view.
        viewModel.getEmptyPageEvent().observe(getViewLifecycleOwner(), aBoolean -> {
            //空页面
            showEmptyPageView(aBoolean);
        });

        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), aBoolean -> {
            //显示loading
            showLoadingView(aBoolean);
        });

        viewModel.getNetErrorEvent().observe(getViewLifecycleOwner(), aBoolean -> {
            //显示网络错误
            showNetErrorView(aBoolean);
        });

        // The event value is ignored; any emission shows the content.
        viewModel.getDataContentEvent().observe(getViewLifecycleOwner(), aBoolean -> {
            //显示内容
            showContentView();
        });
    }

    protected abstract void onCreateViewProxy(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void onActivityCreatedProxy(@Nullable Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (simpleImmersionProxy != null) {
            simpleImmersionProxy.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (simpleImmersionProxy != null) {
            simpleImmersionProxy.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (simpleImmersionProxy != null) {
            simpleImmersionProxy.onConfigurationChanged(newConfig);
        }
        // Rerun after a configuration change so the title bar or status bar view is fitted again.
        fitsLayoutOverlap();
    }


    /**
     * 选择性选择覆盖布局(此处使用TitleBar)或者状态栏
     */
    private void fitsLayoutOverlap() {
        //选择性选择覆盖布局(此处使用TitleBar)或者状态栏
        if (immersionBarEnabled()) {
            // A toolbar takes precedence; the status bar view is fitted only when no toolbar is
            // found.
            if (toolbar != null) {
                ImmersionBar.setTitleBar(this, toolbar);
            } else {
                if (statusBarView != null) {
                    ImmersionBar.setStatusBarView(this, statusBarView);
                }
            }
        }
    }

    protected void setStatusBarViewBg(int bg_colors) {
        if (statusBarView == null) return;
        statusBarView.setBackgroundResource(bg_colors);
    }

    protected void hideStatusBar() {
        if (statusBarView == null) return;
        statusBarView.setVisibility(View.GONE);
    }

    protected void showStatusBar() {
        if (statusBarView == null) return;
        statusBarView.setVisibility(View.VISIBLE);
        // Registered again after becoming visible so ImmersionBar fits it once more.
        ImmersionBar.setStatusBarView(this, statusBarView);
    }

    /**
     * 是否使用沉浸式
     *
     * @return 是否使用沉浸式
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * 具体如何实现沉浸式
     */
    @Override
    public void initImmersionBar() {
        // Light status bar font and dark navigation bar icons over the library color resource; the
        // activity version uses light navigation icons instead.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_status_bar)
                .init();
    }

    /**
     * The id overload wins, since showEmptyPageView checks a non-zero id before the string. Styles
     * are read only when the empty view is first inflated for the current view, so call this
     * before the first showEmptyPageView.
     */
    protected void setEmptyViewStyle(int emptyPageViewIcon, int emptyPageViewTxt, int emptyPageViewRefreshTxt) {
        this.emptyPageViewIcon = emptyPageViewIcon;
        this.emptyPageViewTxt = emptyPageViewTxt;
        this.emptyPageViewRefreshTxt = emptyPageViewRefreshTxt;
    }

    /**
     * Each string is used only when the matching id is zero and the string is non-empty.
     */
    protected void setEmptyViewStyle(int emptyPageViewIcon, String emptyTxt, String emptyRefreshTxt) {
        this.emptyPageViewIcon = emptyPageViewIcon;
        this.emptyTxt = emptyTxt;
        this.emptyRefreshTxt = emptyRefreshTxt;
    }

    protected void showEmptyPageView(boolean isShow) {
        // After inflation the stub leaves the hierarchy and findViewById returns null, so the
        // check below keeps a second inflation from running.
        if (emptyPageView == null) {
            ViewStub viewStub = getView().findViewById(R.id.vs_empty);
            if (viewStub != null) {
                emptyPageView = viewStub.inflate();
                ImageView emptyIcon = emptyPageView.findViewById(R.id.img_loading_empty_icon);
                TextView emptyTxt = emptyPageView.findViewById(R.id.txt_loading_empty_tip);
                TextView emptyRefresh = emptyPageView.findViewById(R.id.txt_loading_empty_refresh);
                // Default refresh label, replaced below when an id or a non-empty string is set.
                emptyRefresh.setText(TH.getString(96));
                if (this.emptyPageViewIcon != 0)
                    emptyIcon.setImageResource(this.emptyPageViewIcon);
                // Example: with emptyPageViewTxt 0 and emptyTxt null, neither branch sets the tip,
                // so the text from the layout stays.
                if (this.emptyPageViewTxt != 0) {
                    emptyTxt.setText(getString(this.emptyPageViewTxt));
                } else {
                    if (!TextUtils.isEmpty(this.emptyTxt)) {
                        emptyTxt.setText(this.emptyTxt);
                    }
                }
                if (this.emptyPageViewRefreshTxt != 0) {
                    emptyRefresh.setText(getString(this.emptyPageViewRefreshTxt));
                } else {
                    if (!TextUtils.isEmpty(this.emptyRefreshTxt)) {
                        emptyRefresh.setText(this.emptyRefreshTxt);
                    }
                }
                // Tapping refresh only calls onEmptyRefresh; it does not switch to the loading
                // view, unlike the error retry.
                emptyRefresh.setOnClickListener(v -> {
                    onEmptyRefresh();
                });
            }
        }
        if (emptyPageView != null) {
            if (emptyPageView.getVisibility() != View.VISIBLE) {
                emptyPageView.setVisibility(View.VISIBLE);
            }
        }
        // Loading, error and content are hidden so the empty page shows alone.
        if (loadingView != null && View.GONE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null && View.GONE != errorView.getVisibility()) {
            errorView.setVisibility(View.GONE);
        }
        if (bindingView != null && bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    protected void showLoadingView(boolean isShow) {
        if (loadingView != null) {
            // The animation path is set on every call, even when the loading view is already
            // visible.
            loadingView.setVisibility(View.VISIBLE);
            PAGView pagView = loadingView.findViewById(R.id.pag_view);
            PagUtils.setPagPath(pagView, "pag/loading.pag");
        }
        if (bindingView != null && View.GONE != bindingView.getRoot().getVisibility()) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
        if (errorView != null && View.GONE != errorView.getVisibility()) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyPageView != null && View.GONE != emptyPageView.getVisibility()) {
            emptyPageView.setVisibility(View.GONE);
        }
    }

    protected void showNetErrorView(boolean isShow) {
        if (loadingView != null && View.GONE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.GONE);
        }
        // getView() and the stub must be present; an inflated stub starts visible, so only later
        // calls need to set visibility.
        if (errorView == null) {
            ViewStub viewStub = getView().findViewById(R.id.vs_error_refresh);
            errorView = viewStub.inflate();
            TextView errorTip = errorView.findViewById(R.id.txt_loading_error_tip);
            errorTip.setText(TH.getString(349));
            TextView errorRefresh = errorView.findViewById(R.id.txt_loading_error_refresh);
            errorRefresh.setText(TH.getString(47));
            // Retry shows loading first, then calls onRefresh for the subclass to reload.
            errorRefresh.setOnClickListener(v -> {
                showLoadingView(true);
                onRefresh();
            });
        } else if (errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (View.GONE != bindingView.getRoot().getVisibility()) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    protected void showContentView() {
        if (loadingView != null && View.GONE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null && View.GONE != errorView.getVisibility()) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyPageView != null && View.GONE != emptyPageView.getVisibility()) {
            emptyPageView.setVisibility(View.GONE);
        }
        // Relies on bindingView, which onCreateView sets.
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 补充填充数据
     */
    @CallSuper
    @Override
    public void init() {
    }

    /**
     * 补充事件的监听
     */
    @CallSuper
    @Override
    public void setListeners() {
    }

    /**
     * Called after a retry tap on the error view; empty by default.
     */
    protected void onRefresh() {
    }

    /**
     * Called from the empty page's refresh text; empty by default.
     */
    protected void onEmptyRefresh() {
    }

    /**
     * Returning null leaves the head area empty; a subclass returns a binding to add a header
     * above the content.
     */
    public ViewDataBinding getTitleView() {
        return null;
    }
}
