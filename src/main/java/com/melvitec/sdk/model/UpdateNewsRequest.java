/*
 * Collects the fields sent to edit a news item: title, text, publishing state and date, channel
 * ids, the comment and title-visibility flags, and an external link. Gson maps each field to the
 * key in its SerializedName. Every field starts null, and whether a null field is written to the
 * JSON depends on how the Gson instance is configured. The class holds data only, with no checks
 * between fields.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Update news request.
 *
 */
public class UpdateNewsRequest implements Serializable {

    @SerializedName("title")
    private String title = null;

    @SerializedName("publishingState")
    private NewsPublishingState publishingState = null;

    /**
     * Held as an org.threeten.bp ZonedDateTime, the backport of the Java 8 date-time API, so it
     * carries an offset and zone rather than a bare timestamp.
     */
    @SerializedName("publishDate")
    private ZonedDateTime publishDate = null;

    @SerializedName("text")
    private String text = null;

    /**
     * Ids of the target channels; the list is stored by reference, so later changes to the
     * caller's list show up here.
     */
    @SerializedName("channelIds")
    private List<String> channelIds = null;

    @SerializedName("allowComments")
    private Boolean allowComments = null;

    /**
     * The field name starts with "is", so the JSON key is isTitleVisibleInFeed and the setter is
     * setIsTitleVisibleInFeed, while the getter reuses the field name.
     */
    @SerializedName("isTitleVisibleInFeed")
    private Boolean isTitleVisibleInFeed = null;

    @SerializedName("externalLink")
    private String externalLink = null;

    public UpdateNewsRequest() {}

    /**
     * Assigns all eight values in order without checks; title, text and externalLink are all
     * Strings, so swapping them still compiles.
     */
    public UpdateNewsRequest(String title, NewsPublishingState publishingState, ZonedDateTime publishDate, String text,
            List<String> channelIds, Boolean allowComments, Boolean isTitleVisibleInFeed, String externalLink) {
        this.title = title;
        this.publishingState = publishingState;
        this.publishDate = publishDate;
        this.text = text;
        this.channelIds = channelIds;
        this.allowComments = allowComments;
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
        this.externalLink = externalLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NewsPublishingState getPublishingState() {
        return publishingState;
    }

    public void setPublishingState(NewsPublishingState publishingState) {
        this.publishingState = publishingState;
    }

    public ZonedDateTime getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(ZonedDateTime publishDate) {
        this.publishDate = publishDate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(List<String> channelIds) {
        this.channelIds = channelIds;
    }

    public Boolean isAllowComments() {
        return allowComments;
    }

    public void setAllowComments(Boolean allowComments) {
        this.allowComments = allowComments;
    }

    public Boolean isTitleVisibleInFeed() {
        return isTitleVisibleInFeed;
    }

    public void setIsTitleVisibleInFeed(Boolean isTitleVisibleInFeed) {
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    @Override
    public String toString() {
        // Includes the full text in the output, so the string grows with the article length.
        return "UpdateNewsRequest {title='" + getTitle() + "', publishingState='" + getPublishingState()
                + "', publishDate='" + getPublishDate() + "', text='" + getText() + "', channelIds='" + getChannelIds()
                + "', allowComments='" + isAllowComments() + "', isTitleVisibleInFeed='" + isTitleVisibleInFeed()
                + "', externalLink='" + getExternalLink() + "'}";
    }

}
