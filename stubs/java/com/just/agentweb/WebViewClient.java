// Stand-in for the AgentWeb library: no registry here serves it. Written from the app's calls.
package com.just.agentweb;

/** The page client type the app extends; the WebView's own client. */
public class WebViewClient extends android.webkit.WebViewClient {
}
