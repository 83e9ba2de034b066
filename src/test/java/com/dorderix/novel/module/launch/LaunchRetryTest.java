/*
 * Checks the launch screen when the server cannot be reached. The app is pointed at a port with no
 * listener, so the first attempt shows the error page, and a Retry there fails again. Once a stub
 * server starts on that same port, Retry carries the launch on to the preference screen as a
 * guest.
 */
package com.dorderix.novel.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.preference.PreferenceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;

import stubserver.StubServer;

/** The launch with the server out of reach: the error page, and Retry once it answers again. */
@RunWith(AppTestRunner.class)
public class LaunchRetryTest {
    /** The app starts pointed at a free port where nothing answers yet. */
    @BeforeClass
    public static void deadServer() throws IOException {
        // Port 0 makes the system pick a free port. The socket closes at the end of the block, so
        // nothing listens there afterwards, but the number is kept.
        try (ServerSocket socket = new ServerSocket(0)) {
            // Set in @BeforeClass, so the property is in place before the test launches the app.
            System.setProperty("novel.server", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    @Test
    public void failedStepShowsRetryAndRetryGoesOnOnceTheServerAnswers() {
        AppHost host = new AppHost();
        LaunchActivity launch = (LaunchActivity) host.launch(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        // The view is looked up again on every poll, because it may not exist until the failed
        // step has drawn the error page.
        host.waitFor("the error page", () -> shown(launch.findViewById(R.id.txt_loading_error_refresh)));
        TextView retry = launch.findViewById(R.id.txt_loading_error_refresh);
        assertEquals("Retry", retry.getText().toString());

        retry.performClick();
        // Right after the click the button is hidden while a new attempt runs. With no listener on
        // the port, that attempt fails and the page comes back.
        assertFalse(shown(retry));
        host.waitFor("the error page again", () -> shown(retry));

        StubServer.start(Integer.parseInt(System.getProperty("novel.server").replaceAll(".*:", "")));
        retry.performClick();
        // A successful retry leads to the preference screen and leaves the user logged in as a
        // guest.
        host.waitForActivity(PreferenceActivity.class);
        assertTrue(UserInfoHelper.isGuestLogin());
    }

    private static boolean shown(View view) {
        return view != null && view.isShown();
    }
}
