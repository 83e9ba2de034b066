// Stand-in for the AgentWeb library: no registry here serves it. Written from the app's calls.
package com.just.agentweb;

import java.util.Map;

/** Loads pages into an AgentWeb's WebView. */
public interface IUrlLoader {
    void loadUrl(String url, Map<String, String> headers);
}
