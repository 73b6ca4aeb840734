/*
 * Adds visibility-tracking hooks to a news search item. Activation and deactivation are forwarded
 * to an attached PlayCallback, and visibility is measured by NewsUtils.
 */
package com.ralvadex.dm.lib.features.news.model;

import android.view.View;

import com.ralvadex.dm.lib.features.news.NewsUtils;
import com.volokh.danylo.visibility_utils.items.ListItem;

public class VideoNewsSearchItem extends NewsSearchItem implements ListItem {

	/**
	 * Marked transient, so Gson skips it. Until it is set, setActive and deactivate do nothing.
	 */
	private transient PlayCallback playCallback;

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

	public interface PlayCallback {

		void setActive(View newActiveView, int newActiveViewPosition);

		void deactivate(View currentView, int position);

	}

}
