// Stand-in for the AgentWeb library: no registry here serves it. Written from the app's calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Gives the WebView an AgentWeb made. */
public interface WebCreator {
    WebView getWebView();
}
