/*
 * Read-only entry from JSON describing one web view: id, display name, url string, a WebViewType
 * and an ImageInfo.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebView implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Kept as a plain String; nothing here parses or checks it as a URL.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("webViewType")
    private WebViewType webViewType;

    @SerializedName("image")
    private ImageInfo image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public WebViewType getWebViewType() {
        return webViewType;
    }

    public ImageInfo getImage() {
        return image;
    }
}
