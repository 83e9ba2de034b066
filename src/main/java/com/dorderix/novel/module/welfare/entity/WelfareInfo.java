/*
 * Welfare page data: int flags for guest, reminder and today's sign, a sign-day count, and lists
 * whose element types match what the sign, task, banner and recommend adapters bind.
 */
package com.dorderix.novel.module.welfare.entity;

import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.List;

public class WelfareInfo implements IBaseInfo {
    public int is_guest;
    public String rule_url;
    public String bonus_num;
    public int notify_daily_sign;
    public int sign_day;
    public int today_signed;
    public List<SignInfo> sign_reward;
    public List<TaskInfo> task_list;
    public WatchAdInfo watch_advert_task;
    public List<SlideInfo> slide;
    public List<BookInfo> recom_books;
}
