/*
 * Renders video news items in the feed. Each bind sizes a TextureVideoView and loads its video,
 * and the mute, pause and expand controls are wired only once the player is prepared. Mute flags
 * and saved playback positions are kept in maps keyed by item id, so they survive holder recycling
 * and partial rebinds. Playback starts through the PlayCallback attached to each model, or when
 * the active item is rebound. One shared UIUpdater drives the time-left countdown for whichever
 * player was started last.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.HtmlView;
import com.ralvadex.dm.lib.features.news.model.VideoNewsFeedItem;
import com.ralvadex.dm.lib.features.news.ui.listeners.NewsFeedListener;
import com.ralvadex.dm.lib.features.news.ui.listeners.OnVideoListener;
import com.sprylab.android.widget.TextureVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Renderer that holds a view of video element.
 */
public class VideoNewsFeedItemRenderer extends ViewRenderer<VideoNewsFeedItem, VideoNewsFeedItemRenderer.VideoNewsFeedItemViewHolder> {
    /**
     * rebindView treats this string payload as a refresh of the like views only.
     */
    public static final String LIKES = "LIKES";
    private final OnVideoListener videoListener;
    private final boolean showLikes;
    private final NewsFeedListener newsFeedListener;
    /**
     * Mute flag per item id. A missing entry is filled with true on prepare, and deactivate resets
     * the entry to true.
     */
    private final Map<String, Boolean> mute = new HashMap<>();
    /**
     * Saved position in ms per item id, written by deactivate or by a container payload. Prepare
     * seeks to it and then removes it; setActive and rebinds seek to it but keep it.
     */
    private final Map<String, Integer> videoTime = new HashMap<>();
    /**
     * One updater is shared by all holders. Each start retargets it to the holder that began
     * playing, so only one countdown is live at a time.
     */
    private final UIUpdater uiUpdater = new UIUpdater();
    /**
     * Id of the item that setActive last started, null once it is deactivated.
     */
    private String activeId;

    public VideoNewsFeedItemRenderer(Context context, OnVideoListener videoListener,
                                     boolean showLikes, NewsFeedListener newsFeedListener) {
        super(VideoNewsFeedItem.class, context);
        this.videoListener = videoListener;
        this.showLikes = showLikes;
        this.newsFeedListener = newsFeedListener;
    }

    /**
     * This is a partial bind, and only payloads.get(0) is examined, so the list must not be empty.
     * A LIKES string refreshes the like views, a VideoNewsContainer restores mute, position and
     * play state, and any other payload changes nothing.
     */
    @Override
    public void rebindView(VideoNewsFeedItem model, VideoNewsFeedItemViewHolder viewHolder,
                           List<Object> payloads) {
        if (payloads.get(0) instanceof String && payloads.get(0).equals(LIKES)) {
            if (showLikes) {
                viewHolder.likeCount.setVisibility(View.VISIBLE);
                viewHolder.likeIcon.setVisibility(View.VISIBLE);
                viewHolder.likeCount.setText(String.valueOf(model.getLikesCount()));
                viewHolder.likeIcon.setImageResource(Boolean.TRUE.equals(model.isLikedByCurrentUser())
                        ? R.drawable.ic_liked_news : R.drawable.ic_like_news);
            } else {
                viewHolder.likeCount.setVisibility(View.GONE);
                viewHolder.likeIcon.setVisibility(View.GONE);
            }
            return;
        }

        if (!(payloads.get(0) instanceof VideoNewsContainer)) {
            return;
        }

        // The container's id keys the maps, while the seek below looks up the model's id, so the
        // stored position applies only when both ids match.
        VideoNewsContainer container = (VideoNewsContainer) payloads.get(0);
        mute.put(container.getId(), container.isMute());
        videoTime.put(container.getId(), container.getTime());
        viewHolder.mute.setImageResource(container.isMute()
                ? R.drawable.ic_volume_off
                : R.drawable.ic_volume_up);
        viewHolder.pause.setImageResource(!container.isPlaying()
                ? R.drawable.ic_play_circle
                : R.drawable.ic_pause_circle);
        if (viewHolder.player != null) {
            if (container.isPlaying()) {
                viewHolder.player.start();
            }
            if (videoTime.get(model.getId()) != null) {
                viewHolder.player.seekTo(videoTime.get(model.getId()));
            }

            // startUpdates does nothing if the loop is already running; in that case the running
            // loop reads the newly set views on its next tick.
            uiUpdater.setPlayer(viewHolder.player, viewHolder.timeLeft);
            uiUpdater.startUpdates();
        }

    }

