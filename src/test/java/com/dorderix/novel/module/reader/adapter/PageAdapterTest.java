/*
 * Tests PageAdapter with real text measuring: adapter() builds a set-up activity, registers it
 * with ActivityManager and initialises SettingsManager from it before constructing the adapter.
 * chapter(num) makes a chapter whose cid is 7000 plus its number, with the title as first line and
 * 30 identical-length lines, so every chapter cuts into the same page count. The tests check that
 * toChapter replaces all pages, that pushFront and pushBack add a neighbouring chapter only once,
 * that pushEndPage keeps a single end page last, and that repaginate drops it.
 */
package com.dorderix.novel.module.reader.adapter;

import static com.dorderix.novel.AppHost.squeeze;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.utils.ActivityManager;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.module.reader.SettingsManager;
import com.dorderix.novel.module.reader.entity.BigPage;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.ChapterInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The reader's pages: a chapter cut into numbered pages, chapters joined in reading order, the end page. */
@RunWith(AppTestRunner.class)
public class PageAdapterTest {
    /**
     * One server for every test in the class, started before any of them.
     */
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void chapterBecomesNumberedPagesWithItsTitleOnce() {
        PageAdapter adapter = adapter();
        ChapterInfo chapter = chapter(7);
        adapter.toChapter(chapter);
        List<BigPage> pages = adapter.getData();
        // The 30 lines must cut into more than two pages.
        assertTrue(pages.size() > 2);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            BigPage page = pages.get(i);
            assertEquals(13058, page.pageType);
            // pid is 1-based: index 0 carries pid 1.
            assertEquals(i + 1, page.textPage.pid);
            assertEquals(pages.size(), page.totalPage);
            assertEquals(7, page.sort);
            // 7007 is 7000 + 7, the cid chapter() gives chapter 7.
            assertEquals(7007, page.cid);
            assertEquals(chapter.title, page.chapterTitle);
            text.append(page.textPage.content).append('\n');
        }
        assertEquals("1/" + pages.size(), pages.get(0).getPageText());
        String all = text.toString();
        // The content starts with the title, so equal first and last indexes mean the joined page
        // text holds it exactly once.
        assertEquals(all.indexOf(chapter.title), all.lastIndexOf(chapter.title));
        // The page texts joined together must give back the chapter content, once both are passed
        // through squeeze.
        assertEquals(squeeze(chapter.content), squeeze(all));
    }

    @Test
    public void chaptersJoinInReadingOrderAndOnlyOnce() {
        PageAdapter adapter = adapter();
        ChapterInfo one = chapter(1), two = chapter(2), three = chapter(3);
        adapter.toChapter(two);
        // Every chapter from chapter() cuts into the same count, so perChapter is the unit. With 4
        // pages the total would be 12 and first pages at 0, 4 and 8.
        int perChapter = adapter.getItemCount();
        adapter.pushFront(one);
        adapter.pushBack(three);
        // Chapters 1 and 3 are each pushed twice; the count of three chapters shows the repeats
        // were ignored.
        adapter.pushBack(three);
        adapter.pushFront(one);
        assertEquals(3 * perChapter, adapter.getItemCount());
        assertEquals(0, adapter.getChapterOnePagePosition(1));
        assertEquals(perChapter, adapter.getChapterOnePagePosition(2));
        assertEquals(2 * perChapter, adapter.getChapterOnePagePosition(3));
        assertEquals(perChapter, adapter.getChapterBigPage(3).size());
        // a jump elsewhere keeps only the chapter jumped to
        adapter.toChapter(chapter(9));
        assertEquals(perChapter, adapter.getItemCount());
        // -1 marks a chapter that is no longer held.
        assertEquals(-1, adapter.getChapterOnePagePosition(1));
        assertEquals(0, adapter.getChapterOnePagePosition(9));
    }

    @Test
    public void endPageStaysLastAndSingleUntilThePagesAreCutAgain() {
        PageAdapter adapter = adapter();
        adapter.toChapter(chapter(20));
        int pages = adapter.getItemCount();
        // other is a distinct list with the same content, so assertSame below shows the second
        // push replaced the end page's books.
        List<BookInfo> first = Collections.singletonList(new BookInfo()), other = new ArrayList<>(first);
        adapter.pushEndPage(new BookInfo(), first);
        adapter.pushEndPage(new BookInfo(), other);
        assertEquals(pages + 1, adapter.getItemCount());
        BigPage last = adapter.getData().get(pages);
        assertEquals(13057, last.pageType);
        assertSame(other, last.recommendBooks);
        // A new text size followed by repaginate recuts every page; no end page (13057) may
        // remain.
        SettingsManager.getInstance().changeTextSize(24);
        adapter.repaginate();
        for (BigPage page : adapter.getData()) assertEquals(13058, page.pageType);
    }

    /** An adapter measuring pages as the reader does, with an activity on top as in the app. */
    private static PageAdapter adapter() {
        // setup() runs the activity through to resumed. Adding it to ActivityManager puts an
        // activity on top, as in the app.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityManager.getActivityManager().addActivity(activity);
        // SettingsManager must be initialised before the adapter is built.
        SettingsManager.getInstance().init(activity);
        return new PageAdapter();
    }

    private static ChapterInfo chapter(int num) {
        ChapterInfo chapter = new ChapterInfo();
        chapter.chapter_num = num;
        chapter.cid = 7000 + num;
        chapter.title = "Chapter " + num + ": The Bridge";
        // The content opens with the title, a blank line and a whitespace-only line. Then come 30
        // numbered lines, each followed by a blank line.
        StringBuilder content = new StringBuilder(chapter.title + "\n\n  \n");
        for (int i = 0; i < 30; i++) {
            content.append("Line ").append(i).append(" of the chapter, where the river rose and the town waited.\n\n");
        }
        chapter.content = content.toString();
        return chapter;
    }
}
