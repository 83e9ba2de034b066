/*
 * Callback that receives the ChapterDetailInfo once a chapter load succeeds.
 */
package com.dorderix.novel.module.reader.interfaces;

import com.dorderix.novel.module.reader.entity.ChapterDetailInfo;

public interface NetChapterCallBack {

    void onOk(ChapterDetailInfo info);
}
