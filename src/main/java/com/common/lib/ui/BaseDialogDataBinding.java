/*
 * Base dialog fragment that inflates a data-bound layout from setLayoutId and, in onStart,
 * positions, sizes and animates its window from values set through chained setters. When built
 * with a FragmentActivity, it drives showing and hiding through a Boolean LiveData kept in that
 * activity's BaseBottomDialogViewModel, keyed by the class's simple name. showDialog and
 * dismissDialog post true or false, and an observer registered in the constructor adds or
 * dismisses the fragment. On dismissal, the observers for that key are removed and an optional
 * listener is notified. show sets DialogFragment's shown flags by reflection and commits while
 * allowing state loss.
 */
package com.common.lib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.common.lib.R;
import com.common.lib.utils.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;

public abstract class BaseDialogDataBinding<Binding extends ViewDataBinding> extends DialogFragment {
    protected Window mWindow;
    //默认Gravity 为 Gravity.CENTER
    private int mGravity = Gravity.CENTER;
    private int mMargin = 0;
    private int mAnimStyle = 0;
    private int mThemStyle = 0;
    /**
     * Fixed size in dp. A value of 0 means the width fills the window minus twice mMargin, and the
     * height wraps its content.
     */
    private int mHeight;
    private int mWidth;
    protected Binding bindingView;
    protected Activity mActivity;
    private boolean mOutCancel = true;
    /**
     * Filled from ScreenUtils in onStart and on configuration change. Index 0 is used as the
     * window width.
     */
    protected Integer[] mWidthAndHeight; //宽度、高度

    private boolean mOutSide = true;
    private DismissListener listener = null;


    private FragmentActivity fragmentActivity;
    private FragmentManager fragmentManager;
    private BaseBottomDialogViewModel baseBottomDialogViewModel;
    /**
     * Every instance of one subclass gets the same value. Instances of one class in one activity
     * therefore share a LiveData and a fragment tag.
     */
    private String tag = getClass().getSimpleName();

    /**
     * With this constructor, the ViewModel stays null, so showDialog and dismissDialog only log.
     * The dialog has to be shown through show directly.
     */
    public BaseDialogDataBinding() { }

    /**
     *
     * @param activity 宿主activity必须是FragmentActivity
     */
    public BaseDialogDataBinding(FragmentActivity activity) {
        if (activity == null) return;
        fragmentActivity = activity;
        // The ViewModel is scoped to the host activity, so every dialog created with that activity
        // reads the same map.
        baseBottomDialogViewModel = new ViewModelProvider(activity).get(BaseBottomDialogViewModel.class);
        fragmentManager = activity.getSupportFragmentManager();
        // Resets any value left by an earlier instance before observing. A new observer would
        // otherwise receive a stale true or false right away; the observer ignores null.
        baseBottomDialogViewModel.getDialogLiveData(tag).setValue(null);
        baseBottomDialogViewModel.getDialogLiveData(tag).observe(activity, show -> {
            if (show == null) return;
            if (show) {
                // While a dialog of this class is added, a second show would add it again or
                // stack another instance of it.
                if (fragmentManager.findFragmentByTag(tag) == null) this.show(fragmentManager, tag);
            } else
                dismiss();
        });
    }

    /** 显示dialog*/
    public void showDialog() {
        LogUtils.d("showDialog");
        if(baseBottomDialogViewModel != null) {
            // postValue can be called from any thread. The observer runs later on the main thread,
            // and only while the activity is started.
            baseBottomDialogViewModel.getDialogLiveData(tag).postValue(true);
        }else {
            LogUtils.d("初始化viewModel失败_show");
        }
    }

    /** 隐藏dialog*/
    public void dismissDialog() {
        LogUtils.d("dismissDialog");
        if(baseBottomDialogViewModel != null) {
            baseBottomDialogViewModel.getDialogLiveData(tag).postValue(false);
        }else {
            LogUtils.d("初始化viewModel失败_dismiss");
        }

    }


    /**
     * 外部监听dialog消失的监听器
     */
    public void setDismissListener(DismissListener listener) {
        this.listener = listener;
    }


    /**
     * 在调用dialog隐藏的方法时执行，此处执行取消监听
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // This removes every observer the activity registered for this tag, including those of
        // other instances of the same class. After dismissal, showDialog no longer shows this
        // dialog.
        if(baseBottomDialogViewModel != null) {
            baseBottomDialogViewModel.getDialogLiveData(tag).removeObservers(fragmentActivity);
        }
        super.onDismiss(dialog);
        if (listener != null) listener.onDismiss();
    }




    /**
     * 监听器接口
     */

    interface DismissListener {
        void onDismiss();
    }

