/*
 * Text for one footer help line: a plain prefix, the link text and the link target.
 */
package com.dorderix.novel.module.mine.recharge;

import com.common.lib.base.IBaseInfo;

public class PayTipsInfo implements IBaseInfo {

    public String gray_text;
    public String red_text;
    public String red_link;
}
