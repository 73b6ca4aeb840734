/*
 * Mutable feed entry that holds content, a title, a date, two type tags, a thumbnail and an id,
 * each with a getter and setter. The no-argument constructor leaves every field null, which Gson
 * can use, and the seven-argument constructor sets every field at once.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class FeedItem implements Serializable {
    @SerializedName("content")
    private String content;

    @SerializedName("date")
    private ZonedDateTime date;

    /**
     * requestType is a RequestType and type is a FeedItemType; they are set independently, and
     * nothing here checks that they agree.
     */
    @SerializedName("requestType")
    private RequestType requestType;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private FeedItemType type;

    /**
     * Both the setter and the constructor store the given ImageInfo reference itself, without
     * calling its copy().
     */
    @SerializedName("thumbnail")
    private ImageInfo thumbnail;

    @SerializedName("id")
    private String id;

    public FeedItem() {
    }

    /**
     * Arguments follow the field declaration order with id last. Three parameters are Strings
     * (content, title and id), so swapping any two of them compiles without error.
     */
    public FeedItem(String content, ZonedDateTime date, RequestType requestType, String title, FeedItemType type, ImageInfo thumbnail, String id) {
        this.content = content;
        this.date = date;
        this.requestType = requestType;
        this.title = title;
        this.type = type;
        this.thumbnail = thumbnail;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ZonedDateTime getDate() {
        return date;
    }

    public void setDate(ZonedDateTime date) {
        this.date = date;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public FeedItemType getType() {
        return type;
    }

    public void setType(FeedItemType type) {
        this.type = type;
    }

    public ImageInfo getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(ImageInfo thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
