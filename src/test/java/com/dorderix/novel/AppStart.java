package com.dorderix.novel;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.launch.LaunchActivity;
import com.dorderix.novel.module.preference.PreferenceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here (README, "Start"): runs the backend stand-in, points the app at it, launches
 * the manifest's launcher activity as a new install would, and goes where the app leads: the
 * launch screen, the gender preference (picks one and saves), then the main screen and each of its
 * tabs. Each screen is drawn to target/screens/. Not a test: surefire runs it only when named.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {
    @BeforeClass
    public static void server() {
        System.out.println("stand-in server on port " + AppHost.startServer());
    }

    @Test
    public void start() {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        host.screenshot("1-launch");
        PreferenceActivity preference = host.waitForActivity(PreferenceActivity.class);
        host.idle(500);
        preference.findViewById(R.id.pref_female).performClick();
        host.screenshot("2-preference");
        preference.findViewById(R.id.bt_save).performClick();
        MainActivity main = host.waitForActivity(MainActivity.class);
        host.waitFor("store modules", () -> {
            RecyclerView list = main.findViewById(R.id.rv_bookstore_home);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        host.idle(2000);
        host.screenshot("3-store-activity");
        host.waitFor("the store activity pop-up", () -> host.dialog() != null);
        View close = host.dialog().findViewById(R.id.img_dialog_active_close);
        close.performClick();
        host.idle(500);
        host.screenshot("3-store");
        int[] tabs = {R.id.rad_book_classify, R.id.rad_bookshelf, R.id.rad_my};
        String[] names = {"4-genres", "5-library", "6-mine"};
        for (int i = 0; i < tabs.length; i++) {
            View tab = main.findViewById(tabs[i]);
            tab.performClick();
            host.idle(2000);
            host.screenshot(names[i]);
        }
        System.out.println("screens written to target/screens/");
    }
}
