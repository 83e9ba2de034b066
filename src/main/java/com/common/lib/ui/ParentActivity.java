/*
 * Base activity that registers each instance with ActivityManager on creation and hands it back on
 * destruction, then passes creation on to onCreateProxy. initBar looks up the toolbar or status
 * bar view and applies ImmersionBar styling when isImmersionBarEnabled returns true, preferring
 * the toolbar.
 */
package com.common.lib.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.common.lib.R;
import com.common.lib.interfaces.InitView;
import com.common.lib.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;

/**
 * =================================================
 * DESC: 基础Activity
 * =================================================
 */
public abstract class ParentActivity extends AppCompatActivity implements InitView {


    public AppCompatActivity context;
    private View statusBarView;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before onCreateProxy, so the activity is already tracked while the subclass
        // sets itself up.
        ActivityManager.getActivityManager().addActivity(this);
        // Set before onCreateProxy so subclasses can use context there.
        this.context = this;
        onCreateProxy(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, passing this instance to ActivityManager.finishActivity.
        ActivityManager.getActivityManager().finishActivity(this);
    }

    protected Activity getTopActivity() {
        return ActivityManager.getActivityManager().getTopActivity();
    }

    protected abstract void onCreateProxy(Bundle savedInstanceState);

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarDarkIcon(false)
                .navigationBarColor(R.color.color_status_bar)
                .init();
    }

    /**
     * Uses findViewById, so call it after the content view is set; otherwise both lookups give
     * null and only initImmersionBar runs.
     */
    protected void initBar() {
        //设置共同沉浸式样式
        if (isImmersionBarEnabled()) {
            toolbar = findViewById(R.id.toolbar);
            statusBarView = findViewById(R.id.view_tb);
            initImmersionBar();
            if (toolbar != null) {
                ImmersionBar.setTitleBar(this, toolbar);
            } else {
                if (statusBarView != null) {
                    ImmersionBar.setStatusBarView(this, statusBarView);
                }
            }
        }
    }

    /**
     * 是否使用沉浸式
     *
     * @return 是否使用沉浸式
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {

    }

    @Override
    public void setListeners() {

    }
}
