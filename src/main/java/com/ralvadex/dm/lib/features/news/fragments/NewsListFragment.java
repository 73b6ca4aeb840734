/*
 * Shows a swipe-refreshable news feed list with load-more and likes, and auto-plays the inline
 * video that is active in the visible range. onViewCreated initialises the injected
 * NewsListViewModel with an optional search text and chooses a compact or large item renderer from
 * the arguments. It then subscribes to the view model's streams on the main thread. Each video
 * list the view model emits replaces a visibility calculator, which scroll callbacks feed with
 * visible positions. The video renderer reports the active player through onActive and
 * onDeactivate, and resume and stop start or pause it. Clicks and likes go back to the view model,
 * with VideoNewsFeedItem unwrapped to its NewsFeedItem.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.NewsFeedItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.DefaultDiffCallback;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.features.news.model.VideoNewsFeedItem;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsFeedItemRenderer;
import com.ralvadex.dm.lib.features.news.ui.listeners.NewsFeedListener;
import com.ralvadex.dm.lib.features.news.ui.listeners.OnVideoListener;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataLargeRenderer;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataRenderer;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsListViewModel;
import com.sprylab.android.widget.TextureVideoView;
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback;
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator;
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class NewsListFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, LoadMoreViewRenderer.LoadMoreCallback, NewsFeedListener, OnVideoListener {

    @Inject
    NewsListViewModel viewModel;

    private final RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();

    private RecyclerView listNews;

    private LinearLayoutManager layoutManager;


    /**
     * Last state seen by onScrollStateChanged. onScrolled passes it on so the calculator knows
     * whether the list is dragging, settling or idle.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Stays null until the view model emits a video list. The scroll callbacks check for null;
     * actualizeScrollStateIdle does not, and it is only posted after setVideoNewsList assigns this
     * field.
     */
    private ListItemsVisibilityCalculator mVideoVisibilityCalculator;

    private ItemsPositionGetter itemsPositionGetter;

    /**
     * Player of the currently active video row, set by onActive and cleared by onDeactivate; it is
     * null when no video is active.
     */
    private TextureVideoView player;

    /**
     * Recorded on stop as true when the player was already not playing, so the next resume does
     * not restart a video that was paused.
     */
    private boolean isPlayerPause;

    /**
     * Set by expandPlayer before the full video is shown; the next resume skips auto-start once
     * and clears it.
     */
    private boolean isFromFullVideo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        // With no argument bundle, init gets null. A bundle without the key also yields null from
        // getString.
        if (bundle != null) {
            viewModel.init(bundle.getString("SEARCH_TEXT"));
        } else {
            viewModel.init(null);
        }

        Context context = view.getContext();

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.layout_swipe_refresh);
        DataContainer dataContainer = view.findViewById(R.id.data_container);

        listNews = view.findViewById(R.id.list_news);

        layoutManager = new LinearLayoutManager(context);

        // Shares the layout manager and list used below, so the calculator measures the rows
        // actually laid out.
        itemsPositionGetter = new RecyclerViewItemPositionGetter(layoutManager, listNews);

        registerViewModel(viewModel);

        swipeRefreshLayout.setOnRefreshListener(this);

        // The adapter is given the view model's list itself, and DefaultDiffCallback is set for
        // comparing item changes.
        adapter.setItems(viewModel.getListNews());
        adapter.setDiffCallback(new DefaultDiffCallback());
        adapter.addRenderer(new LoadMoreViewRenderer(R.layout.layout_news_load_more, context, this));

        // The key being present, even with a null value, selects the compact renderer with dates.
        // Its open listener casts holder.source to FeedItem directly. Without the key, the large
        // renderer checks the type first and shows the date but not the time.
        if (bundle != null && bundle.containsKey("SEARCH_TEXT")) {
            adapter.addRenderer(new NewsItemViewDataRenderer(getContext(),
                    ((holder, position) -> viewModel.open((FeedItem) holder.source))
            ).setDateEnabled(true)
             .setLikesEnabled(viewModel.isShowLikes())
             .setOnLikeClickListener(((holder, position) -> {
                 if (holder.source instanceof NewsFeedItem) viewModel.like(position, (NewsFeedItem)holder.source);
             }))
            );
        } else {
            adapter.addRenderer(new NewsItemViewDataLargeRenderer(context, ((holder, position) -> {
                if (holder.source instanceof FeedItem) viewModel.open((FeedItem) holder.source);
            }))
             .setLikesEnabled(viewModel.isShowLikes())
             .setDateEnabled(true)
             .setTimeEnabled(false)
             .setOnLikeClickListener(((holder, position) -> {
                 if (holder.source instanceof NewsFeedItem) viewModel.like(position, (NewsFeedItem)holder.source);
             }))
            );
        }

        // The fragment is passed as both the video listener and the feed listener. Active-player
        // reports, clicks and likes from video rows all come back to this class.
        adapter.addRenderer(new VideoNewsFeedItemRenderer(context, this, viewModel.isShowLikes(), this));

        listNews.setHasFixedSize(true);

        listNews.setLayoutManager(layoutManager);
        listNews.addItemDecoration(new DividerThinDecoration(getContext(), 1));
        listNews.setAdapter(adapter);
        listNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                mScrollState = newState;
                // Only on reaching idle with a non-empty list is the calculator asked to settle on
                // the active item among the visible rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() > 0) {
                    if(null != mVideoVisibilityCalculator) {
                        mVideoVisibilityCalculator.onScrollStateIdle(
                                itemsPositionGetter,
                                layoutManager.findFirstVisibleItemPosition(),
                                layoutManager.findLastVisibleItemPosition());
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (adapter.getItemCount() > 0) {
                    if(null != mVideoVisibilityCalculator) {
                        // The second argument is the visible row count. For example, first visible
                        // 3 and last visible 6 give 6 - 3 + 1 = 4.
                        mVideoVisibilityCalculator.onScroll(
                                itemsPositionGetter,
                                layoutManager.findFirstVisibleItemPosition(),
                                layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
                                mScrollState);
                    }
                }
            }
        });

        // Every stream is observed on the main thread because its subscriber touches views or the
        // adapter. All five disposables are handed to registerDisposable together.
        registerDisposable(
            viewModel.isRefreshing()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(swipeRefreshLayout::setRefreshing),
            viewModel.getItemChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyItemChanged),
            viewModel.getDataState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataContainer::setDataState),

            viewModel.getPlayLoaded().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setPlayLoaded),
            viewModel.getVideoNewsList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setVideoNewsList)
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume tries to restart the active player before the view model resumes. Stop pauses it
        // first and records whether it was already paused.
        updatePlayer(true);
        viewModel.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        updatePlayer(false);
        viewModel.onPause();
    }

    @Override
    public void repeat() {
        // The retry callback from the load-more row forwards to viewModel.loadMore.
        viewModel.loadMore();
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public void onItemClicked(int position) {
        // Feed items open as they are, and video entries open their wrapped NewsFeedItem; any
        // other value at the position is ignored.
        if (adapter.getItemValue(position) instanceof FeedItem) {
            viewModel.open((FeedItem) adapter.getItemValue(position));
        } else if (adapter.getItemValue(position) instanceof VideoNewsFeedItem) {
            NewsFeedItem newsFeedItem = ((VideoNewsFeedItem) adapter.getItemValue(position)).getNewsFeedItem();
            viewModel.open(newsFeedItem);
        }
    }

    @Override
    public void onItemLiked(int position) {
        // Same unwrapping as clicks. The adapter position is passed along so the view model can
        // report which row changed through getItemChanged.
        if (adapter.getItemValue(position) instanceof NewsFeedItem) {
            viewModel.like(position, (NewsFeedItem) adapter.getItemValue(position));
        } else if (adapter.getItemValue(position) instanceof VideoNewsFeedItem) {
            NewsFeedItem newsFeedItem = ((VideoNewsFeedItem) adapter.getItemValue(position)).getNewsFeedItem();
            viewModel.like(position, newsFeedItem);
        }
    }

    @Override
    public void onActive(TextureVideoView player) {
        this.player = player;
    }

    @Override
    public void onDeactivate() {
        player = null;
    }

    @Override
    public void expandPlayer(VideoNewsContainer mediaController) {
        isFromFullVideo = true;
        viewModel.showVideo(mediaController);
    }

    /**
     * Does nothing when no video is active. true asks to resume playback, false pauses and
     * remembers the prior state.
     */
    protected void updatePlayer(boolean needPlay) {
        if (player != null) {
            if (needPlay) {
                // Starting is posted to the player's queue so it runs after pending view work. The
                // null check inside repeats because onDeactivate may clear player before the
                // posted action runs.
                player.post(() -> {
                    // If video was paused manually, but view was deactivated and activated again it should be paused.
                    if (player != null && !isPlayerPause && !isFromFullVideo) {
                        player.start();
                    }
                    // Cleared whether or not playback started, so only the first resume after
                    // expandPlayer is skipped.
                    isFromFullVideo = false;
                });
            } else {
                // Reads the playing state before pausing, since after pause() isPlaying would
                // report false.
                isPlayerPause = !player.isPlaying();
                player.pause();
            }
        }
    }

    /**
     * Posted from setVideoNewsList, so the calculator is already assigned. A first visible
     * position of -1 means no rows are laid out yet, and the call is skipped.
     */
    protected void actualizeScrollStateIdle() {
        // When list is empty, we called onScrollStateIdle and than found a video renderer, it should be caught
        if (adapter.getItemCount() > 0 && layoutManager.findFirstVisibleItemPosition() != -1) {
            mVideoVisibilityCalculator.onScrollStateIdle(
                    itemsPositionGetter,
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition());
        }
    }

    protected void setVideoNewsList(List<VideoNewsFeedItem> videoNewsList) {
        // Each emission builds a new calculator over the latest video items, replacing the
        // previous one and its state.
        mVideoVisibilityCalculator = new SingleListViewItemActiveCalculator(new DefaultSingleItemCalculatorCallback(), videoNewsList);
        // Posted to the list so the idle check runs after pending layout, when visible positions
        // are available.
        listNews.post(this::actualizeScrollStateIdle);
    }

    protected void setPlayLoaded(VideoNewsContainer play) {
        // The container is passed as the change payload, so the row at its position receives it in
        // a partial bind rather than a plain change.
        adapter.notifyItemChanged(play.getPosition(), play);
    }

    /**
     * Video rows are notified with the "LIKES" payload for a partial bind. Every other row gets a
     * plain change notification.
     */
    protected void notifyItemChanged(int position) {
        if (adapter.getItemValue(position) instanceof VideoNewsFeedItem) {
            adapter.notifyItemChanged(position, "LIKES");
        } else {
            adapter.notifyItemChanged(position);
        }
    }
}
