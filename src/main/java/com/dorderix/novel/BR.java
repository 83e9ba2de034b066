/*
 * Assigns a fixed int id to each binding variable name. Ids count up by one, from _all at 0 to
 * visibility at 29, in alphabetical name order, so code can refer to a variable by its id instead
 * of its name string.
 */
package com.dorderix.novel;

public class BR {
  /**
   * Id 0 is the data binding value meaning every property changed at once, so the named variables
   * start at 1.
   */
  public static final int _all = 0;

  public static final int bookInfo = 1;

  public static final int catalogType = 2;

  public static final int chapterInfo = 3;

  public static final int commentCount = 4;

  public static final int commentInfo = 5;

  public static final int isAutoLock = 6;

  public static final int isBookShelf = 7;

  public static final int isDelete = 8;

  public static final int isForceUpdate = 9;

  public static final int isNight = 10;

  public static final int isPush = 11;

  public static final int isReportComment = 12;

  public static final int isShowAuthor = 13;

  public static final int mainViewModel = 14;

  public static final int onHeadClickListener = 15;

  public static final int onItemListener = 16;

  public static final int onMenuBottomClickListener = 17;

  public static final int onMenuTopClickListener = 18;

  public static final int onUpdateDialogClickListener = 19;

  public static final int readMode = 20;

  public static final int rechargeInfo = 21;

  public static final int replyInfo = 22;

  public static final int show = 23;

  public static final int statusHeight = 24;

  public static final int updateContent = 25;

  public static final int updateTitle = 26;

  public static final int userInfo = 27;

  public static final int versionName = 28;

  public static final int visibility = 29;
}
