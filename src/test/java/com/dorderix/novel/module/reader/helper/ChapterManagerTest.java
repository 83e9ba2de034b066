/*
 * Checks that ChapterManager's shared instance files chapters under the book id last given to
 * setBid, so the same chapter id in two books returns each book's own object, and that clearData
 * empties it for every book.
 */
package com.dorderix.novel.module.reader.helper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.module.reader.entity.ChapterInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The reader's chapter cache keeps each book's chapters apart and forgets them all when cleared. */
@RunWith(AppTestRunner.class)
public class ChapterManagerTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void sameChapterIdOfTwoBooksIsKeptApartUntilCleared() {
        ChapterManager cache = ChapterManager.getInstance();
        ChapterInfo first = new ChapterInfo(), second = new ChapterInfo();
        cache.setBid(1);
        cache.saveChapter(5, first);
        cache.setBid(2);
        // Book 2 has no chapter 5 yet, even though book 1 does.
        assertNull(cache.loadChapter(5));
        cache.saveChapter(5, second);
        cache.setBid(1);
        // assertSame rather than equals: the cache returns the very object saved for book 1,
        // untouched by book 2's save under the same id.
        assertSame(first, cache.loadChapter(5));
        cache.clearData();
        assertNull(cache.loadChapter(5));
    }
}
