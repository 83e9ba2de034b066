package com.dorderix.novel;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.SandboxManager;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Runs each test in a new Robolectric sandbox, as if the app's process started anew: the app's
 * and its libraries' statics (the cached user, the activity stack, the translation table) start
 * empty, like the storage Robolectric gives each test.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected AndroidSandbox getSandbox(FrameworkMethod method) {
        try {
            Field manager = RobolectricTestRunner.class.getDeclaredField("sandboxManager");
            manager.setAccessible(true);
            Field sandboxes = SandboxManager.class.getDeclaredField("sandboxesByKey");
            sandboxes.setAccessible(true);
            ((Map<?, ?>) sandboxes.get(manager.get(this))).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return super.getSandbox(method);
    }
}
