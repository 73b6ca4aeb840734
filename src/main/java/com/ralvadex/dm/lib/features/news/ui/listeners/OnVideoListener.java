/*
 * Video callbacks: one receives a TextureVideoView, one a VideoNewsContainer, and onDeactivate
 * takes no arguments.
 */
package com.ralvadex.dm.lib.features.news.ui.listeners;

import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;
import com.sprylab.android.widget.TextureVideoView;

public interface OnVideoListener {
    void onActive(TextureVideoView videoView);

    void expandPlayer(VideoNewsContainer videoNewsContainer);

    void onDeactivate();
}
