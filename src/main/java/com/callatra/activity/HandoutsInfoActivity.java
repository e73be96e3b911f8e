package com.callatra.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivebex.yixue.R;

/**
 * One handout article. The callers hand its pages as extras: "h5_path" (the article's web page),
 * "html_path" and "json_path"; the first one given is shown. "cat_id", "article", "index" and
 * "is_rich_text" name the article and are not needed to show it.
 */
public class HandoutsInfoActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    public void setContentView() {
        setTitle("讲义详情");
        setContentView(R.layout.activity_handouts_info);
    }

    @Override
    public void init() {
        mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        String url = null;
        for (String key : new String[]{"h5_path", "html_path", "json_path"}) {
            url = getIntent().getStringExtra(key);
            if (!TextUtils.isEmpty(url)) {
                break;
            }
        }
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void setListenerForWidget() {
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
