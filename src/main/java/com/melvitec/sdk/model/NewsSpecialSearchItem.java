/*
 * Extends CommonSearchItem with the title, content, image, date and feed-title visibility flag of
 * a search result, all read-only.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class NewsSpecialSearchItem extends CommonSearchItem {
    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("image")
    private ImageInfo image;

    @SerializedName("date")
    private ZonedDateTime date;

    @SerializedName("isTitleVisibleInFeed")
    private Boolean isTitleVisibleInFeed;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public ImageInfo getImage() {
        return image;
    }

    public ZonedDateTime getDate() {
        return date;
    }

    /**
     * Returns a boxed Boolean that is null when the key is absent, so test it with
     * Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean isTitleVisibleInFeed() {
        return isTitleVisibleInFeed;
    }
}
