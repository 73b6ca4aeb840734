/*
 * Returns the URL of a web view item's image, or null when the item, its image or the URL is
 * missing.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.WebView;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class WebViewExt {

    public static String getWebViewIconImage(WebView item) {
        return Optional.ofNullable(item)
                .map(WebView::getImage)
                .map(ImageInfo::getUrl)
                .orElse(null);
    }
}
