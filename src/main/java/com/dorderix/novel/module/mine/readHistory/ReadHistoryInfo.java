/*
 * Holds one reading-history entry as parsed from the server; bid, cid and chapter_num are used to
 * reopen the book, and reading_time and chapter_num are shown in its row.
 */
package com.dorderix.novel.module.mine.readHistory;

import com.common.lib.base.IBaseInfo;

public class ReadHistoryInfo implements IBaseInfo {

    public int id;
    public int bid;
    public String name;
    public String author;
    public String thumb;
    public int chapter_num;
    public int total_chapter;
    public int cid;
    public String score;
    public String allvisit;
    public int serialized;
    public int in_bookshelf;
    public String reading_time;

}
