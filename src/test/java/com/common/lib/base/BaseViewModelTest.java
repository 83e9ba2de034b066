/*
 * Checks that BaseViewModel's net-error event does not replay a value sent before a screen
 * observes, and that a value sent from a background thread reaches the observer once the main
 * looper runs.
 */
package com.common.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dorderix.novel.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The page-state events a screen switches its loading, error, empty and content views by. */
@RunWith(AppTestRunner.class)
public class BaseViewModelTest {
    private LifecycleRegistry lifecycle;

    @Test
    public void aScreenGetsOnlyTheStatesSentAfterItObserves() throws Exception {
        BaseViewModel model = new BaseViewModel(RuntimeEnvironment.getApplication());
        model.showNetErrorView(true);
        // The lambda reads the lifecycle field only when called, so it can be built before the
        // registry it returns.
        LifecycleOwner screen = () -> lifecycle;
        lifecycle = new LifecycleRegistry(screen);
        // RESUMED makes the owner active, so its observer gets values as soon as they are
        // delivered.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        List<Boolean> shown = new ArrayList<>();
        model.getNetErrorEvent().observe(screen, shown::add);
        // The true sent before observing must not arrive.
        assertTrue(shown.isEmpty());
        // join waits for the send; idling the main looper then delivers what the worker posted,
        // giving exactly [false].
        Thread worker = new Thread(() -> model.showNetErrorView(false));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(false), shown);
    }
}
