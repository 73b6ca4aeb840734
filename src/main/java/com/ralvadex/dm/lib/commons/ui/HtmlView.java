package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows an HTML fragment (article texts, descriptions) scaled to the view's width.
 */
public class HtmlView extends WebView {
    private static final float DEFAULT_VIDEO_RATIO = 9f / 16f;
    private static final Pattern WIDTH = Pattern.compile("width=\"(\\d+)\"");
    private static final Pattern HEIGHT = Pattern.compile("height=\"(\\d+)\"");

    private boolean defaultMargins = true;

    public HtmlView(Context context) {
        super(context);
    }

    public HtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With margins off the content touches the view's edges.
     */
    public void useDefaultMargins(boolean use) {
        defaultMargins = use;
    }

    public void setHtml(String html) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{margin:" + (defaultMargins ? "16px" : "0") + ";word-wrap:break-word;}"
                + "img,iframe,video{max-width:100%;height:auto;}</style></head><body>"
                + (html != null ? html : "") + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }

    /**
     * Height to width of the first video size in the html, or 9:16 when it gives none.
     */
    public static float getVideoExpectedRatio(String html) {
        if (html != null) {
            Matcher width = WIDTH.matcher(html);
            Matcher height = HEIGHT.matcher(html);
            if (width.find() && height.find()) {
                float w = Float.parseFloat(width.group(1));
                if (w > 0) {
                    return Float.parseFloat(height.group(1)) / w;
                }
            }
        }
        return DEFAULT_VIDEO_RATIO;
    }
}
