/*
 * Language list entry: display name, language code and client-side selection flag.
 */
package com.dorderix.novel.module.mine.settings;

import com.common.lib.base.IBaseInfo;

public class LanguageInfo implements  IBaseInfo{

    public String name;
    public String lang;

    public boolean isCheck;
}
