/*
 * Groups shared constants into nested interfaces so that every sender and receiver uses one
 * spelling: parameter keys, event names, stored-setting keys, main tab indexes and bookstore
 * indexes. UserInfoHelper uses the Event names as LiveEventBus channel keys. The other groups are
 * plain values with no behaviour of their own.
 */
package com.dorderix.novel.common;

public class AppConstants {
    // <editor-fold defaultstate="collapsed" desc="PARAM">

    public interface Param {

        String PARAM_BID = "PARAM_BID";

        String PARAM_CID = "PARAM_CID";

        /**
         * The stored string is COMMON_BOOL_FLAG, not PARAM_BOOL_FLAG, so code that types the
         * literal by hand instead of using this constant will not match.
         */
        String PARAM_BOOL_FLAG = "COMMON_BOOL_FLAG";

        String PARAM_TAG_ID = "PARAM_TAG_ID";

        String PARAM_MTYPE = "PARAM_MTYPE";

        String PARAM_TITLE = "PARAM_TITLE";


        String PARAM_LOGIN_FINISH = "PARAM_LOGIN_FINISH";

        String PARAM_PAGE_LOGIN = "PARAM_PAGE_LOGIN";

        String PARAM_BOOK_OBJECT = "PARAM_BOOK_OBJECT";

        String PARAM_COMMENT_OBJECT = "PARAM_COMMENT_OBJECT";

        String PURCHASE_TYPE = "PURCHASE_TYPE";
        String RECHARGE_FLAG = "RECHARGE_FLAG";
        String PARAM_COMMENT_ID = "PARAM_COMMENT_ID";

    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="EVENT">
    public interface Event {

        String ACCOUNT_INVALID = "ACCOUNT_INVALID";

        /**
         * UserInfoHelper posts 0 here only after a login's profile fetch succeeds. Receivers learn
         * that the login changed, not who the new user is.
         */
        String LOGIN_CHANGE = "LOGIN_CHANGE";

        /**
         * Posted with the value 0 by UserInfoHelper.noticeLoginOutSuccess.
         */
        String LOGIN_OUT = "LOGIN_OUT";

        /**
         * Posted after every UserInfoHelper.saveUserInfo write, so it fires for logins and for
         * profile refreshes alike.
         */
        String REFRESH_USER_INFO = "REFRESH_USER_INFO";

        String COMMENT_ADD = "COMMENT_ADD";

        String REPLY_ADD = "REPLY_ADD";

        String CHANGE_TAB = "CHANGE_TAB";

        String CHANGE_MAIN_TAB_MENU = "CHANGE_MAIN_TAB_MENU";

        String REFRESH_BOOK_DETAIL = "REFRESH_BOOK_DETAIL";

        String ADD_BOOK_SHELF = "ADD_BOOK_SHELF";

        String UPDATE_CHAPTER_LOCK = "UPDATE_CHAPTER_LOCK";

        String ORDER_RESTORE = "ORDER_RESTORE";

        String COMMENT_LIKE = "COMMENT_LIKE";

        String DEEP_LINK = "DEEP_LINK";

        String UPDATE_READER_HISTORY = "UPDATE_READER_HISTORY";

        String CLEAR_READING_HISTORY = "CLEAR_READING_HISTORY";

        String LOGIN_FACEBOOK_AMOUNT = "LOGIN_FACEBOOK_AMOUNT";

    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="SPDATA">

    public interface SpData {

        /**
         * Unlike the other keys here, the stored name is the lower-case word gender.
         */
        String SP_GENDER = "gender";

        String SP_MARKETING_ID = "SP_MARKETING_ID";

        String PUSH_SWITCH = "PUSH_SWITCH";

        String SP_INVITE_BID = "SP_INVITE_BID";

        String SP_INVITE_RID = "SP_INVITE_RID";

        String SP_APP_INSTALL_TIME = "SP_APP_INSTALL_TIME";

        String READER_GUIDE_VIEW_SHOW = "READER_GUIDE_VIEW_SHOW";

        String SP_TEST_READER_BG ="SP_TEST_READER_BG";

    }
    // </editor-fold>

    public interface MainTab {

        /**
         * The four tab values run from 0 to 3 with no gaps.
         */
        int TAB_BOOKSTORE = 0;

        int TAB_BOOKCLASSIFY = 1;

        int TAB_BOOKSHELF = 2;

        int TAB_MINE = 3;
    }

    public interface BookStore {

        /**
         * The four values run from 0 to 3 and are all distinct. The lower-case names are kept as
         * declared.
         */
        int explore = 0;

        int newly = 1;

        int completed = 2;

        int free = 3;
    }

}
