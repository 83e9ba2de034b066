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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.net.OnError;
import com.common.lib.net.entity.ErrorInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.launch.LaunchActivity;
import com.dorderix.novel.module.preference.PreferenceActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.BookTagInfo;
import com.dorderix.novel.module.user.UserInfo;
import com.dorderix.novel.pay.GooglePayManager;

import io.reactivex.Observable;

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

    /**
     * As launchToMain, then closes the main screen's activity pop-up with its X and lets the app run past
     * the 500 ms double-tap guard that showing it started, as a person does before going on.
     */
    public MainActivity launchPastThePopUp() {
        MainActivity main = launchToMain();
        waitFor("the activity pop-up", () -> dialogHas(this, R.id.img_dialog_active_close));
        dialog().findViewById(R.id.img_dialog_active_close).performClick();
        idle(600);
        return main;
    }

    /** Builds the top activity again from its saved state, as a rotation does. */
    public <T extends Activity> T recreate() {
        stack.get(stack.size() - 1).recreate();
        return top();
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

    /** The first view under root, depth first, that is a TextView showing exactly text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first TextView under root, depth first, that is shown and shows exactly text, or null. */
    public static TextView shownWithText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shownWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The TextView showing exactly text among those findViewsWithText finds under root (visible ones), or null. */
    public static TextView visibleWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        }
        return null;
    }

    /** Taps the clickable view around the view that shows text under root. */
    public static void tapText(View root, String text) {
        View v = withText(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the clickable view around the view that shows text in the activity. */
    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** The text of the TextView with the given id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView with the given id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the dialog's TextView with the given id. */
    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Whether a DialogFragment's dialog is showing and holds a view with the given id. */
    public static boolean dialogHas(AppHost host, int id) {
        Dialog dialog = host.dialog();
        return dialog != null && dialog.findViewById(id) != null;
    }

    /** The fragment the main screen shows in its container (the tab shown), or null. */
    public static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fragment_container) shown = f;
        }
        return shown;
    }

    /** The books a list's BaseQuickAdapter holds. */
    @SuppressWarnings("unchecked")
    public static List<BookInfo> books(RecyclerView list) {
        return ((BaseQuickAdapter<BookInfo, ?>) list.getAdapter()).getData();
    }

    /** The texts of the views with the given id in the rows a list shows, after 200 ms. */
    public static List<String> rowTexts(AppHost host, RecyclerView list, int id) {
        host.idle(200);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            if (tv != null) out.add(tv.getText().toString());
        }
        return out;
    }

    /** Whether the book carries the tag. */
    public static boolean hasTag(BookInfo book, int tagId) {
        for (BookTagInfo t : book.tags) if (t.id == tagId) return true;
        return false;
    }

    /** Starts as a new install past the pop-up and opens the mine tab, waiting until it shows the user's name. */
    public static MainActivity openMine(AppHost host) {
        MainActivity main = host.launchPastThePopUp();
        main.findViewById(R.id.rad_my).performClick();
        host.waitFor("the mine header", () -> {
            TextView name = main.findViewById(R.id.txt_user_name);
            return name != null && name.getText().length() > 0;
        });
        return main;
    }

    /** Starts as a new install past the pop-up, opens the book's detail screen with its go(...), waits until ready holds and past the double-tap guard. */
    public static BookDetailActivity openDetail(AppHost host, int bid, Predicate<BookDetailActivity> ready) {
        MainActivity main = host.launchPastThePopUp();
        BookDetailActivity.go(main, bid);
        BookDetailActivity detail = host.waitForActivity(BookDetailActivity.class);
        host.waitFor("detail", () -> ready.test(detail));
        host.idle(600); // taps closer than 500 ms to the last are dropped as double taps
        return detail;
    }

    /** The user as the server now holds it, read through the app (UserInfoHelper.refreshUser). */
    public static UserInfo freshUser(AppHost host) {
        AtomicReference<UserInfo> fresh = new AtomicReference<>();
        UserInfoHelper.refreshUser(fresh::set);
        host.waitFor("/me/info", () -> fresh.get() != null);
        return fresh.get();
    }

    /** The current user's record as the stand-in holds it (its operator path /admin/user). */
    public static JsonObject serverUser() {
        try (Reader in = new InputStreamReader(new URL(System.getProperty("novel.server") + "/admin/user?uid="
                + UserInfoHelper.getUserInfoBean().uid).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the app's billing listener a paid purchase, as Play does after a payment (only tests may). */
    public static void purchase(String playOrderId, String token, String productId, String orderId, String uid,
                                String signature) throws Exception {
        String json = new JSONObject().put("orderId", playOrderId).put("purchaseToken", token)
                .put("productId", productId).put("obfuscatedAccountId", orderId)
                .put("obfuscatedProfileId", uid).toString();
        BillingClient client = GooglePayManager.getInstance().getBillingClient();
        Field listener = BillingClient.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((PurchasesUpdatedListener) listener.get(client)).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase(json, signature)));
    }

    /** The error a call reports to its OnError. */
    public static ErrorInfo errorOf(AppHost host, Observable<?> call) {
        AtomicReference<ErrorInfo> got = new AtomicReference<>();
        call.subscribe(v -> { }, (OnError) got::set);
        host.waitFor("the error", () -> got.get() != null);
        return got.get();
    }

    /** Runs call on a new thread (off the main looper) and returns its result or throws its exception. */
    public static <T> T onThread(Callable<T> call) throws Exception {
        Object[] result = new Object[2];
        Thread t = new Thread(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                result[1] = e;
            }
        });
        t.start();
        t.join();
        if (result[1] != null) throw (Exception) result[1];
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    /** The text with every run of white space made one space, trimmed. */
    public static String squeeze(CharSequence s) {
        return s.toString().replaceAll("\\s+", " ").trim();
    }
}
