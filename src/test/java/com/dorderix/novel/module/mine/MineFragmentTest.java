/*
 * Checks the Mine tab's header against the stub server's data: name, id, the counts shown in the
 * balance card, the unread dot and the reward tip. It also covers copying the id and opening
 * customer service. Finally it checks how a tap on the header routes: a guest goes to login, and a
 * reader who signed in goes to profile editing. Each test opens its own host on the Mine tab.
 * Labels and values are found by their text in the view tree.
 */
package com.dorderix.novel.module.mine;

import static com.dorderix.novel.AppHost.openMine;
import static com.dorderix.novel.AppHost.tapText;
import static com.dorderix.novel.AppHost.text;
import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.mine.editInfo.EditInfoActivity;
import com.dorderix.novel.module.user.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class MineFragmentTest {
    @BeforeClass
    public static void server() {
        // One stub server serves all the tests in the class.
        AppHost.startServer();
    }

    @Test
    public void headerShowsTheServersProfileBalanceAndUnreadDot() {
        AppHost host = new AppHost();
        MainActivity main = openMine(host);
        TextView coin = main.findViewById(R.id.txt_user_coin);
        // A coin text of "0" shows that the profile has loaded. Reading the uid before this point
        // could return stale user info.
        host.waitFor("the balance", () -> "0".equals(coin.getText().toString()));
        int uid = UserInfoHelper.getUserInfoBean().uid;
        assertEquals("Guest " + uid, text(main, R.id.txt_user_name));
        assertTrue(text(main, R.id.txt_user_id).contains(String.valueOf(uid)));
        // The label is found by the text that TH.getString(124) returns, and valueAbove reads the
        // value that sits beside it in the card.
        assertEquals("50", valueAbove(main, TH.getString(124)));
        // The dot is taken as the third child (index 2) of the message icon's parent, so this
        // depends on the order of views in the layout.
        View dot = ((ViewGroup) main.findViewById(R.id.img_mine_msg).getParent()).getChildAt(2);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals(TH.getString(438), text(main, R.id.txt_reward_tips));
        // A guest gets no avatar edit badge.
        assertEquals(View.GONE, main.findViewById(R.id.img_user_avatar_edit).getVisibility());
    }

    @Test
    public void copyIdAndCustomerService() {
        AppHost host = new AppHost();
        MainActivity main = openMine(host);
        // Tapping the id label copies the uid to the clipboard and shows a toast.
        tapText(main, main.getString(R.string.mine_user_id_label));
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(UserInfoHelper.getUserInfoBean().uid), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(TH.getString(355), ShadowToast.getTextOfLatestToast());
        tapText(main, main.getString(R.string.mine_online_service));
        // The started intent is read from Robolectric's record of activities the app asked to
        // start. Its data must be the customer service page from the stored user info.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoHelper.getUserInfoBean().online_customer_url, page.getDataString());
        assertTrue(page.getDataString().endsWith("/page/service"));
    }

    @Test
    public void guestGoesToLoginFromAvatarAndRewardTipAReaderToEditInfo() {
        AppHost host = new AppHost();
        MainActivity main = openMine(host);
        main.findViewById(R.id.txt_reward_tips).performClick();
        // A guest tapping the reward tip is sent to login. The login screen is closed straight
        // away, and the test waits until main is on top again.
        host.waitForActivity(LoginActivity.class).finish();
        host.waitFor("main", () -> host.top() == main);
        // The header area, too, sends a guest to login. This time the test logs in through
        // Facebook to become a reader.
        main.findViewById(R.id.layout_user_info_area).performClick();
        LoginActivity login = host.waitForActivity(LoginActivity.class);
        tapText(login, login.getString(R.string.login_facebook));
        // Becoming a reader raises the value in the card from 50 to 80. The test waits because the
        // refresh after login does not complete at once.
        host.waitFor("the reader's bonus", () -> "80".equals(valueAbove(main, TH.getString(124))));
        assertEquals(TH.getString(173), text(main, R.id.txt_reward_tips));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_user_avatar_edit).getVisibility());
        // Once the user is a reader, the same header tap opens profile editing instead of login.
        main.findViewById(R.id.layout_user_info_area).performClick();
        host.waitForActivity(EditInfoActivity.class);
    }

    /** The number shown above a label in the balance card. */
    private static String valueAbove(Activity a, String label) {
        // The first child of the label's parent is read as the value. This assumes the number
        // comes before the label in that container.
        ViewGroup box = (ViewGroup) withText(a.getWindow().getDecorView(), label).getParent();
        return ((TextView) box.getChildAt(0)).getText().toString();
    }
}
