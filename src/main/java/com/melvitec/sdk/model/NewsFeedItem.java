/*
 * Extends FeedItem with news data: title visibility, source, like, comment and image counters, a
 * video link, an end date, the current user's like flag and a comments switch. Each field binds
 * through Gson to the JSON key of the same name. Equality and hashing use only the inherited id,
 * so two items with the same id match even when their counters or content differ. As a result, a
 * refreshed copy of an item is found by lookups keyed on the older one.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class NewsFeedItem extends FeedItem {
    @SerializedName("isTitleVisibleInFeed")
    private Boolean isTitleVisibleInFeed;

    /**
     * Returns a boxed Boolean that may be null, so testing it directly in an if statement can
     * throw on unboxing.
     */
    public Boolean isTitleVisibleInFeed() {
        return isTitleVisibleInFeed;
    }

    public void setIsTitleVisibleInFeed(Boolean isTitleVisibleInFeed) {
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
    }
    @SerializedName("source")
    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
    /**
     * The counters are boxed Integers and stay null when the JSON omits them; unboxing a null
     * counter into an int throws NullPointerException.
     */
    @SerializedName("likesCount")
    private Integer likesCount;

    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }
    @SerializedName("commentsCount")
    private Integer commentsCount;

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }
    @SerializedName("videoUrl")
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    @SerializedName("dateEnd")
    private ZonedDateTime dateEnd;

    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(ZonedDateTime dateEnd) {
        this.dateEnd = dateEnd;
    }
    @SerializedName("isLikedByCurrentUser")
    private Boolean isLikedByCurrentUser;

    public Boolean isLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public void setIsLikedByCurrentUser(Boolean isLikedByCurrentUser) {
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }
    @SerializedName("imagesCount")
    private Integer imagesCount;

    public Integer getImagesCount() {
        return imagesCount;
    }

    public void setImagesCount(Integer imagesCount) {
        this.imagesCount = imagesCount;
    }
    @SerializedName("commentsEnabled")
    private Boolean commentsEnabled;

    public Boolean isCommentsEnabled() {
        return commentsEnabled;
    }

    public void setCommentsEnabled(Boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    /**
     * Comparing getClass() instead of using instanceof means an instance of a subclass never
     * equals a plain NewsFeedItem. Two items whose ids are both null compare equal, since
     * Objects.equals treats null as equal to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewsFeedItem newsFeedItem = (NewsFeedItem) o;
        return Objects.equals(this.getId(), newsFeedItem.getId());
    }

    /**
     * Hashes the id alone to stay consistent with equals; a null id hashes to 31, since
     * Objects.hash computes 31 * 1 + 0 for a single null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getId());
    }

    /**
     * Prints the inherited fields first and then the fields declared here, so the output covers
     * the whole item.
     */
    @Override
    public String toString()  {
        return "NewsFeedItem {" +
            "content='" + this.getContent() + "'" +
            ", date='" + this.getDate() + "'" +
            ", requestType='" + this.getRequestType() + "'" +
            ", title='" + this.getTitle() + "'" +
            ", type='" + this.getType() + "'" +
            ", thumbnail='" + this.getThumbnail() + "'" +
            ", id='" + this.getId() + "'" +
            ", isTitleVisibleInFeed='" + this.isTitleVisibleInFeed() + "'" +
            ", source='" + this.getSource() + "'" +
            ", likesCount='" + this.getLikesCount() + "'" +
            ", commentsCount='" + this.getCommentsCount() + "'" +
            ", videoUrl='" + this.getVideoUrl() + "'" +
            ", dateEnd='" + this.getDateEnd() + "'" +
            ", isLikedByCurrentUser='" + this.isLikedByCurrentUser() + "'" +
            ", imagesCount='" + this.getImagesCount() + "'" +
            ", commentsEnabled='" + this.isCommentsEnabled() + "'" +
            "}";
    }
}
