/*
 * Feed item kinds that Gson reads from the JSON strings "1", "2" and "3", each also holding that
 * number as an int.
 */
package com.ralvadex.dm.lib.features.news.model;

import com.google.gson.annotations.SerializedName;

public enum FeedItemType {

	@SerializedName("1")
	NEWS(1),
	@SerializedName("2")
	DEALER_OFFER(2),
	@SerializedName("3")
	USER_OFFER(3);


	private int intValue;

	FeedItemType(int value) {
		this.intValue = value;
	}

	public int getValue() {
		return intValue;
	}
}
