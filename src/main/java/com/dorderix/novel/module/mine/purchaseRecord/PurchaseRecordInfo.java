/*
 * Holds one purchase record as parsed from the server's page list, and builds the signed amount
 * text shown in its row.
 */
package com.dorderix.novel.module.mine.purchaseRecord;

import com.common.lib.base.IBaseInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseRecordInfo implements IBaseInfo, Serializable {

    public int id;
    public String detail;
    @SerializedName("io")
    public int ioType;
    public String amount;
    public String desc;
    public String expire_time;
    public long create_time;

    /**
     * Puts a sign before amount: io 2 gives a minus and any other value a plus, so io 1 with
     * amount 30 returns +30.
     */
    public String getNumText() {
        StringBuffer txt = new StringBuffer();
        // ioType 2 means an outgoing amount
        if (ioType != 2) {
            txt.append("+");
        } else {
            txt.append("-");
        }
        txt.append(amount);
        return txt.toString();
    }
}
