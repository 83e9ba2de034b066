package com.dorderix.novel.module.mine.feedback;

import com.common.lib.base.IBaseInfo;

/**
 * One entry of the help list: a question and its answer. isExpend is local list state (answer
 * shown), not server data.
 */
public class QA implements IBaseInfo {
    public String q;
    public String a;
    public boolean isExpend;
}
