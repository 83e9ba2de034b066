/*
 * Loads the recharge panel from the server and publishes it through two LiveData values: the whole
 * response and its item list. It also keeps the banner flag, banner link and image for the
 * activity to read, and holds the book id the activity sets for order creation and analytics.
 */
package com.dorderix.novel.module.mine.recharge;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import rxhttp.RxHttp;

public class RechargeViewModel extends BaseViewModel {
    private final MutableLiveData<List<RechargeInfo>> rechargeLiveData = new MutableLiveData<>();
    private final MutableLiveData<RechargeRootInfo> rootLiveData = new MutableLiveData<>();
    /**
     * Guards loadData against overlapping requests. It is set before the request and cleared in
     * both the success and error callbacks.
     */
    private boolean isOrderRechargePackageRequest = false;
    private int bid;
    //控制面板是否存在大于30%的折扣和自动一阶充值.
    private boolean showBanner;
    /**
     * 网页充值页面引导用户跳转的链接
     */
    private String wr_url;
    /**
     * 网页充值页面引导图片路径
     */
    private String wr_pic;

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getBid() {
        return bid;
    }

    public RechargeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<RechargeRootInfo> getRootLiveData() {
        return rootLiveData;
    }

    public MutableLiveData<List<RechargeInfo>> getRechargeLiveData() {
        return rechargeLiveData;
    }

    public void setWebPayData(String wr_url, String wr_pic) {
        this.wr_url = wr_url;
        this.wr_pic = wr_pic;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public String getWr_url() {
        return wr_url;
    }

    public String getWr_pic() {
        return wr_pic;
    }

    //充值项信息
    public void loadData() {
        // A call made while a request is in flight returns at once, for example a pull-to-refresh
        // during the first load.
        if (isOrderRechargePackageRequest) {
            return;
        }
        isOrderRechargePackageRequest = true;
        RxHttp.postForm("https://api.reader-service.example/v100/me/recharge_panel")
                .asResponse(RechargeRootInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(rootData -> {
                    isOrderRechargePackageRequest = false;
                    // The banner flag and web data are stored before the LiveData updates because
                    // setValue notifies active observers at once, and the list observer reads
                    // isShowBanner and getWr_pic.
                    showBanner = 1 == rootData.swr;
                    setWebPayData(rootData.wr_url, rootData.wr_pic);
                    // The root is published before the list, so footer tips are filled before the
                    // grid items are replaced.
                    getRootLiveData().setValue(rootData);
                    getRechargeLiveData().setValue(rootData.recharge_panel);
                    showContentView(true);
                }, (OnError) errorInfo -> {
                    isOrderRechargePackageRequest = false;
                    errorInfo.show();
                    // On failure the flag is cleared, so a later refresh can retry.
                    showNetErrorView(true);
                });
    }
}
