package com.dorderix.novel.common.entity;

import com.common.lib.base.IBaseInfo;

import java.io.Serializable;

/**
 * Serializable share data. Only url is set by the constructor, and the title, text and picture
 * fields start as null.
 */
public class ShareInfo implements IBaseInfo, Serializable {

    public String url;
    public String title;
    public String desc;
    public String pic;
    public String copy_text;

    public ShareInfo(String url) {
        this.url = url;
    }
}
