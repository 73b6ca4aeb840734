/*
 * Gson model of a news search result that adds title, content, image, counters, video link and
 * like state to the common search item fields. Each field is filled from the JSON key in its
 * annotation and can be changed through plain setters.
 */
package com.ralvadex.dm.lib.features.news.model;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.ImageInfo;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class NewsSearchItem extends CommonSearchItem {

	/**
	 * Read from the "image" key, or from "thumbnail" when that key is used instead.
	 */
	@SerializedName(value = "image", alternate = "thumbnail")
	private ImageInfo thumbnail;
	@SerializedName("title")
	private String title;
	@SerializedName("content")
	private String content;
	/**
	 * Stays false when the key is missing, as do the other primitive flags, and the counters
	 * likewise default to zero.
	 */
	@SerializedName("isTitleVisibleInFeed")
	private boolean isTitleVisibleInFeed;
	@SerializedName("date")
	private ZonedDateTime date;
	@SerializedName("source")
	private String source;
	@SerializedName("commentsCount")
	private int commentsCount;
	@SerializedName("likesCount")
	private int likesCount;
	@SerializedName("imagesCount")
	private int imagesCount;
	@SerializedName("commentsEnabled")
	private boolean commentsEnabled;
	/**
	 * Null when the JSON has no video link.
	 */
	@SerializedName("videoUrl")
	private String videoUrl;
	@SerializedName("isLikedByCurrentUser")
	private boolean isLikedByCurrentUser;

	/**
	 * Has no SerializedName annotation, unlike the fields above. As a boxed Boolean it is null
	 * until assigned, which gives it an unset state besides true and false.
	 */
	public Boolean likeChanged;

	public ImageInfo getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(ImageInfo thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isTitleVisibleInFeed() {
		return isTitleVisibleInFeed;
	}

	public void setTitleVisibleInFeed(boolean titleVisibleInFeed) {
		isTitleVisibleInFeed = titleVisibleInFeed;
	}

	public ZonedDateTime getDate() {
		return date;
	}

	public void setDate(ZonedDateTime date) {
		this.date = date;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public int getCommentsCount() {
		return commentsCount;
	}

	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}

	public int getLikesCount() {
		return likesCount;
	}

	public void setLikesCount(int likesCount) {
		this.likesCount = likesCount;
	}

	public int getImagesCount() {
		return imagesCount;
	}

	public void setImagesCount(int imagesCount) {
		this.imagesCount = imagesCount;
	}

	public boolean isCommentsEnabled() {
		return commentsEnabled;
	}

	public void setCommentsEnabled(boolean commentsEnabled) {
		this.commentsEnabled = commentsEnabled;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	/**
	 * Reports the value from the JSON or from the last setter call, and likeChanged is kept
	 * separately from it.
	 */
	public boolean isLikedByCurrentUser() {
		return isLikedByCurrentUser;
	}

	public void setLikedByCurrentUser(boolean likedByCurrentUser) {
		isLikedByCurrentUser = likedByCurrentUser;
	}

}
