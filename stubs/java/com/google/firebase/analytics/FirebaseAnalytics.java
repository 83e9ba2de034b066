// Plain stand-in for Firebase Analytics, a service that can't be had here.
// Events are written to android.util.Log under the tag "FirebaseAnalytics".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Logs any name with any number of parameters, whereas Firebase Analytics checks event names
     * (up to 40 characters of letters, digits and underscores, starting with a letter) and drops
     * events that fail.
     */
    public void logEvent(String name, Bundle params) {
        StringBuilder out = new StringBuilder(name).append(" {");
        if (params != null) {
            boolean first = true;
            for (String key : params.keySet()) {
                out.append(first ? "" : ", ").append(key).append('=').append(params.get(key));
                first = false;
            }
        }
        Log.i(TAG, out.append('}').toString());
    }

    public static class Event {
        public static final String LOGIN = "login";
        public static final String SHARE = "share";
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String ADD_TO_WISHLIST = "add_to_wishlist";
        public static final String SEARCH = "search";
        public static final String SELECT_CONTENT = "select_content";
        public static final String SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency";
        public static final String PURCHASE = "purchase";

        private Event() {
        }
    }

    public static class Param {
        public static final String METHOD = "method";
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_ID = "item_id";
        public static final String CONTENT = "content";
        public static final String PRICE = "price";
        public static final String CURRENCY = "currency";
        public static final String SEARCH_TERM = "search_term";
        public static final String ITEM_NAME = "item_name";
        public static final String VIRTUAL_CURRENCY_NAME = "virtual_currency_name";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
