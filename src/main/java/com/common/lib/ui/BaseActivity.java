/*
 * Gives activities a shared screen frame. The page layout is data-bound and, unless outside mode
 * is chosen, placed inside a base layout that holds a header and stubs for loading, empty and
 * network-error views. After inflation, a ViewModel is obtained for the subclass, and its empty,
 * loading, error and content events are observed, each one switching which view is shown. Each
 * state method shows its own view and hides the content and the other state views, except that the
 * error switch leaves the empty view alone. A separate progress dialog can also be shown; it is
 * dismissed on stop or when content appears.
 */
package com.common.lib.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.lib.R;
import com.common.lib.base.BaseViewModel;
import com.common.lib.databinding.ActivityBaseBinding;
import com.common.lib.pag.PagUtils;
import com.common.lib.utils.ClassUtils;
import com.common.lib.utils.DialogUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.HeadView;

import org.libpag.PAGView;

/**
 * VM is the ViewModel type that ClassUtils resolves for the subclass, and SV is the binding of the
 * layout passed to setContentView. Both fields are null until setContentView runs, and viewModel
 * can stay null after it.
 */
public abstract class BaseActivity<VM extends BaseViewModel, SV extends ViewDataBinding> extends ParentActivity {
    public VM viewModel;
    protected SV bindingView;
    private View errorView;
    private View emptyPageView;
    private View loadingView;
    /**
     * Holds the most recent dialog from showLoadingDialog. It is kept after dismissal and replaced
     * on the next show.
     */
    private Dialog loadDialog;
    private ActivityBaseBinding mBaseBinding;

    /**
     * Empty-page settings from setEmptyViewStyle. The int fields hold resource ids, where 0 means
     * unset. All of them are read only once, when the empty view is first inflated, so they must
     * be set before the first showEmptyPageView.
     */
    private String emptyTxt;
    private String emptyRefreshTxt;
    private boolean isHideRefreshBtn;
    private int emptyPageViewTxt;
    private int emptyPageViewIcon;
    private int emptyPageViewRefreshTxt;

    private ViewModelProvider mViewModelProvider;
    /**
     * When true, setContentView skips the base frame. mBaseBinding and loadingView then stay null,
     * so the header setters do nothing and getHeadView returns null.
     */
    private boolean isOutside = false;

    /**
     * Built lazily once and scoped to this activity with the application-backed factory. Repeated
     * calls therefore return the same ViewModel instance for a class, including across
     * configuration changes.
     */
    public ViewModelProvider getDefaultViewModelProvider() {
        if (mViewModelProvider == null) {
            mViewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        }
        return mViewModelProvider;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // In outside mode, the page is inflated without a parent and becomes the whole content
        // view, passed through the View overload rather than this one.
        if (isOutside()) {
            bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
            setContentView(bindingView.getRoot());
        } else {
            // The page is inflated straight into the base layout's container, so bindingView
            // shares the base frame's hierarchy.
            mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
            bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, true);
            setContentView(mBaseBinding.getRoot());

            // The loading stub is inflated right away, so the screen opens in the loading state.
            loadingView = ((ViewStub) findViewById(R.id.vs_loading)).inflate();
            showLoadingView(true);

            // 隐藏视图空白(数据未加载完毕之前的空白)
            bindingView.getRoot().setVisibility(View.GONE);
        }

