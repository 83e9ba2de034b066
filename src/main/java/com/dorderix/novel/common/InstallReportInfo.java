package com.dorderix.novel.common;

import com.common.lib.base.IBaseInfo;

/**
 * Carries two public strings, set by the two-argument constructor or left null by the empty one.
 */
public class InstallReportInfo implements IBaseInfo {

    public String rid;
    public String spSycChannel;

    public InstallReportInfo(String rid, String spSycChannel) {
        this.rid = rid;
        this.spSycChannel = spSycChannel;
    }

    public InstallReportInfo() {
    }
}
