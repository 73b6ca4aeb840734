/*
 * Extends NewsSpecialSearchItem with a news source, comment, like and image counts, a comments
 * switch, a video link and the current user's like flag, each bound by Gson to the same-named JSON
 * key. It repeats several fields of NewsFeedItem but shares no declared type with it, so values
 * move between the two only by copying each field.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class NewsSearchResult extends NewsSpecialSearchItem {
    @SerializedName("source")
    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
    /**
     * Counters are boxed and stay null when the key is absent, so they need a null check before
     * unboxing.
     */
    @SerializedName("commentsCount")
    private Integer commentsCount;

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }
    @SerializedName("likesCount")
    private Integer likesCount;

    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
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
    @SerializedName("videoUrl")
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    /**
     * A null value here means the JSON had no such key, which is not the same as an explicit
     * false.
     */
    @SerializedName("isLikedByCurrentUser")
    private Boolean isLikedByCurrentUser;

    public Boolean isLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public void setIsLikedByCurrentUser(Boolean isLikedByCurrentUser) {
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }

    /**
     * Prints only the seven fields declared here, so anything inherited from NewsSpecialSearchItem
     * is left out of the output.
     */
    @Override
    public String toString()  {
        return "NewsSearchResult {" +
            "source='" + this.getSource() + "'" +
            ", commentsCount='" + this.getCommentsCount() + "'" +
            ", likesCount='" + this.getLikesCount() + "'" +
            ", imagesCount='" + this.getImagesCount() + "'" +
            ", commentsEnabled='" + this.isCommentsEnabled() + "'" +
            ", videoUrl='" + this.getVideoUrl() + "'" +
            ", isLikedByCurrentUser='" + this.isLikedByCurrentUser() + "'" +
            "}";
    }
}