    @Override
    public void onBindView(VideoNewsFeedItem model, VideoNewsFeedItemViewHolder viewHolder) {
        // The playback path goes through the app proxy; the expand containers carry the unproxied
        // URL.
        String videoUrl = DmApplication.getProxy().getProxyUrl(model.getVideoUrl());
        float expectedVideoRatio =
                HtmlView.getVideoExpectedRatio(model.getContent());
        // Before preparation the player's height is the screen width times the ratio read from the
        // content. For example, 1080 px * 0.5625 gives 607 px, with the cast truncating.
        int screenWidth = viewHolder.content.getContext().
                getResources().
                getDisplayMetrics().widthPixels;
        viewHolder.player.getLayoutParams().height = (int) (screenWidth * expectedVideoRatio);
        viewHolder.content.setTag(model.getId());
        // Holders are recycled, so the previous item's handlers are cleared here. Taps on the
        // overlay, mute, pause and expand do nothing until this item's player is prepared.
        viewHolder.playerOverlay.setOnClickListener(null);
        viewHolder.mute.setOnClickListener(null);
        viewHolder.pause.setOnClickListener(null);
        viewHolder.expandPlayer.setOnClickListener(null);
        viewHolder.player.setVideoPath(videoUrl);
        // Returning true marks every playback error as handled, so the player's default error
        // handling does not run.
        viewHolder.player.setOnErrorListener((mp, what, extra) -> true);
        viewHolder.player.setOnPreparedListener(player -> {
            if (player == null) {
                return;
            }
            // Once the player is prepared, the fixed height is replaced by match-parent width and
            // wrap-content height.
            viewHolder.player.
                    setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.
                            LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

            viewHolder.playerOverlay.setOnClickListener(v -> {
                VideoNewsContainer video = new VideoNewsContainer(
                        model.getId(),
                        viewHolder.getLayoutPosition(),
                        model.getVideoUrl(),
                        player.isPlaying(),
                        mute.get(model.getId()),
                        viewHolder.player.getCurrentPosition());
                videoListener.expandPlayer(video);
            });

            // Each preparation sets the volume to zero and shows the muted and pause icons. A
            // missing mute flag is filled with true, so the mute handler below always has a value
            // to unbox.
            player.setVolume(0, 0);
            viewHolder.mute.setImageResource(R.drawable.ic_volume_off);
            viewHolder.pause.setImageResource(R.drawable.ic_pause_circle);
            if (mute.get(model.getId()) == null){
                mute.put(model.getId(), true);
            }
            // A saved position is used up here: the player seeks to it, the remaining time is
            // shown, and the entry is removed. For example, a 90000 ms duration with 30000 ms
            // saved shows 1:00.
            if (videoTime.get(model.getId()) != null) {
                player.seekTo(videoTime.get(model.getId()));
                String minutesFormat = millisToMinutesSeconds(player.getDuration() -
                        videoTime.get(model.getId()));
                viewHolder.timeLeft.setText(minutesFormat);
                videoTime.remove(model.getId());
            } else {
                 viewHolder.timeLeft.setText(millisToMinutesSeconds(player.getDuration()));
            }
            player.setLooping(true);
            // Toggles the volume between 0 and 1 and flips the stored flag.
            viewHolder.mute.setOnClickListener(v -> {
                if (!mute.get(model.getId())) {
                    player.setVolume(0, 0);
                    viewHolder.mute.setImageResource(R.drawable.ic_volume_off);
                } else {
                    player.setVolume(1, 1);
                    viewHolder.mute.setImageResource(R.drawable.ic_volume_up);
                }
                mute.put(model.getId(), !mute.get(model.getId()));
            });
            viewHolder.pause.setOnClickListener(v -> {
                if (!player.isPlaying()) {
                    viewHolder.player.start();
                    viewHolder.pause.setImageResource(R.drawable.ic_pause_circle);
                } else {
                    viewHolder.player.pause();
                    viewHolder.pause.setImageResource(R.drawable.ic_play_circle);
                }
            });
            // The overlay tap and the expand button both hand the listener the same snapshot: id,
            // layout position, URL, play state, mute flag and current position.
            viewHolder.expandPlayer.setOnClickListener(v -> {
                VideoNewsContainer video = new VideoNewsContainer(
                        model.getId(),
                        viewHolder.getLayoutPosition(),
                        model.getVideoUrl(),
                        player.isPlaying(),
                        mute.get(model.getId()),
                        viewHolder.player.getCurrentPosition());
                videoListener.expandPlayer(video);
            });
        });
        // setActive records the active id, starts playback and shows the controls. deactivate
        // saves the position, forces mute, stops the countdown and hides the controls. Both notify
        // videoListener even when the player is null.
        model.setPlayCallback(new VideoNewsFeedItem.PlayCallback() {
            @Override
            public void setActive(View whichView, int howMuch) {
                activeId = model.getId();
                if (viewHolder.player != null) {
                    viewHolder.player.start();
                    if (videoTime.get(model.getId()) != null) {
                        viewHolder.player.seekTo(videoTime.get(model.getId()));
                    }

                    uiUpdater.setPlayer(viewHolder.player, viewHolder.timeLeft);
                    uiUpdater.startUpdates();

                    viewHolder.pause.setVisibility(View.VISIBLE);
                    viewHolder.mute.setVisibility(View.VISIBLE);
                    viewHolder.expandPlayer.setVisibility(View.VISIBLE);
                }
                videoListener.onActive(viewHolder.player);
            }

            @Override
            public void deactivate(View view, int position) {
                activeId = null;
                if (viewHolder.player != null) {
                    // Saving the position here lets setActive, a rebind or the next prepare seek
                    // back to it.
                    videoTime.put(model.getId(), viewHolder.player.getCurrentPosition());
                    // When sound is on, the mute handler is run to silence the player. The put
                    // below leaves the flag true either way, even if no handler was installed yet.
                    if (Boolean.FALSE.equals(mute.get(model.getId()))) {
                        viewHolder.mute.callOnClick();
                    }
                    mute.put(model.getId(), true);

                    uiUpdater.stopUpdates();

                    viewHolder.player.pause();
                    viewHolder.pause.setVisibility(View.GONE);
                    viewHolder.mute.setVisibility(View.GONE);
                    viewHolder.expandPlayer.setVisibility(View.GONE);
                }
                videoListener.onDeactivate();
            }
        });
        viewHolder.title.setText(model.getTitle());
        viewHolder.title.setVisibility(model.isTitleVisibleInFeed() ? View.VISIBLE : View.GONE);
        viewHolder.time.setText(DateFormatUtils.getDate(model.getDate()));

        // Same like-view logic as the LIKES path in rebindView.
        if (showLikes) {
            viewHolder.likeCount.setVisibility(View.VISIBLE);
            viewHolder.likeIcon.setVisibility(View.VISIBLE);
            viewHolder.likeCount.setText(String.valueOf(model.getLikesCount()));
            viewHolder.likeIcon.setImageResource(Boolean.TRUE.equals(model.isLikedByCurrentUser())
                    ? R.drawable.ic_liked_news : R.drawable.ic_like_news);
        } else {
            viewHolder.likeCount.setVisibility(View.GONE);
            viewHolder.likeIcon.setVisibility(View.GONE);
        }
        // Rebinding the active item restarts playback as setActive does, seeking to any position
        // saved on deactivate. Other items wait for setActive.
        if (viewHolder.player != null && activeId != null && activeId.equals(model.getId())) {
            viewHolder.player.start();
            if (videoTime.get(model.getId()) != null) {
                viewHolder.player.seekTo(videoTime.get(model.getId()));
            }

            uiUpdater.setPlayer(viewHolder.player, viewHolder.timeLeft);
            uiUpdater.startUpdates();
            viewHolder.pause.setVisibility(View.VISIBLE);
            viewHolder.mute.setVisibility(View.VISIBLE);
            viewHolder.expandPlayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Countdown loop on the main looper. The runnable writes the remaining time into timeLeft and
     * reposts itself every UPDATE_INTERVAL ms until stopUpdates removes it.
     */
    public class UIUpdater {
        private int UPDATE_INTERVAL = 500;

        private Handler mHandler = new Handler(Looper.getMainLooper());
        TextureVideoView videoView = null;
        TextView timeLeft = null;
        private boolean isRunning = false;
        private Runnable mStatusChecker = new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    if (timeLeft != null) {
                        // Remaining time is duration minus position: 60000 - 15000 = 45000 ms,
                        // shown as 0:45.
                        int duration = (videoView.getDuration() - videoView.getCurrentPosition());

                        String minutesFormat = millisToMinutesSeconds(duration);

                        timeLeft.setText(minutesFormat);
                    } else {
                        stopUpdates();
                    }
                }
                mHandler.postDelayed(this, UPDATE_INTERVAL);
            }
        };

