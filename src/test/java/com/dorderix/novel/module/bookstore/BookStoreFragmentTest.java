/*
 * Tests the parts of the store tab outside its modules. These are the nav indicator over a
 * ViewPager, the rotating hot keyword with its search button, the bar showing a login guide or the
 * last book read, and the welfare entry with its red dot. Each test launches the app, waits on
 * view state, and follows taps into other activities, finishing them to return. BookManager adds
 * reading records as the reader does. HOT lists the keywords the test server may send, so the
 * first keyword shown must be one of them.
 */
package com.dorderix.novel.module.bookstore;

import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.search.SearchActivity;
import com.dorderix.novel.module.launch.LaunchActivity;
import com.dorderix.novel.module.reader.ReaderActivity;
import com.dorderix.novel.module.reader.helper.BookManager;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.module.welfare.WelfareActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The store tab's own parts: nav tabs, hot keyword search box, reading / login bar, welfare entry. */
@RunWith(AppTestRunner.class)
public class BookStoreFragmentTest {
    private static final List<String> HOT = Arrays.asList("Crown of Frost", "The Lighthouse Keeper's Daughter",
            "Runaway Heiress", "Ashes of the Ninth Kingdom", "The Quiet Detective", "Echoes of Tomorrow",
            "Midnight Train to Varna", "Second Chance at Willow Street");

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void navTabsShowTheServersGroupsAndATapSwitchesThePage() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        View indicator = main.findViewById(R.id.indicator);
        // Waiting for one title means the titles are laid out, so the others can be checked at
        // once.
        host.waitFor("nav titles", () -> withText(indicator, "Mystery") != null);
        assertTrue(withText(indicator, "Featured") != null && withText(indicator, "Fantasy") != null);
        withText(indicator, "Romance").performClick();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Romance is the second group, so the pager moves to index 1 as soon as it is tapped.
        assertEquals(1, pager.getCurrentItem());
        // a tab loads its modules when first shown
        host.waitFor("Romance modules", () -> withText(pager, "Love Stories") != null);
    }

    @Test
    public void hotKeywordRotatesAndTheSearchBoxOpensSearchWithIt() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        TextView hotKey = main.findViewById(R.id.hot_key);
        host.waitFor("a hot keyword", () -> hotKey.getText().length() > 0);
        String first = hotKey.getText().toString();
        assertTrue(first, HOT.contains(first));
        // The keyword changes by itself, so the test waits for a new one and expects search to
        // receive whatever is shown at tap time.
        host.waitFor("the next keyword", () -> !first.equals(hotKey.getText().toString()));
        String shown = hotKey.getText().toString();
        main.findViewById(R.id.img_search).performClick();
        SearchActivity search = host.waitForActivity(SearchActivity.class);
        // The search input is filled with the keyword shown when the search button was tapped.
        assertEquals(shown, ((EditText) search.findViewById(R.id.et_search_input)).getText().toString());
    }

    @Test
    public void newGuestSeesLoginGuideThenContinueReadingBarOpensTheReader() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        View guide = main.findViewById(R.id.fl_login_guide);
        host.waitFor("login guide", guide::isShown);
        guide.performClick();
        // Login is left without signing in, so the user is still a guest.
        host.waitForActivity(LoginActivity.class).finish();
        host.waitForActivity(MainActivity.class);
        // reading chapter 3 of book 103 records it, as the reader does
        new BookManager(main).addBookRecord(103, 103003, 3);
        View bar = main.findViewById(R.id.fl_read_last);
        host.waitFor("continue-reading bar", bar::isShown);
        // Once a record exists, the bar takes the guide's place.
        assertTrue(!guide.isShown());
        assertEquals("The Quiet Detective", ((TextView) bar.findViewById(R.id.txt_book_name)).getText().toString());
        // The chapter number 3 passed to addBookRecord appears in the bar's chapter text.
        assertEquals("Read to Chapter 3", ((TextView) bar.findViewById(R.id.txt_chapter_title)).getText().toString());
        main.findViewById(R.id.ll_read_last_area).performClick();
        ReaderActivity reader = host.waitForActivity(ReaderActivity.class);
        assertEquals(103, ((com.dorderix.novel.module.reader.entity.BookInfo)
                reader.getIntent().getExtras().getSerializable("PARAM_BOOK_OBJECT")).bid);
    }

    @Test
    public void aReturningReaderGetsTheBarAtStartAndCanCloseIt() {
        AppHost host = new AppHost();
        MainActivity first = host.launchToMain();
        host.waitFor("login guide", () -> first.findViewById(R.id.fl_login_guide).isShown());
        new BookManager(first).addBookRecord(120, 120002, 2);
        // The pause comes between recording and finishing, before the relaunch.
        host.idle(1000);
        first.finish();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        // waitForActivity here must return the MainActivity created by the relaunch.
        MainActivity main = host.waitForActivity(MainActivity.class); // a new one: the old one finished
        View bar = main.findViewById(R.id.fl_read_last);
        // only the first answer ever shows the guide; from then on history shows the bar
        host.waitFor("continue-reading bar", () -> bar.getVisibility() == View.VISIBLE);
        assertEquals("Echoes of Tomorrow", ((TextView) bar.findViewById(R.id.txt_book_name)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.fl_login_guide).getVisibility());
        // Closing hides the bar at once, checked with no wait.
        main.findViewById(R.id.iv_tip_close).performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void aFacebookUserGetsNoLoginGuide() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        View guide = main.findViewById(R.id.fl_login_guide);
        host.waitFor("login guide", guide::isShown);
        guide.performClick();
        LoginActivity login = host.waitForActivity(LoginActivity.class);
        // The social login handler is called directly, with the decor view as its view argument.
        login.onClickFacebookLogin(login.getWindow().getDecorView());
        host.waitForActivity(MainActivity.class);
        // After that login the guide ends up hidden.
        host.waitFor("guide gone", () -> guide.getVisibility() == View.GONE);
    }

    @Test
    public void welfareEntryOpensRewardsAndItsDotGoesAfterSigningIn() {
        AppHost host = new AppHost();
        MainActivity main = host.launchPastThePopUp();
        View dot = main.findViewById(R.id.red_dot);
        // The dot shows before the user has signed in on the welfare screen.
        host.waitFor("unsigned dot", dot::isShown);
        main.findViewById(R.id.img_welfare).performClick();
        WelfareActivity welfare = host.waitForActivity(WelfareActivity.class);
        // Timed idles around the sign tap, not a condition, give the welfare screen time before
        // and after.
        host.idle(1000);
        welfare.findViewById(R.id.txt_sign_btn).performClick();
        host.idle(1500);
        welfare.finish();
        host.waitForActivity(MainActivity.class);
        // The dot must go once back on the main screen, without a relaunch.
        host.waitFor("dot gone", () -> !dot.isShown());
    }
}
