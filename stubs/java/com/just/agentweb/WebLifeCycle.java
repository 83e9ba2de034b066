// Stand-in for the AgentWeb library: no registry here serves it. Written from the app's calls.
package com.just.agentweb;

/** Follows the host screen's life. */
public interface WebLifeCycle {
    /** Stops the page, takes the WebView out of its parent and destroys it. */
    void onDestroy();
}
