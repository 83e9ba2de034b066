/*
 * Callback for a chapter load: start, error with ids, completion, and success with a path.
 */
package com.dorderix.novel.module.reader.interfaces;

public interface ChapterCallBack {

    void onStart();

    void onError(int id, long chapterId);

    void onAfter();

    void onOk(String path);
}
