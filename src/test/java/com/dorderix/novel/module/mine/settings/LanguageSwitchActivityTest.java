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
        host.waitFor("the languages", () -> list.getChildCount() == 2);
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.txt_language_name)).getText().toString());
        ImageView check = list.getChildAt(0).findViewById(R.id.img_language_check);
        assertEquals(R.mipmap.language_selected, shadowOf(check.getDrawable()).getCreatedFromResId());
        list.getChildAt(1).performClick();
        host.waitFor("the relaunched main screen", () -> host.top() instanceof MainActivity && host.top() != main);
        host.waitFor("the Spanish table", () -> "Ajustes".equals(TH.getString(145)));
        assertEquals("es", UserInfoHelper.getUserLanguage());
    }
}
