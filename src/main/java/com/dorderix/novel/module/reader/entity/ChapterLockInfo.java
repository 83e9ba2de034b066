/*
 * Describes a locked chapter's unlock costs as strings. Its helpers parse these strings to floats
 * to decide whether the bonus or the coin amount covers the chapter price.
 */
package com.dorderix.novel.module.reader.entity;

import android.text.TextUtils;

import com.common.lib.base.IBaseInfo;

import java.io.Serializable;

/**
 * <pre>
 * desc  : 章节内容锁定状态下信息
 * </pre>
 */
public class ChapterLockInfo implements IBaseInfo, Serializable {

    /** 是否锁定：1 锁定 0 不锁定 */
    public int is_lock;

    /** 锁定状态：0 未锁定 1 锁定 2 锁定超过5分钟 */
    public int lock_state;

    /** 章节id */
    public int cid;

    /** 章节序号 */
    public int chapter_num;

    /** 消耗的书币 */
    public String coin;

    /** 消耗的赚读币 */
    public String bonus;

    /** 自动解锁：1自动 0非自动**/
    public int is_auto;

    /** 章节价格 */
    public String chapter_price;

    /** 赚读币是否足够支付章节价格 */
    public boolean isConsumeBound(){
        // Starts at -1, so a missing or bad bonus stays below any non-negative price; a parse
        // failure is printed and the default is kept.
        float bounc = -1;
        try {
            if(!TextUtils.isEmpty(bonus)) {
                bounc = Float.parseFloat(bonus);
            }
        }catch(NumberFormatException e){
            e.printStackTrace();
        }
        // A missing price counts as 0, so any valid bonus of 0 or more passes.
        float price =  0;
        try {
            if(!TextUtils.isEmpty(chapter_price)) {
                price = Float.parseFloat(chapter_price);
            }
        }catch(NumberFormatException e){
            e.printStackTrace();
        }
        return bounc >= price;
    }

    /** 是否优先消费书币 */
    public  boolean isConsumeCoin(){
        float coinPrice = -1;
        try {
            if(!TextUtils.isEmpty(coin)) {
                coinPrice = Float.parseFloat(coin);
            }
        }catch(NumberFormatException e){
            e.printStackTrace();
        }
        float price =  0;
        try {
            price = Float.parseFloat(chapter_price);
        }catch(NumberFormatException e){
            e.printStackTrace();
        }
        // For example, coin "10" against price "8" gives true; an empty coin keeps -1 and gives
        // false against any non-negative price.
        return coinPrice >= price;
    }
}
