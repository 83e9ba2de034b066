/*
 * Screen that shows a web page in an AgentWeb view. It is started through go with the url, an
 * optional title and the opener page's url as extras. init reads those extras, builds the web view
 * with the script bridge attached, adjusts its settings and loads the url with the headers from
 * getHeaders. The bridge gets the agent only after the agent is built. Back presses and key events
 * go to the web view first.
 */
package com.dorderix.novel.web;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.LogUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityCommonWebBinding;

import java.util.Map;

public class CommonWebActivity extends BaseActivity<CommonWebViewModel, ActivityCommonWebBinding> implements OnJsListener {
	private String webUrl, title;
	private AgentWeb mAgentWeb;
	private AndroidInterface jsObject;

	public static void go(Context context, String url) {
		go(context, url, null, null);
	}

	/** opener: the page whose script asks for this one, or null when the app itself opens it. */
	public static void go(Context ctx, String url, String title, String opener) {
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		bundle.putString("title", title);
		bundle.putString("opener", opener);
		// With an empty url no screen is started.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		ActivityUtils.startActivity(ctx, CommonWebActivity.class,
				bundle);
	}

	@Override
	protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.activity_common_web);
		init();
	}

	@Override
	public void init() {
		super.init();
		Bundle bundle = getIntent().getExtras();
		webUrl = bundle.getString("url");
		title = bundle.getString("title");
		setTitleText(title);
		initWeb();
	}

	private void initWeb() {
		WebChromeClient client = new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String titl) {
				// The page's own title is used only when no title came with the intent.
				if (TextUtils.isEmpty(title)) {
					setTitleText(titl);
				}
				super.onReceivedTitle(view, titl);
			}

			@Override
			public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
				LogUtils.getInstance().logE("lineNumber " + consoleMessage.lineNumber());
				LogUtils.getInstance().logE("level " + consoleMessage.messageLevel() + " message : " + consoleMessage.message());
				return super.onConsoleMessage(consoleMessage);
			}
		};
		jsObject = new AndroidInterface(this);
		jsObject.setOnJsListener(this);
		mAgentWeb = AgentWeb.with(this)
				.setAgentWebParent(bindingView.webRoot,
						new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
				).useDefaultIndicator().setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);

						// The content view is shown once a page finishes loading.
						showContentView();
					}
				})
				.setWebChromeClient(client).addJavascriptInterface(AndroidInterface.JS_NAME, jsObject).createAgentWeb().ready().get();
		// The bridge is handed the agent only now, because the bridge had to exist before the
		// agent could be built with it attached.
		jsObject.setAgent(mAgentWeb);
		WebView webCreator = (WebView) mAgentWeb.getWebCreator().getWebView();
		webCreator.getSettings().setUseWideViewPort(true);
		webCreator.getSettings().setLoadWithOverviewMode(true);
		webCreator.getSettings().setJavaScriptEnabled(true);
		webCreator.getSettings().setBlockNetworkImage(false);
		webCreator.getSettings().setDomStorageEnabled(true);
		webCreator.getSettings().setAllowFileAccess(true);
		// A text zoom fixed at 100 keeps page text from scaling with the system font size.
		webCreator.getSettings().setTextZoom(100);
		// The mixed-content setter exists only from Lollipop on; compatibility mode lets a secure
		// page load some insecure content such as images.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webCreator.getSettings()
					.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		loadUrl();
	}

	private void loadUrl() {
		if (mAgentWeb != null) {
			mAgentWeb.getUrlLoader()
					.loadUrl(getCurUrl(), getHeaders());
		}

	}
	private void reLoadUrl() {
		if (mAgentWeb != null  && mAgentWeb.getUrlLoader() !=null) {
			mAgentWeb.getUrlLoader()
					.loadUrl(getCurUrl(), getHeaders());
		}

	}

	/** The app's headers; a page that a script opened on another host than its own gets no token. */
	private Map<String, String> getHeaders() {
		Map<String, String> headers = WebHeader.getHeaders(this);
		String opener = getIntent().getStringExtra("opener");
		// A page on host A opened by a script on host A keeps the token, while one on host B
		// opened from host A sends auth-token empty; a null opener skips the check.
		if (opener != null && !TextUtils.equals(Uri.parse(opener).getHost(), Uri.parse(webUrl).getHost())) {
			headers.put("auth-token", "");
		}
		return headers;
	}

	private String getCurUrl() {
		return webUrl;
	}

	@Override
	public void onBackPressed() {
		// AgentWeb steps back through the page history first; only when there is none does back
		// close the screen.
		if (!mAgentWeb.back()) {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (mAgentWeb.handleKeyEvent(keyCode, event)) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onDestroy() {
		// The web view's lifecycle is torn down before the activity's own destroy runs.
		if (mAgentWeb != null) {
			mAgentWeb.getWebLifeCycle().onDestroy();
		}
		super.onDestroy();
	}

	@Override
	public void jsReload() {
		// The OnJsListener callback reloads the url this screen was started with, not the page now
		// shown, with newly built headers.
		reLoadUrl();
	}
}
