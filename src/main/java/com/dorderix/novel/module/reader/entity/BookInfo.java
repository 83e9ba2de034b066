/*
 * Carries one book's data for both the bookstore and the reader, using the server's field names,
 * and is Serializable so it can be passed between components. Integer flags are read through
 * boolean helpers. Derived values, such as the serialized-status text, the reading-progress
 * percentage and the halved score, are computed on each call rather than stored.
 */
package com.dorderix.novel.module.reader.entity;

import android.text.TextUtils;

import com.common.lib.base.IBaseInfo;
import com.common.lib.utils.TH;
import com.dorderix.novel.common.entity.ShareInfo;

import java.io.Serializable;
import java.util.List;

/**
<pre>
desc  : 书城书籍信息以及阅读中使用
</pre>
 */
public class BookInfo implements IBaseInfo, Serializable {
    private static final long serialVersionUID = 6848950896624391704L;

    public String thumb;
    public String name;
    public String allvisit;

    public long allvisit_num;
    public int first_cid;
    public int last_cid;//最新章节ID
    public int is_new;
    public String author;
    public String desc;
    public String lang;
    public long last_chapter_time;
    public String last_chapter_title;
    public List<BookTagInfo> tags;

    public String words;//字数

    public String score;
    public int serialized;//连载状态 1=完结 2=连载中

    public int total_chapter;

    public ChapterInfo reading_history;

    public int type;//产品线1=原创 2=盗版 3=英文

    public int is_adbook;//是否广告分成书；0 = 不是 1 = 是

    public String chapter_uptime;

    public int show_18_confirm;

    public ShareInfo share_data;

    public int update_chapter; //是否有更新（服务端整理数据，0为没有更新，1为有更新（小红点）)

    public int pid; //强制 渠道id
    public int id;//跳转 admin 中的书籍id
    public int cid;//跳转 admin 中的章节id

    public int in_bookshelf;//是否在书架中 0：不在，1：在


    /**
     * 阅读记录相关
     */
    public int bid;//书籍ID
    public int chapter_num = 1;//阅读到第几章
    public int last_chapter_num; //最新一章的排序

    public boolean isAdBook() {
        return 1 == is_adbook;
    }

    public boolean inBookshelf(){
        return in_bookshelf == 1;
    }

    /** 获取连载状态内容 */
    public String getSerializedStr() {
        String serializedStr = "";
        // Only 2 selects string 69; any other value, including 0, falls through to string 90.
        if(2 == serialized){
            serializedStr = TH.getString(69);
        }else{
            serializedStr = TH.getString(90);
        }
        return serializedStr;
    }

    public boolean isShow18ConfirmDialog(){
        return 1 == show_18_confirm;
    }

    //格式化阅读进度
    public String getReadProgress() {
        // Guards the division below when the total is 0.
        if (total_chapter == 0) {
            return "0%";
        }
        // Integer division truncates: chapter 3 of 7 gives 300 / 7 = 42, so "42%". chapter_num
        // defaults to 1, and a chapter_num above total_chapter gives more than 100%.
        int ratio = chapter_num * 100 / total_chapter;
        return ratio + "%";
    }

    public float getScoreNumber(){
        // A null or empty score yields 0, and an unparseable score also yields 0 rather than
        // throwing.
        if(TextUtils.isEmpty(score)){
            return 0;
        }
        float scoreFloat;
        try{
            scoreFloat = Float.parseFloat(score);
        }catch (NumberFormatException e){
            return 0;
        }
        // Halves the parsed value; for example, "8.6" becomes 4.3.
        return scoreFloat/2;
    }
}
