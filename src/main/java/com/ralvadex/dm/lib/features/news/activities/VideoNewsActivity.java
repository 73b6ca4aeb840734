/*
 * Plays one news video full screen and hands its playback state back to the caller. onCreate takes
 * a VideoNewsContainer from the PAYLOAD extra, or builds one from a FEED_ITEM search item, then
 * opens the proxied URL in the VideoView and sets up the player in the prepared listener. A
 * subclassed MediaController shows and hides the mute and collapse buttons together with its own
 * controls. The container is the shared state: the mute button, onPause and onBackPressed write to
 * it, and the prepared listener and onResume read it back. Pressing back returns the updated
 * container as the PAYLOAD result.
 */
package com.ralvadex.dm.lib.features.news.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.features.news.model.VideoNewsSearchItem;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;

import timber.log.Timber;

public class VideoNewsActivity extends AppCompatActivity {
    public static final int VIDEO_REQUEST = 12345;
    /**
     * The same extra key is used to receive the container and to send the updated container back
     * in onBackPressed.
     */
    public static final String PAYLOAD = "payload";

    /**
     * Holds the URL, position, playing flag and mute flag for the video; every lifecycle method
     * below reads or writes it.
     */
    private VideoNewsContainer container;
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_news);
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);

        videoView = findViewById(R.id.videoFullscreen);
        FrameLayout videoLayout = findViewById(R.id.videoLayout);
        FrameLayout anchorView = findViewById(R.id.controller);
        // The mute and collapse buttons are taken by child index in videoLayout, so reordering
        // that layout's children breaks these casts.
        ImageView mute = (ImageView) videoLayout.getChildAt(1);
        ImageView collapsedButton = (ImageView) videoLayout.getChildAt(2);

        MediaController controller = new MediaController(VideoNewsActivity.this) {
            @Override
            public void hide() {
                collapsedButton.setVisibility(View.GONE);
                mute.setVisibility(View.GONE);
                super.hide();
            }

            @Override
            public void show() {
                mute.setVisibility(View.VISIBLE);
                collapsedButton.setVisibility(View.VISIBLE);
                // The mute icon is refreshed from the container's flag each time the controls
                // appear.
                if (container.isMute()) {
                    mute.setImageResource(R.drawable.ic_volume_off);
                } else {
                    mute.setImageResource(R.drawable.ic_volume_up);
                }
                super.show();
            }

            // Keeps the anchor view lifted above the controller by its current height
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) anchorView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, h);
                anchorView.setLayoutParams(layoutParams);
                anchorView.requestLayout();
            }
        };

        Bundle extras = getIntent().getExtras();

        // Without extras there is nothing to play, so the activity closes at once.
        if (extras == null) {
            finish();
            return;
        }

        if (extras != null) {
            // A PAYLOAD container takes precedence. A FEED_ITEM search item is turned into a new
            // container from the item's id and video URL plus fixed starting values.
            if (extras.containsKey(PAYLOAD)) {
                container = (VideoNewsContainer) extras.getSerializable(PAYLOAD);
            } else if (extras.containsKey("FEED_ITEM")) {
                VideoNewsSearchItem videoNewsSearchItem =
                        (VideoNewsSearchItem) extras.getSerializable("FEED_ITEM");
                if (videoNewsSearchItem != null) {
                    container = new VideoNewsContainer(videoNewsSearchItem.getId(),
                            0, videoNewsSearchItem.getVideoUrl(), true, false, 0);
                }
            }

            // This also closes the activity when neither key is present or when the FEED_ITEM
            // extra is null.
            if (container == null || container.getUrl() == null) {
                finish();
                return;
            }

            String url = container.getUrl();
            // The VideoView opens the URL returned by the application's proxy, not the source URL.
            String proxiedUrl = DmApplication.getProxy().getProxyUrl(url);

            videoView.setVideoPath(proxiedUrl);

            videoView.requestFocus();
            videoView.setMediaController(controller);
            // Returning false leaves the error unhandled, so VideoView's default error handling
            // still runs after the codes are logged.
            videoView.setOnErrorListener((mp, what, extra) -> {
                Timber.d("MediaPlayer.OnErrorListener " + what + " " + extra);
                return false;
            });
            // Seeking, looping, volume and the button handlers are set only here because they need
            // the prepared MediaPlayer passed to this listener.
            videoView.setOnPreparedListener((mp) -> {

                controller.setAnchorView(findViewById(R.id.controller));

                mp.seekTo(container.getTime());
                mp.setLooping(true);

                // The icon is updated only while the controller is visible, because the buttons
                // are hidden otherwise.
                if (!container.isMute()) {
                    mp.setVolume(1.0f, 1.0f);
                    if (controller.isShowing()) {
                        mute.setImageResource(R.drawable.ic_volume_off);
                    }
                } else {
                    mp.setVolume(0, 0);
                    if (controller.isShowing()) {
                        mute.setImageResource(R.drawable.ic_volume_up);
                    }
                }

                // Each tap flips the container's mute flag, so the choice survives a pause and
                // resume and is returned to the caller.
                mute.setOnClickListener((button) -> {
                    if (container.isMute()) {
                        container.setMute(false);
                        mp.setVolume(1.0f, 1.0f);
                        mute.setImageResource(R.drawable.ic_volume_up);
                    } else {
                        container.setMute(true);
                        mp.setVolume(0, 0);
                        mute.setImageResource(R.drawable.ic_volume_off);
                    }
                });

                collapsedButton.setOnClickListener(v -> onBackPressed());

                // Playback starts only if the container records that the video was playing;
                // otherwise it stays paused at the restored position.
                if (container.isPlaying()) {
                    mp.start();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        // Position and playing state are read before pause(), because after pausing isPlaying
        // would report false.
        container.setTime(videoView.getCurrentPosition());
        container.setPlaying(videoView.isPlaying());
        videoView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Seeks back to the saved position and restarts playback only if the video was playing
        // when it was paused.
        videoView.seekTo(container.getTime());
        if (this.container.isPlaying()) {
            videoView.start();
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Takes a snapshot of the current state so the caller gets the latest position, playing
        // flag and mute choice.
        container.setPlaying(videoView.isPlaying());
        container.setTime(videoView.getCurrentPosition());
        Intent intent = new Intent();
        intent.putExtra(PAYLOAD, container);
        setResult(RESULT_OK, intent);
        finish();
    }
}
