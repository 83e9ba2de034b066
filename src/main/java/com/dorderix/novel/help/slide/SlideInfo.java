/*
 * Banner item data. action_type selects a SlideType, and action_val carries its argument, either a
 * url or a numeric book id. For reading, cid and sort pick the chapter.
 */
package com.dorderix.novel.help.slide;

import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;

public class SlideInfo implements IBaseInfo {

    private static final long serialVersionUID = -6418071415363017661L;

    public int id;
    public String title;
    // banner: http地址
    public String thumb;
    //类型
    public int action_type;
    public String action_val;
    public int cid;
    public int sort;
    //外站地址
    public String url;
    public String btn_text;
    public String r_id;
    public String ag_id;
    public BookInfo book;


}