        // The ViewModel is created and observed only after the views exist. This lets event
        // callbacks touch bindingView and the stubs without meeting unset fields.
        initBar();
        initViewModel();
        onViewBehaviorObserveViewModel();
    }

    /**
     * Use this overload for outside mode. The flag is read inside setContentView(int), so it must
     * be set before inflation.
     */
    public void setContentView(@LayoutRes int layoutResID, boolean isOutside) {
        this.isOutside = isOutside;
        setContentView(layoutResID);
    }

    public boolean isOutside() {
        return isOutside;
    }

    /**
     * 创建ViewModel
     */
    private void initViewModel() {
        // If ClassUtils finds no ViewModel class, viewModel stays null and no events are observed.
        Class modelClass = ClassUtils.getViewModel(this);
        if (null != modelClass)
            viewModel = (VM) getDefaultViewModelProvider().get(modelClass);
    }

    /**
     * 监听ViewModel状态改变的辅助方法
     */
    private void onViewBehaviorObserveViewModel() {
        // The activity is the lifecycle owner, so events reach these handlers only while it is
        // started, and the observers are removed when it is destroyed.
        if (viewModel == null) return;
        viewModel.getEmptyPageEvent().observe(this, this::showEmptyPageView);
        viewModel.getLoadingEvent().observe(this, this::showLoadingView);
        viewModel.getNetErrorEvent().observe(this, this::showNetErrorView);
        viewModel.getDataContentEvent().observe(this, v -> {
            showContentView();
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the progress dialog whenever the activity leaves the foreground, so it is not
        // left showing on return.
        cancelLoadingDialog();
    }

    protected void setTitleText(String text) {
        if (mBaseBinding == null) return;
        mBaseBinding.hvHead.setTitleText(text);
    }

    protected void setTitleText(int id) {
        if (mBaseBinding == null) return;
        mBaseBinding.hvHead.setTitleText(id);
    }

    protected void setTitleBackgroundResource(int id) {
        if (mBaseBinding == null) return;
        mBaseBinding.hvHead.setBackgroundResource(id);
    }

    protected void setTitleBackgroundColor(int colorId) {
        if (mBaseBinding == null) return;
        // Takes a color resource id, not a color value. ContextCompat resolves it against this
        // activity's theme.
        mBaseBinding.hvHead.setBackgroundColor(ContextCompat.getColor(this,colorId));
    }

    protected void setRight2BackgroundResource(int imageId, View.OnClickListener listener) {
        if (mBaseBinding == null) return;
        mBaseBinding.hvHead.setRight2BgRes(imageId);
        mBaseBinding.hvHead.setOnRight2BtnClickListener(listener);
    }

    protected HeadView getHeadView() {
        return mBaseBinding == null ? null : mBaseBinding.hvHead;
    }

    protected void setShowLeftBack(int visibility) {
        if (mBaseBinding == null) return;
        mBaseBinding.hvHead.setBackVisibility(visibility);
    }

    protected void setEmptyViewStyle(@DrawableRes int id1, @StringRes int id2, @StringRes int id3) {
        this.emptyPageViewIcon = id1;
        this.emptyPageViewTxt = id2;
        this.emptyPageViewRefreshTxt = id3;
    }

    protected void setEmptyViewStyle(@StringRes int id1, boolean hideRefreshBtn) {
        this.emptyPageViewTxt = id1;
        this.isHideRefreshBtn = hideRefreshBtn;
    }

    protected void setEmptyViewStyle(boolean hideRefreshBtn) {
        this.isHideRefreshBtn = hideRefreshBtn;
    }

    protected void setEmptyViewStyle(@DrawableRes int id1, @StringRes int id2, boolean hideRefreshBtn) {
        this.emptyPageViewIcon = id1;
        this.emptyPageViewTxt = id2;
        this.isHideRefreshBtn = hideRefreshBtn;
    }

    /**
     * These strings are used only when the matching resource id is 0, because showEmptyPageView
     * checks the ids first.
     */
    protected void setEmptyViewStyle(@DrawableRes int id1, String id2, String id3) {
        this.emptyPageViewIcon = id1;
        this.emptyTxt = id2;
        this.emptyRefreshTxt = id3;
    }

    protected void showEmptyPageView(boolean isShow) {

        // The empty view is inflated once, on first use. Later calls only toggle visibility, so
        // style changes made after this point are not applied.
        if (emptyPageView == null) {
            ViewStub vsEmpty = findViewById(R.id.vs_empty);
            if (vsEmpty != null) {
                emptyPageView = vsEmpty.inflate();
                ImageView imgIcon = emptyPageView.findViewById(R.id.img_loading_empty_icon);
                TextView txtTip = emptyPageView.findViewById(R.id.txt_loading_empty_tip);
                TextView txtRefresh = emptyPageView.findViewById(R.id.txt_loading_empty_refresh);
                // The refresh label starts with TH's text and is replaced only if a resource id or
                // a non-empty string was configured.
                txtRefresh.setText(TH.getString(96));
                if (emptyPageViewIcon != 0) {
                    imgIcon.setImageResource(emptyPageViewIcon);
                }

                if (emptyPageViewTxt != 0) {
                    txtTip.setText(getString(emptyPageViewTxt));
                } else if (!TextUtils.isEmpty(emptyTxt)) {
                    txtTip.setText(emptyTxt);
                }

                if (emptyPageViewRefreshTxt != 0) {
                    txtRefresh.setText(getString(emptyPageViewRefreshTxt));
                } else if (!TextUtils.isEmpty(emptyRefreshTxt)) {
                    txtRefresh.setText(emptyRefreshTxt);
                }

                if (isHideRefreshBtn) {
                    txtRefresh.setVisibility(View.GONE);
                } else {
                    txtRefresh.setVisibility(View.VISIBLE);
                }
                // Tapping refresh switches to the loading view before calling the onEmptyRefresh
                // hook, so subclasses only need to reload data.
                txtRefresh.setOnClickListener(v -> {
                    showLoadingView(true);
                    onEmptyRefresh();
                });
            }
        }

        // Shows the empty view and hides the loading view, the error view and the page content.
        if (emptyPageView != null && emptyPageView.getVisibility() != View.VISIBLE) {
            emptyPageView.setVisibility(View.VISIBLE);
        }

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

    /**
     * 空页面状态下点击时刷新页面
     */
    public void onEmptyRefresh(){}

    /**
     * 显示加载页面
     *
     * @param isShow 是否显示
     */
    protected void showLoadingView(boolean isShow) {

        // Each call shows the loading view again and reassigns its PAG animation path. The
        // content, error and empty views are then hidden.
        if (loadingView != null)  {
            loadingView.setVisibility(View.VISIBLE);
            PAGView pag = loadingView.findViewById(R.id.pag_view);
            PagUtils.setPagPath(pag, "pag/loading.pag");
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

    /**
     * 显示网络错误页面
     *
     * @param isShow 是否展示
     */
    protected void showNetErrorView(boolean isShow) {


        if (loadingView != null && View.GONE != loadingView.getVisibility()) {
            loadingView.setVisibility(View.GONE);
        }

        // On first use, the error stub is inflated and its texts and retry handler are set. On
        // later calls, the existing view is only made visible again.
        if (errorView == null) {
            ViewStub vsError = findViewById(R.id.vs_error_refresh);
            if (vsError == null) return;
            errorView = vsError.inflate();
            TextView tvTip = errorView.findViewById(R.id.txt_loading_error_tip);
            tvTip.setText(TH.getString(349));

            TextView tvRefresh = errorView.findViewById(R.id.txt_loading_error_refresh);
            tvRefresh.setText(TH.getString(47));
            // Retry shows the loading view first, then calls onRefresh for the subclass to reload.
            tvRefresh.setOnClickListener(v -> {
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

    /**
     * 显示内容页面
     */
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

        // The page content becomes visible only here, after the loading, error and empty views are
        // hidden. It also ends any progress dialog.
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }

        cancelLoadingDialog(); // 取消加载进度框
    }

    protected void onRefresh() {
    }

    /**
     * 显示加载进度框
     */
    public void showLoadingDialog() {
        // Skips showing when the activity is finishing or destroyed, since its window can no
        // longer host a dialog.
        if (!isFinishing() && !isDestroyed()) {
            // Any previous dialog is dismissed first, so at most one dialog from this method is on
            // screen.
            cancelLoadingDialog();
            loadDialog = DialogUtils.createProgressDialog(this, "", false, false);
            loadDialog.show();
        }
    }

    /**
     * 取消进度框
     */
    public void cancelLoadingDialog() {
        // Dismisses only a dialog that is showing. The reference is kept, so repeated calls do
        // nothing.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
}
