package com.dorderix.novel.module.mine.recharge;

import com.common.lib.base.IBaseInfo;

public class RechargeInfo implements IBaseInfo {

    /**
     * 0 正常样式
     * 1 hot
     * 2 最高
     */
    public int hot;
    /**
     * 充值项信息,充值项名称title
     */
    public String title;
    /**
     * 	控制是否默认选中. 1 选中  0未选
     */
    public int is_default;
    /**
     * 充值项赠送金币文字展示
     */
    public String bonus_text;
    /**
     * 	充值项价格展示
     */
    public String price;

    /**
     * 充值项描述文字
     */
    public String add_text;
    /**
     * Sent with product_id when an order is created.
     */
    public String sku_id;
    /**
     * 充值项 google play 商品id
     */
    public String product_id;
    /**
     * is_default is changed in place by the adapters when the user picks an item.
     */
    public String getProduct_id() {
        return product_id;
    }
}
