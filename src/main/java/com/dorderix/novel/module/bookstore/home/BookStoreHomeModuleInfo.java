/*
 * One section of the store list: group_type decides how it is shown (1 for the banner slides, 2 to
 * 7 for book rows), along with its title, its books or slides, and a more_id.
 */
package com.dorderix.novel.module.bookstore.home;

import com.common.lib.base.IBaseInfo;
import com.google.gson.annotations.SerializedName;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.List;

public class BookStoreHomeModuleInfo implements IBaseInfo {
    @SerializedName("group_type")
    public int mid;

    @SerializedName("group_title")
    public String title;

    @SerializedName("books")
    public List<BookInfo> list;

    public List<SlideInfo> slide;

    public String more_id;
}
