/*
 * Shows a EULA or privacy-policy document in a WebView by passing its link, URL-encoded, to Google
 * Drive's embedded viewer. Callers build the launching Intent with one of the two static
 * factories, which put the link and an EulaScreens.TYPE into extras. onCreate reads both extras
 * back to set the title and build the URL, and getScreenNameResId reads the type again. The inner
 * ProgressWebClient shows a progress bar while a page loads, retries a blank page once, and keeps
 * followed links inside the same WebView.
 */
package com.ralvadex.dm.lib.features.agreement.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.agreement.routing.EulaScreens;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import timber.log.Timber;

public class AgreementInfoActivity extends BaseActivity {

    private static final String AGREEMENT_LINK_EXTRA = "KEY_AGREEMENT_INFO_LINK";
    private static final String AGREEMENT_TYPE_EXTRA = "KEY_AGREEMENT_INFO_TYPE";
    private static final String GOOGLE_VIEW_PDF = "https://drive.google.com/viewerng/viewer?embedded=true&url=";
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Starts empty, so a missing link extra still gives URLEncoder.encode a non-null string.
     */
    private String link = "";

    public static Intent getEulaIntent(Context context, String link) {
        Intent intent = new Intent(context, AgreementInfoActivity.class);
        intent.putExtra(AGREEMENT_LINK_EXTRA, link);
        intent.putExtra(AGREEMENT_TYPE_EXTRA, EulaScreens.TYPE.EULA);
        return intent;
    }

    public static Intent getPrivacyPolicyIntent(Context context, String link) {
        Intent intent = new Intent(context, AgreementInfoActivity.class);
        intent.putExtra(AGREEMENT_LINK_EXTRA, link);
        intent.putExtra(AGREEMENT_TYPE_EXTRA, EulaScreens.TYPE.PRIVACY_POLICY);
        return intent;
    }

    @Override
    protected Integer getScreenNameResId() {

        // The result is null when the type extra is absent. Null and EULA both fall through to the
        // base screen name, so only PRIVACY_POLICY gets its own.
        EulaScreens.TYPE type = (EulaScreens.TYPE) getIntent().getSerializableExtra(AGREEMENT_TYPE_EXTRA);

        if (type == EulaScreens.TYPE.PRIVACY_POLICY){
            return R.string.Screen_HelpAndSupport_PP;
        } else {
            return super.getScreenNameResId();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarBackButton();

        if (getIntent().hasExtra(AGREEMENT_LINK_EXTRA))
            link = getIntent().getStringExtra(AGREEMENT_LINK_EXTRA);

        if (getIntent().hasExtra(AGREEMENT_TYPE_EXTRA)) {
            EulaScreens.TYPE type = (EulaScreens.TYPE) getIntent().getSerializableExtra(AGREEMENT_TYPE_EXTRA);
            // Only EULA gets the EULA title, and any other type value takes the privacy title.
            // Without the extra, the title is left as the base class set it.
            if (type == EulaScreens.TYPE.EULA)
                setTitle(getString(R.string.settings_eula));
            else
                setTitle(getString(R.string.settings_privacy_and_security));
        }

        Timber.d("agreementInfo link = %s", link);
        progressBar = findViewById(R.id.progress_view);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new ProgressWebClient());

        String url = null;

        try {
            // Encoding turns characters such as ':', '/' and '&' into %3A, %2F and %26. The whole
            // link then travels as the viewer's single url query value instead of splitting into
            // the viewer's own parameters.
            url = URLEncoder.encode(link, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If UTF-8 is reported unsupported, the raw link is used unencoded.
            url = link;
        } finally {
            // Runs in finally, so the viewer is loaded on both the encoded and the fallback path.
            webView.loadUrl(GOOGLE_VIEW_PDF + url);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_eula_info;
    }

    class ProgressWebClient extends WebViewClient {

        /**
         * Set after one retry of a blank page, so a page that stays blank is not reloaded over and
         * over.
         */
        private boolean reloaded;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A page with zero content height counts as blank, and the same URL is loaded once more.
            // The progress bar is hidden once the content has height or the reload is used up.
            if (view.getContentHeight() == 0 && !reloaded) {
                reloaded = true;
                view.loadUrl(url);
            } else {
                // Cleared so that a later blank page, such as one reached by a followed link, gets
                // its own single retry.
                reloaded = false;
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors are only logged here, and nothing else reacts to them.
            Timber.e("onReceivedError while load AgreementInfo");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested URL in this same WebView. Returning true tells the WebView the
            // request was handled, so it is not handed to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected boolean isSystemActivity() {
        return true;
    }

}
