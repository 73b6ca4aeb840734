package com.ralvadex.dm.lib.features.news.ui;

import java.io.Serializable;

/**
 * Playback state of a feed video handed between the feed row and the full-screen player: which
 * item and row, the video URL, whether it plays, whether sound is off, and the position in ms.
 */
public class VideoNewsContainer implements Serializable {

    private final String id;
    private final int position;
    private final String url;
    private boolean playing;
    private boolean mute;
    private int time;

    /**
     * A null mute flag means sound on.
     */
    public VideoNewsContainer(String id, int position, String url, boolean playing, Boolean mute, int time) {
        this.id = id;
        this.position = position;
        this.url = url;
        this.playing = playing;
        this.mute = Boolean.TRUE.equals(mute);
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
