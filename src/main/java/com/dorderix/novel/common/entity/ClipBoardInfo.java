package com.dorderix.novel.common.entity;

import com.common.lib.base.IBaseInfo;

/**
 * Holds one public string field, r_id, as an IBaseInfo value.
 */
public class ClipBoardInfo implements IBaseInfo {

    public String r_id;
}
