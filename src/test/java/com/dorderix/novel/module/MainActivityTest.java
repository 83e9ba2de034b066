/*
 * Launches the main screen and checks its four bottom tabs. It verifies that the store tab is
 * shown first and filled from the server's modules. It also checks that each tab button shows its
 * fragment, and that the chosen tab survives a rebuild of the activity. Fragment checks go through
 * AppHost.shown(main) after a short idle, so the switch has run first.
 */
package com.dorderix.novel.module;

import static com.dorderix.novel.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.bookClassify.BookStoreClassifyFragment;
import com.dorderix.novel.module.bookshelf.BookShelfFragment;
import com.dorderix.novel.module.bookstore.BookStoreFragment;
import com.dorderix.novel.module.mine.MineFragment;
import com.dorderix.novel.widget.CheckableFrameLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void storeTabShowsTheServersModules() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        host.waitFor("store modules", () -> {
            RecyclerView list = main.findViewById(R.id.rv_bookstore_home);
            // More than three adapter items is taken as the store's modules having arrived from
            // the server.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 3;
        });
        // Gives the list time to lay out its rows before one is read by index.
        host.idle(500);
        RecyclerView list = main.findViewById(R.id.rv_bookstore_home);
        // getChildAt counts laid-out views, so index 1 is the second row on screen; its title
        // comes from the server's module data.
        TextView title = list.getChildAt(1).findViewById(R.id.txt_title);
        assertEquals("Editor's Picks", title.getText().toString());
        assertTrue(shown(main) instanceof BookStoreFragment);
    }

    @Test
    public void bottomTabsShowGenresLibraryAndMine() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // The store tab is clicked last, so each click changes the shown fragment away from the
        // store tab that launch opens on.
        main.findViewById(R.id.rad_book_classify).performClick();
        host.idle(300);
        assertTrue(shown(main) instanceof BookStoreClassifyFragment);
        main.findViewById(R.id.rad_bookshelf).performClick();
        host.idle(300);
        assertTrue(shown(main) instanceof BookShelfFragment);
        main.findViewById(R.id.rad_my).performClick();
        host.idle(300);
        assertTrue(shown(main) instanceof MineFragment);
        main.findViewById(R.id.rad_book).performClick();
        host.idle(300);
        assertTrue(shown(main) instanceof BookStoreFragment);
    }

    @Test
    public void theShownTabStaysWhenTheScreenIsRebuilt() {
        AppHost host = new AppHost();
        host.launchToMain().findViewById(R.id.rad_bookshelf).performClick();
        host.idle(300);
        // recreate rebuilds the activity as after a configuration change; both the fragment and
        // the checked state of the Library button must come back.
        MainActivity main = host.recreate();
        host.idle(300);
        assertTrue(shown(main) instanceof BookShelfFragment);
        assertTrue(((CheckableFrameLayout) main.findViewById(R.id.rad_bookshelf)).isChecked());
    }
}