        UIUpdater() {
        }

        void setPlayer(TextureVideoView player, TextView timeLeft) {
            videoView = player;
            this.timeLeft = timeLeft;
        }

        /**
         * Runs the first tick at once, which also schedules the next one. isRunning stops a second
         * call from starting a parallel loop.
         */
        synchronized void startUpdates() {
            if (!isRunning) {
                mStatusChecker.run();
                isRunning = true;
            }
        }

        /**
         * Removing the pending tick ends the loop. Resetting isRunning lets the next startUpdates
         * begin a new one.
         */
        synchronized void stopUpdates() {
            mHandler.removeCallbacks(mStatusChecker);
            isRunning = false;
        }
    }

    /**
     * Formats milliseconds as minutes and zero-padded seconds. For example, 125000 ms gives 2
     * minutes and 125 - 120 = 5 seconds, so "2:05".
     */
    private String millisToMinutesSeconds(int duration){
        return String.format(Locale.getDefault(), "%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                toMinutes(duration)));
    }

    @Override
    public VideoNewsFeedItemViewHolder createViewHolder(ViewGroup container) {
        return new VideoNewsFeedItemViewHolder(container, newsFeedListener);
    }

    /**
     * Looks up each view of the video layout once, and reports taps on the row and on the like
     * icon to the feed listener.
     */
    static class VideoNewsFeedItemViewHolder extends RecyclerView.ViewHolder {
        final View content;
        final TextView title;
        final TextView time;
        final TextView timeLeft;
        final TextView likeCount;
        final ImageView thumbnail;
        final ImageView likeIcon;
        final TextureVideoView player;
        final View playerOverlay;
        final ImageView pause;
        final ImageView mute;
        final ImageView expandPlayer;
        final NewsFeedListener newsFeedListener;

        VideoNewsFeedItemViewHolder(ViewGroup container, NewsFeedListener listener) {
            super(LayoutInflater.from(container.getContext()).inflate(R.layout.layout_video_news,
                    container, false));
            this.newsFeedListener = listener;
            content = itemView.findViewById(R.id.content);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            timeLeft = itemView.findViewById(R.id.timeLeft);
            likeCount = itemView.findViewById(R.id.likeCount);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            likeIcon = itemView.findViewById(R.id.likeIcon);

            player = itemView.findViewById(R.id.player);
            playerOverlay = itemView.findViewById(R.id.player_overlay);
            pause = itemView.findViewById(R.id.pause);
            mute = itemView.findViewById(R.id.mute);
            expandPlayer = itemView.findViewById(R.id.expandPlayer);

            // The position is read at click time, so it follows moves; it is
            // RecyclerView.NO_POSITION while the adapter has pending changes.
            itemView.setOnClickListener(v -> newsFeedListener.onItemClicked(getAdapterPosition()));
            likeIcon.setOnClickListener(v -> newsFeedListener.onItemLiked(getAdapterPosition()));
        }
    }
}
