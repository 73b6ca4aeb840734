/*
 * Wraps an SDK news feed item so a video list can drive playback. Accessors read and write
 * straight through to the wrapped item, while the visibility library calls setActive, deactivate
 * and getVisibilityPercents as rows scroll. Activation is forwarded to a PlayCallback that the
 * list attaches, visibility is measured by NewsUtils, and equality and hashing rest on the item
 * id.
 */
package com.ralvadex.dm.lib.features.news.model;

import android.view.View;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.features.news.NewsUtils;
import com.volokh.danylo.visibility_utils.items.ListItem;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class VideoNewsFeedItem implements ListItem {

	/**
	 * Must be non-null before any accessor, equals with a matching class, hashCode or toString is
	 * called, as each of these reads from it.
	 */
	private NewsFeedItem newsFeedItem;
	/**
	 * Marked transient so serializers such as Gson skip it. It is null until setPlayCallback is
	 * called, and until then the activation calls do nothing.
	 */
	private transient PlayCallback playCallback;

	public VideoNewsFeedItem(NewsFeedItem newsFeedItem) {
		this.newsFeedItem = newsFeedItem;
	}

	public NewsFeedItem getNewsFeedItem() {
		return newsFeedItem;
	}

	/**
	 * Replacing the wrapped item changes the id that equals and hashCode use, so avoid doing it
	 * while the wrapper sits in a hash-based collection.
	 */
	public void setNewsFeedItem(NewsFeedItem newsFeedItem) {
		this.newsFeedItem = newsFeedItem;
	}

	public String getContent() {
		return newsFeedItem.getContent();
	}

	public void setContent(String content) {
		newsFeedItem.setContent(content);
	}

	public ZonedDateTime getDate() {
		return newsFeedItem.getDate();
	}

	public void setDate(ZonedDateTime date) {
		newsFeedItem.setDate(date);
	}

	public RequestType getRequestType() {
		return newsFeedItem.getRequestType();
	}

	public void setRequestType(RequestType requestType) {
		newsFeedItem.setRequestType(requestType);
	}

	public String getTitle() {
		return newsFeedItem.getTitle();
	}

	public void setTitle(String title) {
		newsFeedItem.setTitle(title);
	}

	public com.melvitec.sdk.model.FeedItemType getType() {
		return newsFeedItem.getType();
	}

	public void setType(com.melvitec.sdk.model.FeedItemType type) {
		newsFeedItem.setType(type);
	}

	public ImageInfo getThumbnail() {
		return newsFeedItem.getThumbnail();
	}

	public void setThumbnail(ImageInfo thumbnail) {
		newsFeedItem.setThumbnail(thumbnail);
	}

	public String getId() {
		return newsFeedItem.getId();
	}

	public void setId(String id) {
		newsFeedItem.setId(id);
	}

	public Boolean isTitleVisibleInFeed() {
		return newsFeedItem.isTitleVisibleInFeed();
	}

	public void setIsTitleVisibleInFeed(Boolean titleVisibleInFeed) {
		newsFeedItem.setIsTitleVisibleInFeed(titleVisibleInFeed);
	}

	public String getSource() {
		return newsFeedItem.getSource();
	}

	public void setSource(String source) {
		newsFeedItem.setSource(source);
	}

	public Integer getLikesCount() {
		return newsFeedItem.getLikesCount();
	}

	public void setLikesCount(Integer likesCount) {
		newsFeedItem.setLikesCount(likesCount);
	}

	public Integer getCommentsCount() {
		return newsFeedItem.getCommentsCount();
	}

	public void setCommentsCount(Integer commentsCount) {
		newsFeedItem.setCommentsCount(commentsCount);
	}

	public String getVideoUrl() {
		return newsFeedItem.getVideoUrl();
	}

	public void setVideoUrl(String videoUrl) {
		newsFeedItem.setVideoUrl(videoUrl);
	}

	public ZonedDateTime getDateEnd() {
		return newsFeedItem.getDateEnd();
	}

	public void setDateEnd(ZonedDateTime dateEnd) {
		newsFeedItem.setDateEnd(dateEnd);
	}

	public Boolean isLikedByCurrentUser() {
		return newsFeedItem.isLikedByCurrentUser();
	}

	public void setIsLikedByCurrentUser(Boolean isLikedByCurrentUser) {
		newsFeedItem.setIsLikedByCurrentUser(isLikedByCurrentUser);
	}

	public Integer getImagesCount() {
		return newsFeedItem.getImagesCount();
	}

	public void setImagesCount(Integer imagesCount) {
		newsFeedItem.setImagesCount(imagesCount);
	}

	public Boolean isCommentsEnabled() {
		return newsFeedItem.isCommentsEnabled();
	}

	public void setCommentsEnabled(Boolean commentsEnabled) {
		newsFeedItem.setCommentsEnabled(commentsEnabled);
	}

	/**
	 * Two wrappers match by id, and a wrapper also matches a bare NewsFeedItem with the same id.
	 * Two items whose ids are both null count as equal, since Objects.equals treats null as equal
	 * to null.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		if (getClass() == o.getClass()) {
			VideoNewsFeedItem that = (VideoNewsFeedItem) o;
			return Objects.equals(getId(), that.getId());
		} else if (o instanceof NewsFeedItem) {
			NewsFeedItem that = (NewsFeedItem) o;
			return Objects.equals(getId(), that.getId());
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Uses the same id as equals, so equal wrappers hash alike, and a null id hashes to zero.
		return Objects.hashCode(getId());
	}

	@Override
	public String toString() {
		return newsFeedItem.toString();
	}

	public void setPlayCallback(PlayCallback playCallback) {
		this.playCallback = playCallback;
	}

	@Override
	public void setActive(View newActiveView, int newActiveViewPosition) {
		if (playCallback != null) {
			playCallback.setActive(newActiveView, newActiveViewPosition);
		}
	}

	@Override
	public void deactivate(View currentView, int position) {
		if (playCallback != null) {
			playCallback.deactivate(currentView, position);
		}
	}

	@Override
	public int getVisibilityPercents(View view) {
		return NewsUtils.getVisibilityPercents(view);
	}

	/**
	 * Receives the activation and deactivation of a row view, with its position, as forwarded by
	 * this item.
	 */
	public interface PlayCallback {

		void setActive(View newActiveView, int newActiveViewPosition);

		void deactivate(View currentView, int position);

	}

}
