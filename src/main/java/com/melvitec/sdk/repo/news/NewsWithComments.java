/*
 * Wraps a News object and adds a separately held list of comments. Every other getter and setter
 * forwards straight to the wrapped News, so writes made through this class change that same News
 * instance and are visible to anyone else holding it. Comments start as an empty list and change
 * only through setComments. They are not linked to the comment count stored on News.
 */
package com.melvitec.sdk.repo.news;

import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.News;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.utils.Utils;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class NewsWithComments {
    /**
     * Set once by the constructor and never checked for null. A null news makes every forwarding
     * accessor throw NullPointerException when it is called, not when the object is built.
     */
    private final News news;
    /**
     * The default means getComments returns a non-null list even before setComments is called. The
     * list from Collections.emptyList cannot be modified, so adding to it throws
     * UnsupportedOperationException.
     */
    private List<Comment> comments = Collections.emptyList();

    public NewsWithComments(News news) {
        this.news = news;
    }

    public String getText() {
        return news.getText();
    }

    public void setText(String text) {
        news.setText(text);
    }

    public List<ImageInfo> getGallery() {
        return news.getGallery();
    }

    public void setGallery(List<ImageInfo> gallery) {
        news.setGallery(gallery);
    }

    public String getSource() {
        return news.getSource();
    }

    public void setSource(String source) {
        news.setSource(source);
    }

    public Boolean isLikedByCurrentUser() {
        return news.isLikedByCurrentUser();
    }

    public void setLikedByCurrentUser(Boolean likedByCurrentUser) {
        news.setIsLikedByCurrentUser(likedByCurrentUser);
    }

    public Integer getLikesCount() {
        return news.getLikesCount();
    }

    public void setLikesCount(Integer likesCount) {
        news.setLikesCount(likesCount);
    }

    /**
     * This count lives on News and is separate from the comments list. Calling setComments does
     * not update it, and setting it does not touch the list.
     */
    public Integer getCommentsCount() {
        return news.getCommentsCount();
    }

    public void setCommentsCount(Integer commentsCount) {
        news.setCommentsCount(commentsCount);
    }

    public Integer getImagesCount() {
        return news.getImagesCount();
    }

    public void setImagesCount(Integer imagesCount) {
        news.setImagesCount(imagesCount);
    }

    public Boolean isCommentsEnabled() {
        return news.isCommentsEnabled();
    }

    public void setCommentsEnabled(Boolean commentsEnabled) {
        news.setCommentsEnabled(commentsEnabled);
    }

    public Boolean isTitleVisibleInFeed() {
        return news.isTitleVisibleInFeed();
    }

    public void setTitleVisibleInFeed(Boolean titleVisibleInFeed) {
        news.setIsTitleVisibleInFeed(titleVisibleInFeed);
    }

    public ZonedDateTime getDateEnd() {
        return news.getDateEnd();
    }

    public void setDateEnd(ZonedDateTime dateEnd) {
        news.setDateEnd(dateEnd);
    }

    public String getVideoUrl() {
        return news.getVideoUrl();
    }

    public void setVideoUrl(String videoUrl) {
        news.setVideoUrl(videoUrl);
    }

    public String getId() {
        return news.getId();
    }

    public void setId(String id) {
        news.setId(id);
    }

    public String getTitle() {
        return news.getTitle();
    }

    public void setTitle(String title) {
        news.setTitle(title);
    }

    public FeedItemType getType() {
        return news.getType();
    }

    public void setType(FeedItemType type) {
        news.setType(type);
    }

    public RequestType getRequestType() {
        return news.getRequestType();
    }

    public void setRequestType(RequestType type) {
        news.setRequestType(type);
    }

    public String getContent() {
        return news.getContent();
    }

    public void setContent(String content) {
        news.setContent(content);
    }

    public ImageInfo getThumbnail() {
        return news.getThumbnail();
    }

    public void setThumbnail(ImageInfo thumbnail) {
        news.setThumbnail(thumbnail);
    }

    public ZonedDateTime getDate() {
        return news.getDate();
    }

    public void setDate(ZonedDateTime date) {
        news.setDate(date);
    }

    /**
     * The list passes through Utils.requiresNotNull before it is stored. The reference itself is
     * kept, not a copy, so later changes the caller makes to that list show through getComments.
     */
    public void setComments(List<Comment> comments) {
        Utils.requiresNotNull(comments, "comments is null");
        this.comments = comments;
    }

    /**
     * Returns the stored list itself, either the shared empty default or the exact list last
     * passed to setComments.
     */
    public List<Comment> getComments() {
        return comments;
    }
}
