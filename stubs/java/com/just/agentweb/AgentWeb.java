// Stand-in for the AgentWeb library: no registry here serves it. Written from the app's calls
// (a WebView put into a given parent, loading URLs with headers).
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebView inside a frame that the builder puts into the given parent, with an optional thin progress
 * bar on top. Built with {@code AgentWeb.with(activity).setAgentWebParent(..).useDefaultIndicator()
 * .setWebViewClient(..).setWebChromeClient(..).addJavascriptInterface(..).createAgentWeb().ready().get()}.
 */
public class AgentWeb {

    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;
    private final FrameLayout frame;
    private final WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.activity;
        parent = builder.parent;
        layoutParams = builder.layoutParams;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WebChromeClient chrome = builder.chromeClient != null ? builder.chromeClient : new WebChromeClient();
        if (builder.defaultIndicator) {
            // A plain horizontal ProgressBar stands in for AgentWeb's own indicator view, which it
            // draws itself.
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            int height = (int) (2 * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(bar, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            chrome.indicator = bar;
        }
        webView.setWebViewClient(builder.viewClient != null ? builder.viewClient : new WebViewClient());
        webView.setWebChromeClient(chrome);
        // JavaScript is turned on here only when an interface object was added, whereas AgentWeb's
        // default settings enable it for every page.
        if (!builder.javascriptObjects.isEmpty()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        for (Map.Entry<String, Object> e : builder.javascriptObjects.entrySet()) {
            webView.addJavascriptInterface(e.getValue(), e.getKey());
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    void attach() {
        if (frame.getParent() == null) {
            if (layoutParams != null) {
                parent.addView(frame, layoutParams);
            } else {
                parent.addView(frame);
            }
        }
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IUrlLoader getUrlLoader() {
        return (url, headers) -> {
            if (headers == null || headers.isEmpty()) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url, new HashMap<>(headers));
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return () -> {
            webView.stopLoading();
            ViewGroup p = (ViewGroup) frame.getParent();
            if (p != null) {
                p.removeView(frame);
            }
            webView.removeAllViews();
            webView.destroy();
        };
    }

    /** Goes one page back in the WebView's history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key goes back in the history; true when it was handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Only the back key and the page history count here; AgentWeb's own handler first lets a
        // full-screen video leave full screen.
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** A thin progress bar over the top of the page while it loads. */
        public CommonBuilder useDefaultIndicator() {
            builder.defaultIndicator = true;
            return builder;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private final Map<String, Object> javascriptObjects = new LinkedHashMap<>();
        private boolean defaultIndicator;
        private WebViewClient viewClient;
        private WebChromeClient chromeClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        /** The object whose @JavascriptInterface methods pages call as window.name. */
        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javascriptObjects.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
