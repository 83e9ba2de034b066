/*
 * Holds one reward amount, kept as text rather than a number.
 */
package com.dorderix.novel.module.welfare.entity;

import com.common.lib.base.IBaseInfo;

public class RewardInfo implements IBaseInfo {
    public String reward_amount;
}
