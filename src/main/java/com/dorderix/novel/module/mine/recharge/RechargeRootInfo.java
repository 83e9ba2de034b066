/*
 * Response body of the recharge panel request, read by RechargeViewModel and RechargeActivity. It
 * carries the item list, banner flag, banner link and image, two help-line tips and the bottom
 * notes.
 */
package com.dorderix.novel.module.mine.recharge;

import com.common.lib.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

public class RechargeRootInfo implements IBaseInfo,Serializable {
    /**
     * 控制面板是否存在大于30%的折扣和自动一阶充值.
     * 1 存在
     * 0 不存在
     */
    public int swr;
    public int reg7day_not_recharge;
    /**
     * 最高计算的折扣, 如11%, 70%, 90%
     */
    public String max_up_rate;
    /**
     * 网页充值页面引导用户跳转的链接
     */
    public String wr_url;
    /**
     * 网页充值页面引导图片路径
     */
    public String wr_pic;
    public List<RechargeInfo> recharge_panel;
    public PayTipsInfo customer_service_tips;
    public PayTipsInfo google_play_tips;
    public List<String> bottom_tips;

    /**
     * True only for the value 1; any other number, including 0, reads as false.
     */
    public boolean isReg7dayNotRecharge() {
        return 1 == reg7day_not_recharge;
    }
}
