/*
 * Checks the message centre opened from the Mine tab's message icon. openMessages waits for the
 * unread dot and for at least three messages from the stub server. Opening a message must mark it
 * read on the server and in the list, and the detail's button must lead where the message points:
 * the store tab for the welcome message, a book's detail page for the third message.
 */
package com.dorderix.novel.module.mine.message;

import static com.dorderix.novel.AppHost.freshUser;
import static com.dorderix.novel.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.BookStoreFragment;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MessageActivityTest {
    @BeforeClass
    public static void server() {
        // One stub server serves all the tests in the class.
        AppHost.startServer();
    }

    @Test
    public void readingAMessageMarksItReadAndItsButtonOpensTheStore() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        MessageActivity messages = openMessages(host, main);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        TextView title = list.getChildAt(0).findViewById(R.id.txt_title);
        assertEquals("Welcome to the library!", title.getText().toString());
        // An unread message shows a start drawable beside its title, and it goes away once the
        // message has been read.
        assertNotNull(title.getCompoundDrawablesRelative()[0]);
        list.getChildAt(0).performClick();
        MessageDetailActivity detail = host.waitForActivity(MessageDetailActivity.class);
        assertEquals("Welcome to the library!", ((TextView) detail.findViewById(R.id.txt_head_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_detail)).getText().toString().startsWith("Thousands of pages"));
        TextView open = detail.findViewById(R.id.bt_open);
        // The button text depends on the message's kind. The welcome message gets the label that
        // leads to the store.
        assertEquals(TH.getString(165), open.getText().toString());
        // freshUser asks the server for the user again. An unread count of 2 shows that opening
        // the detail was reported.
        host.waitFor("read on the server", () -> freshUser(host).message_num == 2);
        detail.finish();
        host.waitFor("the list again", () -> host.top() == messages);
        // The row is looked up again after returning, since the list may have rebound it once the
        // read state changed.
        host.waitFor("the dot gone", () -> ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getCompoundDrawablesRelative()[0] == null);
        list.getChildAt(0).performClick();
        host.waitForActivity(MessageDetailActivity.class).findViewById(R.id.bt_open).performClick();
        // The button closes back to main and switches to the store fragment.
        host.waitFor("the store tab", () -> host.top() == main && shown(main) instanceof BookStoreFragment);
    }

    @Test
    public void aBookMessageOpensTheBook() {
        AppHost host = new AppHost();
        MessageActivity messages = openMessages(host, host.launchToMain());
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // The third message is the one tied to a book. Its button text differs, and it opens book
        // 110, passed as the PARAM_BID extra.
        list.getChildAt(2).performClick();
        MessageDetailActivity detail = host.waitForActivity(MessageDetailActivity.class);
        TextView open = detail.findViewById(R.id.bt_open);
        assertEquals(TH.getString(240), open.getText().toString());
        open.performClick();
        BookDetailActivity book = host.waitForActivity(BookDetailActivity.class);
        assertEquals(110, book.getIntent().getExtras().getInt("PARAM_BID"));
    }

    private static MessageActivity openMessages(AppHost host, MainActivity main) {
        main.findViewById(R.id.rad_my).performClick();
        // The dot is the third child of the icon's parent. Once it is visible, the unread data has
        // loaded and the list will not be empty.
        host.waitFor("the unread dot", () -> main.findViewById(R.id.img_mine_msg) != null
                && ((ViewGroup) main.findViewById(R.id.img_mine_msg).getParent()).getChildAt(2).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.img_mine_msg).performClick();
        MessageActivity messages = host.waitForActivity(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // At least three laid-out rows are needed, because the tests call getChildAt(2).
        host.waitFor("the messages", () -> list.getAdapter().getItemCount() >= 3 && list.getChildCount() >= 3);
        return messages;
    }
}
