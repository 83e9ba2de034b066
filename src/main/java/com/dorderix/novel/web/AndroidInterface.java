/*
 * Bridge exposed to page scripts under JS_NAME. A page can use it to copy text, open another
 * in-app web page, close its screen or open the browser. Each exported method posts its work to
 * the application handler. setAgent must be called before a script calls open_window.
 */
package com.dorderix.novel.web;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.utils.SystemUtils;

/**html js 调用android 方法
 */
public class AndroidInterface {
    public final static String JS_NAME = "sago";
    private AppCompatActivity context;
    private OnJsListener listener;

    public void setOnJsListener(OnJsListener onJsListener) {
        this.listener = onJsListener;
    }

    public AndroidInterface(AppCompatActivity context) {
        this.context = context;
    }

    private AgentWeb agent;

    public void setAgent(AgentWeb agent) {
        this.agent = agent;
    }

    /**
     * True when there is no activity or it is already finishing; it is checked inside each posted
     * task because the activity can finish between the script call and the run.
     */
    private boolean isRecovery() {
        return context == null || context.isFinishing();
    }

    public void onDestroy() {
        if(context !=null)
            context.finish();
    }

    @JavascriptInterface
    public void copy_text(String text) {
        SagoApplication.getHandler().post(() -> {
            if (isRecovery()) return;
            if (TextUtils.isEmpty(text)) return;
            SystemUtils.copyTextToClip(context, text);
        });

    }

    @JavascriptInterface
    public void open_window(String title, String url) {
        SagoApplication.getHandler().post(() -> {
            if (isRecovery()) return;
            // The current page's url is passed as the opener, so the new screen can compare hosts
            // when it builds its headers.
            CommonWebActivity.go(context, url, title, agent.getWebCreator().getWebView().getUrl());
        });
    }

    @JavascriptInterface
    public void close_window() {
        SagoApplication.getHandler().post(() -> {
            if (isRecovery()) return;
            onDestroy();
        });
    }

    @JavascriptInterface
    public void open_browser( String url) {
        SagoApplication.getHandler().post(() -> {
            if (isRecovery()) return;
            SystemUtils.goBrowser(context, url);
        });
    }

}
