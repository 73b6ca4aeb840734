/*
 * Pairs a fixed news provider with a mutable checked flag, reading the id and name from the
 * provider on each call.
 */
package com.ralvadex.dm.lib.features.news.model;

import com.melvitec.sdk.model.NewsProvider;

public class ProviderItem {
	private final NewsProvider provider;
	/**
	 * The only field that changes after construction, through setChecked.
	 */
	private boolean isChecked;

	public ProviderItem(NewsProvider provider, boolean isChecked) {
		this.provider = provider;
		this.isChecked = isChecked;
	}

	public String getId() {
		return provider.getId();
	}

	public String getName() {
		return provider.getName();
	}

	public NewsProvider getProvider() {
		return provider;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		this.isChecked = checked;
	}
}
