/*
 * Maps numeric banner action codes 0–11 to SlideHelper handlers through method references.
 * getSlideType scans all values for a matching code. An unmatched code yields Default, whose
 * action is null, so such clicks do nothing.
 */
package com.dorderix.novel.help.slide;

public enum SlideType {
    Default(0, null),
    WebLink(1, SlideHelper::toWebLink),
    WebLink_ExternalApp(2, SlideHelper::toWebLinkExternalApp),
    BookDetail(3, SlideHelper::toBookDetail),    //书籍详情
    Read(4, SlideHelper::toBookRead),
    /**
     * toRecharge and toWelfare are overloaded, and the reference resolves to the (Context,
     * SlideInfo) form that fits SlideAction.
     */
    Recharge(5, SlideHelper::toRecharge),
    Welfare(6, SlideHelper::toWelfare),
    BookStore(7, SlideHelper::toBookStore),
    Bookshelf(8, SlideHelper::toBookshelf),
    Login(9, SlideHelper::toLogin),
    Mine(10, SlideHelper::toMine),
    EditUserInfo(11, SlideHelper::toEditUserInfo)
    ;

    private int value;
    private SlideAction action;

    SlideType(int value, SlideAction action) {
        this.value = value;
        this.action = action;
    }


    public int getValue() {
        return value;
    }

    public SlideAction getAction() {
        return action;
    }

    /**
     * This is a linear search. For example, 4 gives Read, while 12 or -1 gives Default.
     */
    public static SlideType getSlideType(int value) {
        SlideType[]  slideTypes = SlideType.values();
        if (slideTypes == null) {
            return Default;
        }

        for (SlideType slideType : slideTypes) {
            if (slideType.getValue() == value) {
                return slideType;
            }
        }

        return Default;
    }

}
