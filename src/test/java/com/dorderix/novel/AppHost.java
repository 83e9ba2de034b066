package com.dorderix.novel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.launch.LaunchActivity;
import com.dorderix.novel.module.preference.PreferenceActivity;

import stubserver.StubServer;

/**
 * Plays the host's part for the app under Robolectric: starts the backend stand-in and points the
 * app at it (the novel.server setting), starts each activity the app asks for, finishes the ones
 * that finish, idles the main looper while the server answers, and draws screens to PNG files.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /**
     * Starts the stand-in once per test JVM and points the app at it; call before the Application
     * is created (@BeforeClass). Returns its port.
     */
    public static int startServer() {
        if (System.getProperty("novel.server") == null) {
            System.setProperty("novel.server", "http://127.0.0.1:" + StubServer.start(0).port());
        }
        return Integer.parseInt(System.getProperty("novel.server").replaceAll(".*:", ""));
    }

    public Activity launch(Intent intent) {
        start(intent);
        return top();
    }

    /** Starts the app as a new install does and skips the gender question: the main screen, store tab shown. */
    public MainActivity launchToMain() {
        launch(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        waitForActivity(PreferenceActivity.class).findViewById(R.id.tv_skip).performClick();
        return waitForActivity(MainActivity.class);
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top() {
        return stack.isEmpty() ? null : (T) stack.get(stack.size() - 1).get();
    }

    /** Idles the main looper and plays the host until cond holds, within 20 s of real time. */
    public void waitFor(String what, BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            step();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
        }
    }

    /** Waits until the top activity is of the given class. */
    public <T extends Activity> T waitForActivity(Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> cls.isInstance(top()));
        return top();
    }

    /** Lets the app run for the given app time, playing the host meanwhile. */
    public void idle(long millis) {
        for (long t = 0; t < millis; t += 100) step();
    }

    /** 100 ms of app time on the main looper, a fifth of that in real time for the server and the app's threads. */
    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        follow();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Takes the activities the app started and ends the ones that finished. */
    public void follow() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(intent);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(i);
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
                if (i == stack.size() && i > 0) stack.get(i - 1).restart().resume();
            }
        }
    }

    private void start(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | NullPointerException e) {
            return; // an intent for another app (browser, market, share): nothing to start here
        }
        int flags = intent.getFlags();
        int found = -1;
        for (int i = 0; i < stack.size(); i++) if (cls.isInstance(stack.get(i).get())) found = i;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) found = -1;
        boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        boolean clearTop = found >= 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (int i = stack.size() - 1; i >= 0 && (clearTask || (clearTop && i > found)); i--) {
            stack.remove(i).pause().stop().destroy();
        }
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        try {
            singleTop |= RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        if (!stack.isEmpty() && cls.isInstance(top()) && (singleTop || clearTop)) {
            stack.get(stack.size() - 1).newIntent(intent);
            return;
        }
        if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** The dialog of the top activity's showing DialogFragment, or null. */
    public Dialog dialog() {
        Activity activity = top();
        if (!(activity instanceof FragmentActivity)) return null;
        Dialog shown = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (dialog != null && dialog.isShowing()) shown = dialog;
        }
        return shown;
    }

    /** Draws the top activity and its showing dialog to target/screens/NAME.png. */
    public File screenshot(String name) {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            int gravity = dialog.getWindow().getAttributes().gravity;
            int y = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? root.getHeight() - d.getHeight()
                    : (gravity & Gravity.TOP) == Gravity.TOP ? 0 : (root.getHeight() - d.getHeight()) / 2;
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, y);
            d.draw(canvas);
        }
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return out;
    }
}
