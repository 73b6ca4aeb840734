/*
 * Loads the address passed in the intent into a WebView, under the toolbar back button and an
 * optional title from the intent. A WebViewClient shows the progress view when a page starts and
 * hides it when it finishes, so the indicator follows every navigation inside the view and not
 * only the first load. Nothing is loaded when the url extra is absent.
 */
package com.ralvadex.dm.lib.commons.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvadex.dm.lib.R;

/**
 * Shows the page of the "url" extra under the "title" extra (KEY_WEB_VIEW).
 */
public class WebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackButton();
        if (getIntent().hasExtra(EXTRA_TITLE)) {
            setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        }
        View progressView = findViewById(R.id.progress_view);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressView.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        // The layout must contain progress_view and web_view, which onCreate looks up.
        return R.layout.activity_eula_info;
    }
}
