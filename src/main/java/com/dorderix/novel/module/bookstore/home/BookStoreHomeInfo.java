/*
 * Response of the store list request; the JSON channels array maps to modules, one entry per page
 * section.
 */
package com.dorderix.novel.module.bookstore.home;

import com.common.lib.base.IBaseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookStoreHomeInfo implements IBaseInfo {
    @SerializedName("channels")
    public List<BookStoreHomeModuleInfo> modules;
}
