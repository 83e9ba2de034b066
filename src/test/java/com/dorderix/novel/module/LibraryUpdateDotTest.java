package com.dorderix.novel.module;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.launch.LaunchActivity;
import com.dorderix.novel.module.reader.helper.BookManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The Library tab's red dot: an updated book on the shelf shows it at start; opening the tab hides it. */
@RunWith(AppTestRunner.class)
public class LibraryUpdateDotTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void anUpdatedShelfBookShowsTheDotUntilLibraryIsOpened() {
        AppHost host = new AppHost();
        MainActivity first = host.launchToMain();
        host.idle(1000);
        assertEquals(View.GONE, first.findViewById(R.id.txt_bookshelf_point).getVisibility());
        // an ongoing book the user hasn't read since its last chapter came out
        new BookManager(first).onAddBookShelf(101, "test", null);
        host.idle(1000);
        first.finish();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        host.waitFor("main again", () -> host.top() instanceof MainActivity && host.top() != first);
        MainActivity main = host.top();
        View dot = main.findViewById(R.id.txt_bookshelf_point);
        host.waitFor("library dot", () -> dot.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.rad_bookshelf).performClick();
        host.idle(300);
        assertEquals(View.GONE, dot.getVisibility());
    }
}
