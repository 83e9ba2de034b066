/*
 * Opens the author entry from Mine and checks CommonWebActivity's page: its URL, the auth-token
 * header, and the JavaScript bridge. Through the bridge the page copies text, opens the browser,
 * and opens and closes further pages. webView() digs the WebView out of the page's container. The
 * final loop checks that the token goes only to the page's own host.
 */
package com.dorderix.novel.web;

import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CommonWebActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void pageLoadsWithTheAppsHeadersAndItsScriptDrivesTheApp() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        main.findViewById(R.id.rad_my).performClick();
        String author = main.getString(R.string.mine_author_entry);
        // The entry is found by its text once the Mine tab shows it, and its parent row is
        // clicked.
        host.waitFor("the mine tab", () -> withText(main.getWindow().getDecorView(), author) != null);
        ((View) withText(main.getWindow().getDecorView(), author).getParent()).performClick();
        CommonWebActivity web = host.waitForActivity(CommonWebActivity.class);
        WebView view = webView(web.findViewById(R.id.web_root));
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/page/writer"));
        assertEquals(UserInfoHelper.getAuthToken(), shadowOf(view).getLastAdditionalHttpHeaders().get("auth-token"));

        // The bridge object is fetched from the shadow WebView and its methods are called
        // directly, as the page's script would call them.
        AndroidInterface js = (AndroidInterface) shadowOf(view).getJavascriptInterface(AndroidInterface.JS_NAME);
        js.copy_text("invite-42");
        js.open_browser("https://example.com/news");
        // Runs pending main-thread work before the clipboard and the started browser intent are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clip.getPrimaryClip().getItemAt(0).getText().toString());
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/news", browser.getDataString());

        // the page's own host gets the token, any other host none
        String own = shadowOf(view).getLastLoadedUrl().replace("/page/writer", "/page/rules");
        for (String url : new String[] {own, "https://example.com/rules"}) {
            // Each open_window call starts a new CommonWebActivity titled and loaded as asked.
            js.open_window("Rules", url);
            host.waitFor("a second page", () -> host.top() instanceof CommonWebActivity && host.top() != web);
            CommonWebActivity second = host.top();
            assertEquals("Rules", ((TextView) second.findViewById(R.id.txt_head_title)).getText().toString());
            WebView page = webView(second.findViewById(R.id.web_root));
            assertEquals(url, shadowOf(page).getLastLoadedUrl());
            // url == own compares references, which holds because url comes from the same array
            // that holds own; the other host gets an empty token.
            assertEquals(url == own ? UserInfoHelper.getAuthToken() : "", shadowOf(page).getLastAdditionalHttpHeaders().get("auth-token"));
            ((AndroidInterface) shadowOf(page).getJavascriptInterface("sago")).close_window();
            // close_window on the second page finishes it, so the first page is back on top before
            // the next URL.
            host.waitFor("the first page again", () -> host.top() == web);
        }
    }

    /**
     * Depth-first search for the first WebView under v, returning null when there is none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
