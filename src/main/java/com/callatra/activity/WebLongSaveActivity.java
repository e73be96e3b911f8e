/*
 * Sets the title from the intent, then sets up a WebView with JavaScript on and a plain
 * WebViewClient and loads the url. The view is destroyed in onDestroy, before the base class's
 * teardown.
 */
package com.callatra.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivebex.yixue.R;

/**
 * A web page (posters, agreements, help pages): loads the "web_url" extra under the "title"
 * extra.
 */
public class WebLongSaveActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    public void setContentView() {
        String title = getIntent().getStringExtra("title");
        setTitle(title == null ? "" : title);
        setContentView(R.layout.activity_web_long_save);
    }

    @Override
    public void init() {
        mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A default WebViewClient keeps link taps inside this WebView rather than handing them to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("web_url");
        // An empty or missing url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void setListenerForWidget() {
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources; relies on init having created mWebView.
        mWebView.destroy();
        super.onDestroy();
    }
}
