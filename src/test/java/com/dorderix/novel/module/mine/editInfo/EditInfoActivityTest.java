/*
 * Checks the profile editing screen reached by a reader. openAsReader logs in through Facebook
 * from the Mine tab and opens the editor, which starts filled with the stored nickname. Saving
 * valid fields closes the editor and shows the new name and email on Mine. Saving with an empty
 * field does nothing, and the server's refusal of a bad address leaves the editor open.
 */
package com.dorderix.novel.module.mine.editInfo;

import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.user.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class EditInfoActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void savedNicknameAndEmailShowInMine() {
        AppHost host = new AppHost();
        // launchPastThePopUp supplies the main activity that openAsReader needs.
        MainActivity main = host.launchPastThePopUp();
        EditInfoActivity edit = openAsReader(host, main);
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("Ana Reads");
        ((EditText) edit.findViewById(R.id.et_email)).setText("ana@example.com");
        // Saving closes the editor. The header name is then polled, because it changes only once
        // the refreshed profile arrives.
        edit.findViewById(R.id.txt_comment_btn).performClick();
        host.waitFor("back on main", () -> host.top() == main);
        assertEquals(TH.getString(162), ShadowToast.getTextOfLatestToast());
        TextView name = main.findViewById(R.id.txt_user_name);
        host.waitFor("the new name", () -> "Ana Reads".equals(name.getText().toString()));
        // The email must also reach the stored user info, not only the screen.
        assertEquals("ana@example.com", UserInfoHelper.getUserInfoBean().email);
    }

    @Test
    public void emptyFieldDisablesSaveAndTheServersRefusalKeepsTheScreen() {
        AppHost host = new AppHost();
        EditInfoActivity edit = openAsReader(host, host.launchPastThePopUp());
        View save = edit.findViewById(R.id.txt_comment_btn);
        // A newly logged-in reader has no email, so the first save runs with one field empty.
        assertTrue(UserInfoHelper.getUserInfoBean().email.isEmpty());
        save.performClick();
        // The idle gives any response time to arrive. After it, the editor must still be on top
        // and no toast may have been shown.
        host.idle(500);
        assertSame(edit, host.top());
        assertEquals(null, ShadowToast.getLatestToast());
        ((EditText) edit.findViewById(R.id.et_email)).setText("not-an-address");
        // With both fields filled, save becomes clickable even though the address is invalid, so
        // the check is left to the server.
        assertTrue(save.isClickable());
        save.performClick();
        // String.valueOf turns a missing toast into "null", which lets the condition return false
        // instead of throwing while no toast is there yet.
        host.waitFor("the refusal", () -> "Please enter a valid e-mail address".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After a further 300 ms the editor is neither replaced nor finishing, so a refusal does
        // not close the screen.
        host.idle(300);
        assertSame(edit, host.top());
        assertFalse(edit.isFinishing());
    }

    /**
     * LoginActivity.go opens login directly from main. The test waits both for main to be on top
     * again and for the guest flag to clear, so later steps run as a reader.
     */
    private static EditInfoActivity openAsReader(AppHost host, MainActivity main) {
        main.findViewById(R.id.rad_my).performClick();
        LoginActivity.go(main);
        LoginActivity login = host.waitForActivity(LoginActivity.class);
        View fb = withText(login.getWindow().getDecorView(), login.getString(R.string.login_facebook));
        ((View) fb.getParent()).performClick();
        host.waitFor("the reader", () -> host.top() == main && !UserInfoHelper.isGuestLogin());
        main.findViewById(R.id.layout_user_info_area).performClick();
        EditInfoActivity edit = host.waitForActivity(EditInfoActivity.class);
        // The editor must open filled with the nickname stored for the new reader.
        assertEquals(UserInfoHelper.getUserInfoBean().nickname, ((EditText) edit.findViewById(R.id.et_nickname)).getText().toString());
        return edit;
    }
}
