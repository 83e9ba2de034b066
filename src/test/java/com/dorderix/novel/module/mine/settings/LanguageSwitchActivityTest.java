/*
 * Walks from the main screen through settings to the language list, then switches to the second
 * language twice. The first switch fails and the second reaches the server. An interceptor added
 * to the RxHttpPlugins client throws for any path ending in /switch_language while the offline
 * flag is set. This lets the test check the state after a failed switch before the same tap
 * succeeds.
 */
package com.dorderix.novel.module.mine.settings;

import static com.dorderix.novel.AppHost.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

@RunWith(AppTestRunner.class)
public class LanguageSwitchActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void switchingToSpanishRelaunchesWithTheSpanishTable() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        main.findViewById(R.id.rad_my).performClick();
        host.waitFor("the mine tab", () -> main.findViewById(R.id.img_mine_settings) != null);
        main.findViewById(R.id.img_mine_settings).performClick();
        SettingsActivity settings = host.waitForActivity(SettingsActivity.class);
        tapText(settings.getWindow().getDecorView(), TH.getString(277));
        LanguageSwitchActivity languages = host.waitForActivity(LanguageSwitchActivity.class);
        RecyclerView list = languages.findViewById(R.id.rv_language_switch);
        // Two languages are listed, with English first and marked as selected.
        host.waitFor("the languages", () -> list.getChildCount() == 2);
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.txt_language_name)).getText().toString());
        ImageView check = list.getChildAt(0).findViewById(R.id.img_language_check);
        assertEquals(R.mipmap.language_selected, shadowOf(check.getDrawable()).getCreatedFromResId());
        // a failed switch closes its progress dialog and keeps the screen
        boolean[] offline = {true};
        OkHttpClient client = RxHttpPlugins.getOkHttpClient();
        // Rebuilds the shared client with the interceptor added; the one-element array lets the
        // lambda see the flag turned off later.
        RxHttpPlugins.init(client.newBuilder().addInterceptor(chain -> {
            if (offline[0] && chain.request().url().encodedPath().endsWith("/switch_language")) throw new IOException("offline");
            return chain.proceed(chain.request());
        }).build(), false);
        list.getChildAt(1).performClick();
        // The progress dialog closing while the stored language stays en shows that the failure
        // changed nothing.
        host.waitFor("the failed switch's dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("en", UserInfoHelper.getUserLanguage());
        offline[0] = false;
        list.getChildAt(1).performClick();
        // A successful switch starts a new main screen, so the wait is for a MainActivity other
        // than the first.
        host.waitFor("the relaunched main screen", () -> host.top() instanceof MainActivity && host.top() != main);
        // The Spanish strings arrive after the relaunch, so TH.getString(145) is polled until it
        // returns Ajustes.
        host.waitFor("the Spanish table", () -> "Ajustes".equals(TH.getString(145)));
        assertEquals("es", UserInfoHelper.getUserLanguage());
    }
}
