/*
 * Deprecated Gson model of a special deal search result that adds title, content, image, start and
 * end dates and a days-left count to the common search item fields.
 */
package com.ralvadex.dm.lib.features.news.model;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.ImageInfo;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

@Deprecated
public class SpecialDealSearchItem extends CommonSearchItem {

	/**
	 * Filled from the "image" key, or from "thumbnail" as the alternate name.
	 */
	@SerializedName(value = "image", alternate = "thumbnail")
	private ImageInfo thumbnail;
	@SerializedName("title")
	private String title;
	@SerializedName("content")
	private String content;
	/**
	 * False when the key is missing.
	 */
	@SerializedName("isTitleVisibleInFeed")
	private boolean isTitleVisibleInFeed;
	@SerializedName("date")
	private ZonedDateTime date;
	/**
	 * End date of the deal, null when the key is absent.
	 */
	@SerializedName("dateEnd")
	private ZonedDateTime dateEnd;
	/**
	 * Boxed, so a missing daysLeft stays null instead of becoming zero, letting callers tell an
	 * unknown count apart from no days left.
	 */
	@SerializedName("daysLeft")
	private Integer daysLeft;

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

	public ZonedDateTime getDateEnd() {
		return dateEnd;
	}

	public void setDateEnd(ZonedDateTime dateEnd) {
		this.dateEnd = dateEnd;
	}

	public Integer getDaysLeft() {
		return daysLeft;
	}

	public void setDaysLeft(Integer daysLeft) {
		this.daysLeft = daysLeft;
	}

}