    /**
     * The context cast requires the host to be an Activity. mActivity is later used for dp
     * conversion in onStart.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 获取所绑定的 activity
        mActivity = (Activity) context;
    }

    /**
     * 未设置主题时使用默认的 MyDialog 样式
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setThemStyle has to be called before onCreate to take effect, because the style is
        // applied here.
        if (mThemStyle == 0)
            mThemStyle = R.style.MyDialog;
        setStyle(STYLE_NORMAL, mThemStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container as parent but does not attach, since the fragment attaches
        // the returned root itself.
        bindingView = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
        return bindingView.getRoot();
    }

    protected abstract int setLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initView();
    }

    /**
     * 设置窗口位置、动画和宽高
     */
    @Override
    public void onStart() {
        super.onStart();

        // With no dialog, there is no window to configure, and the cancel settings below are
        // skipped as well.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }


        mWindow = dialog.getWindow();
        // Window settings, cancelability and outside-touch behaviour are applied on each start.
        // Setter changes made while the dialog is shown take effect at the next onStart.
        mWidthAndHeight = ScreenUtils.getWidthAndHeight(mWindow);

        //获取当前Window的属性
        if (mWindow != null) {
            WindowManager.LayoutParams attributes = mWindow.getAttributes();
            //设置Gravity
            attributes.gravity = mGravity;
            //使用自定义的转场动画
            if (mAnimStyle != 0)
                mWindow.setWindowAnimations(mAnimStyle);

            //设置宽
            if (mWidth == 0) {
                // For example, with a 1080 px window, a 16 dp margin and density 3, dp2px gives
                // 48, so the width is 1080 - 96 = 984 px.
                attributes.width = mWidthAndHeight[0] - 2 * dp2px(mActivity, mMargin);
            } else
                //dp转px
                attributes.width = dp2px(mActivity, mWidth);
            //设置高
            if (mHeight == 0) {
                // With no fixed height, the dialog wraps its content, while width and gravity
                // still follow the settings above.
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else
                attributes.height = dp2px(mActivity, mHeight);
            //将属性设置给窗体
            mWindow.setAttributes(attributes);
        }
        //设置是否可取消
        setCancelable(mOutCancel);
        //设置点击空白处弹框消失
        dialog.setCanceledOnTouchOutside(mOutSide);
    }

    /**
     * 配置变化时重新获取窗口宽高
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rereads the window size after rotation or resize, ready for the next onStart.
        mWidthAndHeight = ScreenUtils.getWidthAndHeight(mWindow);
    }

    //初始化显示内容
    protected void initView(){}

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        // Styles the navigation bar for this dialog with dark icons on white. Subclasses can
        // disable this through isImmersionBarEnabled.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.white).init();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 设置dialog显示位置
     *
     * @param gravity 默认为居中 Gravity.CENTER
     */
    public BaseDialogDataBinding setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }


    /**
     * 设置dialog 固定宽、高
     *
     * @param widthDp  宽
     * @param heightDp 高
     * @return
     */
    public BaseDialogDataBinding setSize(int widthDp, int heightDp) {
        this.mWidth = widthDp;
        this.mHeight = heightDp;
        return this;
    }

    /**
     * 设置dialog 固定高
     *
     * @param height 高
     * @return
     */
    public BaseDialogDataBinding setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    /**
     * 设置dialog 固定宽
     *
     * @param width 宽
     * @return
     */
    public BaseDialogDataBinding setWidth(int width) {
        this.mWidth = width;
        return this;
    }


    /**
     * 设置dialog 自适应宽度、左右margin
     *
     * @param margin 左右外边距
     * @return
     */
    public BaseDialogDataBinding setMargin(int margin) {
        this.mMargin = margin;
        return this;
    }

    /**
     * 设置dialog 动画
     *
     * @param animStyle 动画样式
     * @return
     */
    public BaseDialogDataBinding setAnimStyle(int animStyle) {
        this.mAnimStyle = animStyle;
        return this;
    }

    /**
     * 设置dialog 主体（内容、背景、位置）
     *
     * @param themStyle 默认格式 R.style.MyDialog
     * @return
     */
    public BaseDialogDataBinding setThemStyle(int themStyle) {
        this.mThemStyle = themStyle;
        return this;
    }

    /**
     * dp 转 px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values; for
        // example, 33 dp at density 2.75 gives 90.75 + 0.5, which is 91 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置dialog 是否可取消
     *
     * @param outCancel 默认true
     * @return
     */
    public BaseDialogDataBinding setOutCancel(boolean outCancel) {
        this.mOutCancel = outCancel;
        return this;
    }


    /**
     * 设置dialog 点击空白取消显示
     *
     * @param outSide 默认true
     * @return
     */
    public BaseDialogDataBinding setOutSide(boolean outSide) {
        this.mOutSide = outSide;
        return this;
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // 通过反射重置 DialogFragment 的显示状态标记，再以允许状态丢失的方式提交
        try {
            // Sets DialogFragment's private shown and dismissed flags by name, as the library's
            // own show does, before adding the fragment manually. If the fields are not found, the
            // error is printed and the add still happens.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shown.setAccessible(true);
            dismissed.set(this, false);
            shown.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Adds the fragment under the given tag and commits even after the host's state is saved,
        // so the add is not rejected.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();

    }
}
