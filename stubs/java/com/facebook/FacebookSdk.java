// Plain stand-in for the Facebook SDK, a service that can't be had here.
package com.facebook;

public final class FacebookSdk {
    private static boolean autoLogAppEventsEnabled;
    private static boolean autoInitEnabled;
    private static boolean initialized;

    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static boolean getAutoInitEnabled() {
        return autoInitEnabled;
    }

    /**
     * Only sets the flag; unlike the Facebook SDK, nothing is set up.
     */
    public static void fullyInitialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
