/*
 * One check-in day: its day number, award text and an int signed flag.
 */
package com.dorderix.novel.module.welfare.entity;

import com.common.lib.base.IBaseInfo;

public class SignInfo implements IBaseInfo {
    public int day;
    public String award_text;
    public int signed;

    /**
     * Only the value 1 counts as signed; 0 and any other value read as unsigned.
     */
    public boolean isSigned() {
        return 1 == signed;
    }
}
