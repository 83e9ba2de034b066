/*
 * Robolectric tests run the book detail screen against a local server started once for the class.
 * Each test opens a book by id through AppHost and waits until its name and at least one comment
 * row show. It then taps views, calls click handlers directly, or uses AppHost dialogs, and checks
 * what follows: toasts, dialogs, the ReaderActivity intent's BookInfo, or the next activity's
 * extras. The asserted chapter ids follow the book id times 1000 plus the chapter number, e.g.
 * book 105, chapter 3 gives 105003. Some tests spend the guest's bonus coins or change reading
 * progress on the shared server, and each of those tests uses its own book.
 */
package com.dorderix.novel.module.bookstore.detail;

import static com.dorderix.novel.AppHost.purchase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.more.BookMoreActivity;
import com.dorderix.novel.module.reader.ReaderActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.pay.entity.OrderInfo;
import com.dorderix.novel.widget.flowlayout.TagFlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * A tall screen keeps more rows attached, because commentRows and the row searches only see
 * children that are laid out.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class BookDetailActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void tappingAStoreBookShowsItsDetail() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        host.waitFor("store modules", () -> {
            RecyclerView list = main.findViewById(R.id.rv_bookstore_home);
            // More than three adapter items means the modules have arrived, not just placeholder
            // or header rows.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 3;
        });
        RecyclerView store = main.findViewById(R.id.rv_bookstore_home);
        host.waitFor("a module's books", () -> store.findViewById(R.id.txt_book_name) != null);
        TextView title = store.findViewById(R.id.txt_book_name);
        String name = title.getText().toString();
        View item = title;
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        BookDetailActivity detail = host.waitForActivity(BookDetailActivity.class);
        host.waitFor("detail of " + name, () -> name.equals(text(detail, R.id.txt_book_name)));
        assertTrue(text(detail, R.id.txt_book_author).length() > 0);
        host.waitFor("comment rows", () -> commentRows(detail) > 0);
        // The count label must read like "Comments (12)", with digits in the parentheses.
        assertTrue(text(detail, R.id.txt_comment_count).matches("Comments \\(\\d+\\)"));
    }

    @Test
    public void addToAndRemoveFromLibrary() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 103);
        detail.findViewById(R.id.img_add_book_shelf).performClick();
        host.waitFor("added", () -> "Added to library".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The short idle between the two taps lets the add finish before the same button is tapped
        // again to remove.
        host.idle(500);
        detail.findViewById(R.id.img_add_book_shelf).performClick();
        host.waitFor("removed", () -> "Removed from library".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void startReadingOpensTheReaderAtTheFirstChapter() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 104);
        // The handler is invoked with a null view, as the view argument is not needed to start
        // reading.
        detail.onClickReader(null);
        ReaderActivity reader = host.waitForActivity(ReaderActivity.class);
        BookInfo book = (BookInfo) reader.getIntent().getSerializableExtra("PARAM_BOOK_OBJECT");
        assertEquals(104, book.bid);
        // A first read of book 104 opens chapter 1, whose id is 104 × 1000 + 1.
        assertEquals(104001, book.cid);
        assertEquals(1, book.chapter_num);
    }

    @Test
    public void catalogOpensAFreeChapterAndUnlocksAPaidOne() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 105);
        detail.findViewById(R.id.fl_catalog_area).performClick();
        host.waitFor("catalog", () -> host.dialog() != null);
        // Chapter 3 is a free chapter, so the reader opens straight away with no lock dialog.
        clickChapter(host, 3);
        ReaderActivity reader = host.waitForActivity(ReaderActivity.class);
        BookInfo book = (BookInfo) reader.getIntent().getSerializableExtra("PARAM_BOOK_OBJECT");
        assertEquals(105003, book.cid);
        assertEquals(3, book.chapter_num);
        reader.finish();
        host.waitForActivity(BookDetailActivity.class);

        // chapter 9 costs 25 and a new guest holds 50 bonus
        host.idle(600);
        detail.findViewById(R.id.fl_catalog_area).performClick();
        host.waitFor("catalog", () -> host.dialog() != null);
        clickChapter(host, 9);
        // host.dialog() may still be the catalog, so the wait also requires the unlock button to
        // be present.
        host.waitFor("lock dialog", () -> host.dialog() != null && host.dialog().findViewById(R.id.txt_dialog_lock_unlocking) != null);
        host.dialog().findViewById(R.id.txt_dialog_lock_unlocking).performClick();
        ReaderActivity paid = host.waitForActivity(ReaderActivity.class);
        BookInfo chapter9 = (BookInfo) paid.getIntent().getSerializableExtra("PARAM_BOOK_OBJECT");
        assertEquals(105009, chapter9.cid);
        assertEquals(9, chapter9.chapter_num);
    }

    @Test
    public void shareToFacebookSendsTheBooksLink() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 106);
        detail.findViewById(R.id.img_head_right2).performClick();
        host.waitFor("share sheet", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.tv_facebook).performClick();
        host.idle(300);
        boolean shared = false;
        // Any log line of the ShareDialog tag that contains the book's share path sets the flag;
        // the OR keeps it true once one matches.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShareDialog")) shared |= item.msg.contains("/share/106");
        assertTrue(shared);
    }

    @Test
    public void tagChipOpensTheTagsList() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 101);
        TagFlowLayout tags = detail.findViewById(R.id.flow_layout_tags);
        host.waitFor("tags", () -> tags.getChildCount() > 0);
        // The chip's text is read before the click so it can be compared with the title passed to
        // BookMoreActivity.
        String tag = ((TextView) tags.getChildAt(0)).getText().toString();
        tags.getChildAt(0).performClick();
        BookMoreActivity more = host.waitForActivity(BookMoreActivity.class);
        assertEquals(tag, more.getIntent().getStringExtra("PARAM_TITLE"));
    }

    @Test
    public void recommendedBookOpensItsDetail() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 101);
        RecyclerView guess = detail.findViewById(R.id.rv_guess_book);
        host.waitFor("guess row", () -> guess.getChildCount() > 0);
        String other = ((TextView) guess.getChildAt(0).findViewById(R.id.txt_book_name)).getText().toString();
        // The later wait identifies the new page by this name, so it has to differ from the
        // literal title asserted here.
        assertNotEquals("The Lighthouse Keeper's Daughter", other);
        guess.getChildAt(0).performClick();
        // The new detail page is on top once its title shows the name read from the
        // recommendation.
        host.waitFor("other book", () -> host.top() instanceof BookDetailActivity && other.equals(text(host.top(), R.id.txt_book_name)));
    }

    @Test
    public void startReadingResumesAtTheChapterLastRead() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 120);
        detail.findViewById(R.id.fl_catalog_area).performClick();
        host.waitFor("catalog", () -> host.dialog() != null);
        clickChapter(host, 4);
        ReaderActivity reader = host.waitForActivity(ReaderActivity.class);
        // The reader stays open for two seconds before finishing; the later start reading expects
        // chapter 4, so the last read chapter must be recorded by then.
        host.idle(2000);
        reader.finish();
        host.waitForActivity(BookDetailActivity.class);
        host.idle(1000);
        detail.onClickReader(null);
        BookInfo book = (BookInfo) host.waitForActivity(ReaderActivity.class).getIntent().getSerializableExtra("PARAM_BOOK_OBJECT");
        assertEquals(120004, book.cid);
        assertEquals(4, book.chapter_num);
    }

    @Test
    public void anAdultBookAsksOnceBeforeReading() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 116);
        detail.onClickReader(null);
        host.waitFor("confirm dialog", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.btn_dialog_cancel).performClick();
        host.idle(700);
        // Cancel closes the confirm dialog and does not open the reader.
        assertNull(host.dialog());
        // After a cancel, a second tap asks again.
        detail.onClickReader(null);
        host.waitFor("confirm dialog", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.btn_dialog_ok).performClick();
        host.waitForActivity(ReaderActivity.class).finish();
        host.waitForActivity(BookDetailActivity.class);
        host.idle(1000);
        // After one confirmation, the next start reading opens the reader with no dialog, as no
        // dialog is handled here.
        detail.onClickReader(null);
        host.waitForActivity(ReaderActivity.class);
    }

    @Test
    public void withAutoUnlockOnTheNextPaidChapterOpensWithoutAsking() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 104);
        detail.findViewById(R.id.fl_catalog_area).performClick();
        host.waitFor("catalog", () -> host.dialog() != null);
        clickChapter(host, 8);
        host.waitFor("lock dialog", () -> host.dialog() != null && host.dialog().findViewById(R.id.txt_dialog_lock_unlocking) != null);
        ((CheckBox) host.dialog().findViewById(R.id.cb_dialog_lock_auto_next_chapter)).setChecked(true);
        host.dialog().findViewById(R.id.txt_dialog_lock_unlocking).performClick();
        host.waitForActivity(ReaderActivity.class).finish();
        host.waitForActivity(BookDetailActivity.class);
        host.idle(1000);
        detail.findViewById(R.id.fl_catalog_area).performClick();
        host.waitFor("catalog", () -> host.dialog() != null);
        clickChapter(host, 9);
        // Chapter 9 is paid but opens the reader directly, because auto unlock was checked; no
        // lock dialog is handled.
        BookInfo book = (BookInfo) host.waitForActivity(ReaderActivity.class).getIntent().getSerializableExtra("PARAM_BOOK_OBJECT");
        assertEquals(104009, book.cid);
    }

    @Test
    public void buyingCoinsFromTheLockDialogUnlocksTheChapter() throws Exception {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 102);
        // chapter 11 costs 30 of the 50 bonus; chapter 12 then costs more than what is left
        detail.findViewById(R.id.fl_catalog_area).performClick();
        host.waitFor("catalog", () -> host.dialog() != null);
        clickChapter(host, 11);
        host.waitFor("lock dialog", () -> host.dialog() != null && host.dialog().findViewById(R.id.txt_dialog_lock_unlocking) != null);
        host.dialog().findViewById(R.id.txt_dialog_lock_unlocking).performClick();
        host.waitForActivity(ReaderActivity.class).finish();
        host.waitForActivity(BookDetailActivity.class);
        host.idle(1500);
        // A one-element array lets the lambda store the order, because a captured local must be
        // effectively final.
        OrderInfo[] order = {null};
        // The order created by tapping a recharge offer is posted on this bus key and captured
        // here.
        LiveEventBus.get("ORDER_CREATE", OrderInfo.class).observeForever(o -> order[0] = o);
        detail.findViewById(R.id.fl_catalog_area).performClick();
        host.waitFor("catalog", () -> host.dialog() != null);
        clickChapter(host, 12);
        host.waitFor("recharge offers", () -> host.dialog() != null && host.dialog().findViewById(R.id.rv_recharge) != null
                && ((RecyclerView) host.dialog().findViewById(R.id.rv_recharge)).getChildCount() > 0);
        host.idle(600);
        ((RecyclerView) host.dialog().findViewById(R.id.rv_recharge)).getChildAt(0).performClick();
        host.waitFor("order", () -> order[0] != null);
        host.idle(500);
        // Reports a completed purchase with the captured order's token, product, order id and uid,
        // so the chapter can unlock.
        purchase("GPA.3300-0000-0102", order[0].token, order[0].product_id, order[0].order_id, order[0].uid, "");
        // After the purchase, the reader opens at chapter 12 with no further taps.
        BookInfo book = (BookInfo) host.waitForActivity(ReaderActivity.class).getIntent().getSerializableExtra("PARAM_BOOK_OBJECT");
        assertEquals(102012, book.cid);
        assertEquals(12, book.chapter_num);
    }

    @Test
    public void blockingACommenterFromTheDetailHidesTheComment() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 102);
        RecyclerView list = detail.findViewById(R.id.rv_book_detail);
        View row = null;
        // Takes the first attached row that has a "more" button; if no such row is attached, row
        // stays null and the next line throws.
        for (int i = 0; i < list.getChildCount() && row == null; i++) if (list.getChildAt(i).findViewById(R.id.img_comment_more) != null) row = list.getChildAt(i);
        String content = ((TextView) row.findViewById(R.id.txt_comment_content)).getText().toString();
        int before = commentRows(detail);
        row.findViewById(R.id.img_comment_more).performClick();
        host.idle(100);
        // The menu is a PopupWindow, not a dialog, so it is fetched through Robolectric's shadow
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.txt_comment_shield).performClick();
        host.waitFor("prompt", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.txt_prompt_ok).performClick();
        // A blocked commenter's row must leave the list, so the count drops by exactly one.
        host.waitFor("hidden", () -> commentRows(detail) == before - 1);
        assertEquals("User blocked. You will no longer see their comments.", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // No attached row may still show the blocked comment's text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.txt_comment_content);
            assertTrue(tv == null || !content.equals(tv.getText().toString()));
        }
    }

    // ------------------------------------------------------------------ helpers

    private static BookDetailActivity openDetail(AppHost host, int bid) {
        // Ready means the book's name is filled in and at least one comment row is attached.
        return AppHost.openDetail(host, bid, detail -> text(detail, R.id.txt_book_name).length() > 0 && commentRows(detail) > 0);
    }

    /**
     * Chapters are numbered from 1 but list positions from 0, so chapter 9 is clicked at position
     * 8, with the same value used as the item id.
     */
    private static void clickChapter(AppHost host, int num) {
        ListView list = host.dialog().findViewById(R.id.lv_list);
        // The idle lets the catalog list lay out its items before the click.
        host.idle(200);
        list.performItemClick(null, num - 1, num - 1);
    }

    private static int commentRows(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.rv_book_detail);
        int n = 0;
        // Counts attached rows that show comment text, which leaves out headers and other rows.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.txt_comment_content) != null) n++;
        return n;
    }

    private static String text(Activity a, int id) {
        TextView tv = a.findViewById(id);
        // A missing view yields an empty string rather than a null dereference.
        return tv == null ? "" : tv.getText().toString();
    }
}
