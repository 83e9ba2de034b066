/*
 * Drives SlideHelper.clickBanner from a launched main screen with slides built by slide(...) and
 * checks what each action_type starts. click(...) pops the next recorded start from the
 * application's shadow, so each call sees only the start its own click caused, and gets null when
 * nothing started. Tab types are judged by the fragment the main screen then shows. The reader
 * type is judged by the BookInfo that the started ReaderActivity receives.
 */
package com.dorderix.novel.help.slide;

import static com.dorderix.novel.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookshelf.BookShelfFragment;
import com.dorderix.novel.module.bookstore.BookStoreFragment;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.mine.MineFragment;
import com.dorderix.novel.module.mine.editInfo.EditInfoActivity;
import com.dorderix.novel.module.mine.recharge.RechargeActivity;
import com.dorderix.novel.module.reader.ReaderActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.module.welfare.WelfareActivity;
import com.dorderix.novel.web.CommonWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Where a banner, task or pop-up leads for each action_type. */
@RunWith(AppTestRunner.class)
public class SlideHelperTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void eachActionTypeLeadsToItsTarget() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        assertEquals(CommonWebActivity.class.getName(), click(main, 1, "http://page.example/a").getComponent().getClassName());
        Intent browser = click(main, 2, "http://page.example/b");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://page.example/b", browser.getDataString());
        Intent detail = click(main, 3, "102");
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The action_val "102" must reach the detail screen as the int extra PARAM_BID; the 0
        // default would show if the extra were missing.
        assertEquals(102, detail.getIntExtra("PARAM_BID", 0));
        assertEquals(RechargeActivity.class.getName(), click(main, 5, "").getComponent().getClassName());
        assertEquals(WelfareActivity.class.getName(), click(main, 6, "").getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), click(main, 9, "").getComponent().getClassName());
        assertEquals(EditInfoActivity.class.getName(), click(main, 11, "").getComponent().getClassName());
        // Types 0 and 12 must start nothing even with a valid id value; a start left over here
        // would also shift every later click(...) result by one.
        assertNull(click(main, 0, "101"));
        assertNull(click(main, 12, "101"));
        assertNull("no book id, nothing opens", click(main, 3, "abc"));

        // Tab types start MainActivity itself and then switch tabs. The store tab, 7, comes last:
        // launch opens on the store tab, so with this order each step moves to a different
        // fragment. The local array named shown does not hide the statically imported shown(main),
        // because Java keeps variable and method names apart.
        int[] tabs = {8, 10, 7};
        Class<?>[] shown = {BookShelfFragment.class, MineFragment.class, BookStoreFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(MainActivity.class.getName(), click(main, tabs[i], "").getComponent().getClassName());
            // Gives the tab switch time to run before the shown fragment is read.
            host.idle(300);
            assertTrue(shown[i].getSimpleName(), shown[i].isInstance(shown(main)));
        }

        // Type 4 also reads the chapter id and sort fields; here book 101 with chapter 101002 must
        // reach the reader as bid 101 and cid 101002.
        SlideInfo read = slide(4, "101");
        read.cid = 101002;
        read.sort = 2;
        SlideHelper.clickBanner(main, read);
        // The reader is waited for as a running activity rather than popped from the shadow, and
        // its book arrives as the serializable extra PARAM_BOOK_OBJECT.
        BookInfo book = (BookInfo) host.waitForActivity(ReaderActivity.class).getIntent().getSerializableExtra("PARAM_BOOK_OBJECT");
        assertEquals(101, book.bid);
        assertEquals(101002, book.cid);
    }

    private static SlideInfo slide(int type, String val) {
        SlideInfo slide = new SlideInfo();
        slide.action_type = type;
        slide.action_val = val;
        return slide;
    }

    /** Clicks a slide of this type and takes the activity it asked for, without starting it. */
    private static Intent click(MainActivity main, int type, String val) {
        SlideHelper.clickBanner(main, slide(type, val));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
