/*
 * Lets the user pick one of three preference options, highlights the pick, and asks the view model
 * to save it. Each option view carries an integer tag (2, 1 or 0) that becomes the view model's
 * gender when it is clicked. Save shows a loading dialog, and the save result arrives through
 * LiveData, which closes the dialog and then either relaunches the app or opens the main screen.
 * The canGoBack extra decides whether Skip or the back arrow is shown, whether back works, and
 * what follows a save.
 */
package com.dorderix.novel.module.preference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.DialogUtils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityPreferenceBinding;
import com.dorderix.novel.module.MainActivity;

import java.util.ArrayList;

public class PreferenceActivity extends BaseActivity<PreferenceViewModel,ActivityPreferenceBinding> {
    /**
     * Holds the three option layouts in the order they are added in init; checkOption compares
     * them by reference with the clicked view.
     */
    private ArrayList<ShapeLinearLayout> options = new ArrayList<>(3);
    boolean canGoBack;
    public static void start(Context context) {
        context.startActivity(new Intent(context, PreferenceActivity.class));
    }

    /**
     * Without this extra, canGoBack reads as false, which gives the flow with Skip and no back
     * arrow.
     */
    public static void start(Context context,boolean canGoBack) {
        Intent intent=new Intent(context, PreferenceActivity.class);
        intent.putExtra("canGoBack",canGoBack);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_preference,true);

        // Read before init, because init hides Skip or the back arrow based on this value.
        canGoBack=getIntent().getBooleanExtra("canGoBack",false);

        init();
        observeViewModel();
        addListener();
    }
    public void init() {
        super.init();
        showContentView();
        options.add(bindingView.prefFemale);
        options.add(bindingView.prefMale);
        options.add(bindingView.prefOther);
        if(canGoBack)
            bindingView.tvSkip.setVisibility(View.GONE);
        else
            bindingView.imgCommonTitleBack.setVisibility(View.GONE);
    }
    /**
     * Paints the clicked layout with a gradient and every other option with a flat colour. The
     * clicked view's tag is copied to viewModel.gender each time an unclicked layout is visited,
     * so with three options it is written twice with the same value, and Save later sends it.
     */
    private void checkOption(ShapeLinearLayout v) {
        for (ShapeLinearLayout layout : options) {
            if (layout != v) {
                viewModel.gender=(Integer)v.getTag();
                layout.getShapeDrawableBuilder().setSolidColor(0xFF2D365C).intoBackground();
            } else {
                layout.getShapeDrawableBuilder().setSolidGradientColors(
                        0xFFC04BBC,
                        0xFF6530EC).intoBackground();
            }

        }
    }
    private void addListener() {
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOption((ShapeLinearLayout) v);
            }
        };


        // Tags must be set before any click, because checkOption casts the tag to Integer and
        // unboxes it.
        bindingView.prefFemale.setTag(2);
        bindingView.prefFemale.setOnClickListener(listener);

        bindingView.prefMale.setTag(1);
        bindingView.prefMale.setOnClickListener(listener);

        bindingView.prefOther.setTag(0);
        bindingView.prefOther.setOnClickListener(listener);

        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showLoading(PreferenceActivity.this);
                viewModel.setGender();
            }
        });

        bindingView.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });

        bindingView.imgCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void observeViewModel() {
        viewModel.saveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean response) {
                DialogUtils.dismissLoading();
                // With canGoBack, the app restarts on either result. Otherwise only true moves on
                // to the main screen, and a failed save leaves the user here with the dialog
                // closed.
                if(canGoBack)
                    AppUtils.relaunchApp();
                else if(response){
                    // 在此启动新页面
                    goMain();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back does nothing in the no-back flow, so the user has to save or skip.
        if(canGoBack){
            super.onBackPressed();
        }
    }

    private void goMain(){
        Intent intent = new Intent(this, MainActivity.class);
        // Forwards the launching intent's extras and data so MainActivity gets whatever this
        // screen was opened with. CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already
        // in the task, and finish removes this screen.
        intent.putExtras(getIntent());
        intent.setData(getIntent().getData());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
