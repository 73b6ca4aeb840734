/*
 * Drives a paged news feed screen. The constructor wires one reactive pipeline: every list of
 * provider ids pushed into providersIdsListSubject clears the paging state and loads the first
 * page, and setNewsFeedResponse appends results to listNews with a trailing load-more placeholder.
 * load and the repository's enabled-provider stream both feed that subject, loadMore fetches
 * further pages with the last ids, and repository change events patch individual rows. Like
 * toggles are applied optimistically and reverted on failure, and a set of successfully changed
 * ids is exchanged with other screens through router results.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewModel;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.model.ext.NewsFeedItemExt;
import com.ralvadex.dm.lib.features.model.ext.NewsProviderExt;
import com.ralvadex.dm.lib.features.news.model.VideoNewsFeedItem;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class NewsListViewModel extends BaseViewModel {

    /**
     * Paging cursor: the offset sent with the next feed request, advanced by one page per response
     * and reset to 0 by clear().
     */
    private int skip = 0;
    /**
     * Whether more pages are expected; decides if a LoadMoreViewModel placeholder is appended
     * after each page.
     */
    private boolean haveMore = true;

    /**
     * Ids whose like state changed successfully on this screen. Membership is toggled on each
     * success, so liking then unliking the same item leaves it out; sent to other screens on
     * destroy.
     */
    private final Set<String> newLikeChangedSet = new HashSet<>();

    /**
     * Accumulates video items across all pages until clear(); the same list instance is emitted on
     * videoNewsList.
     */
    private final List<VideoNewsFeedItem> videoNewsFeedItems = new ArrayList<>();
    private final ObservableList<Object> listNews = new ObservableList<>();
    private final BehaviorSubject<List<VideoNewsFeedItem>> videoNewsList = BehaviorSubject.create();
    private final BehaviorSubject<List<String>> providersIdsListSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> refreshingSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<DataState> dataStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<Integer> itemChangedSubject = BehaviorSubject.create();
    private final PublishSubject<VideoNewsContainer> playLoadedSubject = PublishSubject.create();

    private final Analytics analytics;
    private final MainRouter mainRouter;
    private final VanillaNewsRepositoryRx newsRepository;
    private final AppConfig appConfig;
    private final NscIdProvider nscIdProvider;
    private final LocalInfoStorage localInfoStorage;

    private String searchText;

    @Inject
    public NewsListViewModel(
            BaseActivity baseActivity,
            Analytics analytics,
            MainRouter mainRouter,
            VanillaNewsRepositoryRx newsRepository,
            AppConfig appConfig,
            AccessManager accessManager,
            NscIdProvider nscIdProvider,
            LocalInfoStorage localInfoStorage
    ) {
        super(baseActivity, accessManager);

        this.analytics = analytics;
        this.mainRouter = mainRouter;
        this.newsRepository = newsRepository;
        this.appConfig = appConfig;
        this.nscIdProvider = nscIdProvider;
        this.localInfoStorage = localInfoStorage;

        // switchMap disposes an in-flight feed request when new provider ids arrive, so only the
        // latest ids' first page reaches the list. Errors are handled per inner load and replaced
        // by an empty stream, which keeps the outer subscription alive for later id emissions.
        registerDisposable(
                providersIdsListSubject
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(ids -> clear())
                        .observeOn(Schedulers.io())
                        .switchMap(ids -> loadNewsFeed(ids).toObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> {
                                    new NetworkErrorHandler(getBaseActivity(), accessManager).handleThrowable(throwable);
                                    refreshingSubject.onNext(false);
                                    // After a failed load the screen leaves LOADING: EMPTY if
                                    // nothing was shown before, otherwise READY with the previous
                                    // rows.
                                    dataStateSubject.onNext(listNews.isEmpty() ? DataState.EMPTY : DataState.READY);
                                })
                                .onErrorResumeNext(Observable.<List<FeedItem>>empty()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposable<List<FeedItem>>(getBaseActivity(), accessManager) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(List<FeedItem> source) {
                                super.onNext(source);

                                setNewsFeedResponse(source);
                            }
                        }),

                newsRepository.getEnabledNewsProviders()
                        .map(NewsProviderExt::getProvidersIds)
                        .doOnNext(providersIds -> dataStateSubject.onNext(DataState.LOADING))
                        .subscribe(providersIdsListSubject::onNext, Timber::e),

                newsRepository.getFeedItemChanges()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setFeedItemChanged, Timber::e)
        );

        // Receives the result of the video player opened by showVideo with the same request code;
        // a non-null VideoNewsContainer under "payload" is forwarded to getPlayLoaded subscribers.
        mainRouter.setResultListener(12345, data -> {
            if (data != null) {
                Bundle bundle = (Bundle) data;
                if (bundle.containsKey("payload")) {
                    VideoNewsContainer videoNewsContainer = (VideoNewsContainer) bundle.getSerializable("payload");

                    if (videoNewsContainer != null) {
                        playLoadedSubject.onNext(videoNewsContainer);
                    }
                }
            }
        });
    }

    /**
     * The likes listener is registered only while resumed, so changes reported by other screens
     * are applied when this screen comes back to the front.
     */
    public void onResume() {
        mainRouter.setResultListener(655654, this::newsLikesChanged);
    }

    public void onPause() {
        mainRouter.removeResultListener(655654);
    }

    @Override
    public void onDestroy() {
        Bundle bundle = new Bundle();
        // The set is sent before super.onDestroy so other screens learn which like states changed
        // here.
        bundle.putSerializable("NEWS_LIKES_CHANGED", (Serializable) newLikeChangedSet);
        mainRouter.sendResult(23423, bundle);

        super.onDestroy();
    }

    public ObservableList<Object> getListNews() {
        return listNews;
    }

    public Observable<List<VideoNewsFeedItem>> getVideoNewsList() {
        return videoNewsList;
    }

    public boolean isShowLikes() {
        return AppConfigExt.isNewsLikesAvailable(appConfig);
    }

    public Observable<Boolean> isRefreshing() {
        return refreshingSubject;
    }

    public Observable<Integer> getItemChanged() {
        return itemChangedSubject;
    }

    public Observable<VideoNewsContainer> getPlayLoaded() {
        return playLoadedSubject;
    }

    public Observable<DataState> getDataState() {
        return dataStateSubject;
    }

    public void init(String searchText) {
        // A null or empty search text is stored as null, which loadNewsFeed reads as "not
        // searching".
        this.searchText = Utils.isNotNullAndEmpty(searchText) ? searchText : null;
        dataStateSubject.onNext(DataState.LOADING);
        load();
    }

    public void refresh() {
        refreshingSubject.onNext(true);
        load();
    }

    /**
     * Clears current rows, fetches the company's providers, drops locally disabled ones and pushes
     * the rest into providersIdsListSubject; the pipeline then clears again and loads page one.
     */
    public void load() {
        clear();
        registerDisposable(
                newsRepository.getProviders(nscIdProvider.getNationalSalesCompanyId())
                        .map(NewsProviderExt::getProvidersIds)
                        .map(this::getEnabledProvidersIds)
                        .subscribe(providersIdsListSubject::onNext, Timber::e)
        );
    }

    /**
     * Precondition: provider ids must already have been emitted; getValue() returns null before
     * that and loadNewsFeed would fail on it.
     */
    public void loadMore() {
        registerDisposable(
                loadNewsFeed(providersIdsListSubject.getValue()).subscribe(this::setNewsFeedResponse, Timber::e)
        );
    }

    public void like(int adapterPosition, NewsFeedItem item) {
        String id = item.getId();

        // A null liked flag is not FALSE, so such items take the unlike request.
        Completable completable = Boolean.FALSE.equals(item.isLikedByCurrentUser())
                ? newsRepository.likeNews(id)
                : newsRepository.unlikeNews(id);

        // The UI flips immediately; doOnError below flips it back if the request fails, so the
        // item ends in its original state.
        toggleLike(adapterPosition, item);

        registerDisposable(
                completable
                        .doOnError(throwable -> toggleLike(adapterPosition, item))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onComplete() {
                                super.onComplete();

                                // Only successful requests touch the set, keeping it in step with
                                // the server state.
                                if (newLikeChangedSet.contains(item.getId())) {
                                    newLikeChangedSet.remove(item.getId());
                                } else {
                                    newLikeChangedSet.add(item.getId());
                                }
                            }
                        })
        );
    }

    public void open(FeedItem item) {
        // Feed item types other than NEWS and SPECIAL_DEAL are ignored.
        if (item.getType() == FeedItemType.NEWS) {
            analytics.log(R.string.NewsOpened, new AnalyticParam(R.string.FromScreen, R.string.News));
            mainRouter.navigateTo(Screens.NEWS.createNewsArticle(item, null, null));
        } else if (item.getType() == FeedItemType.SPECIAL_DEAL) {
            analytics.log(R.string.SpecialOfferOpened, new AnalyticParam(R.string.FromScreen, R.string.News));
            mainRouter.navigateTo(Screens.NEWS.createOfferArticle(item, null, null));
        }
    }

    public void showVideo(VideoNewsContainer videoNewsContainer) {
        // Request code 12345 ties the player's result to the listener set in the constructor.
        mainRouter.navigateToWithResult(Screens.NEWS.createVideoPlay(videoNewsContainer), 12345);
    }

    protected void clear() {
        skip = 0;
        haveMore = true;
        listNews.clear();
        videoNewsFeedItems.clear();
    }

    /**
     * Appends one page: items with a non-empty video URL become VideoNewsFeedItem rows, all others
     * NewsItemViewData. Example: rows [a, b, LoadMore] plus page [c, d] gives [a, b, c, d,
     * LoadMore] while haveMore is true, or [a, b, c, d] once it is false.
     */
    protected void setNewsFeedResponse(List<FeedItem> source) {
        List<Object> result = new ArrayList<>(source.size());

        for (FeedItem feedItem : source) {
            if (feedItem instanceof NewsFeedItem
                    && !TextUtils.isEmpty(((NewsFeedItem) feedItem).getVideoUrl())) {
                VideoNewsFeedItem videoNewsFeedItem = new VideoNewsFeedItem(((NewsFeedItem) feedItem));
                result.add(videoNewsFeedItem);
                videoNewsFeedItems.add(videoNewsFeedItem);
            } else {
                result.add(NewsItemViewData.from(feedItem));
            }
        }

        // Emits the cumulative video list, not only this page's videos, and only when at least one
        // exists.
        if (!videoNewsFeedItems.isEmpty()) {
            videoNewsList.onNext(videoNewsFeedItems);
        }

        int lastItemPosition = getLastItemPosition();

        // The old placeholder is removed first so it never ends up between pages.
        if (!listNews.isEmpty() && listNews.get(lastItemPosition) instanceof LoadMoreViewModel) {
            listNews.remove(lastItemPosition);
        }

        listNews.addAll(result);

        if (haveMore) {
            listNews.add(new LoadMoreViewModel());
        }

        refreshingSubject.onNext(false);

        // Also ends any pull-to-refresh and moves the state out of LOADING.
        dataStateSubject.onNext(listNews.isEmpty() ? DataState.EMPTY : DataState.READY);
    }

    protected Single<List<FeedItem>> loadNewsFeed(List<String> providersIds) {
        // No provider ids short-circuits to an empty response with total 0, so haveMore becomes
        // false without a network call. While searching, the provider filter is passed as null and
        // searchText is sent instead.
        Single<NewsFeedResponse> response = providersIds.isEmpty()
                ? Single.just(new NewsFeedResponse(Collections.emptyList(), 0))
                : newsRepository.getNewsFeed(
                searchText != null ? null : providersIds,
                Settings.NEWS_PER_PAGE,
                skip,
                false,
                searchText,
                nscIdProvider.getNationalSalesCompanyId()
        );

        // setHaveMore runs before incrementSkip, so it compares total with the offset of the page
        // just requested. With a page size of 20 and total 45: offsets 0, 20 and 40 each leave
        // haveMore true, and only the request at offset 60 sets it false.
        return response
                .doOnSuccess(res -> setHaveMore(res.getTotal()))
                .doOnSuccess(res -> incrementSkip())
                .map(response1 -> new ArrayList<>(response1.getResult()));
    }

    /**
     * Returns -1 for an empty list, so callers must check emptiness before indexing.
     */
    protected int getLastItemPosition() {
        return listNews.size() - 1;
    }

    /**
     * adapterPosition must be a valid index into listNews. Video rows are toggled in place and
     * only signalled; other rows are rebuilt from the toggled item so the new like state shows.
     */
    protected void toggleLike(int adapterPosition, NewsFeedItem item) {
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            NewsFeedItemExt.toggleLike(item);
            itemChangedSubject.onNext(adapterPosition);
        } else {
            NewsFeedItemExt.toggleLike(item);
            listNews.set(adapterPosition, NewsItemViewData.from(item));
            itemChangedSubject.onNext(adapterPosition);
        }
    }

    protected void setHaveMore(int total) {
        // Both conditions must hold: offset below total, and total larger than one page. With a
        // page size of 20 and total 15, the first page gives 0 < 15 but 20 < 15 fails, so no
        // placeholder is added.
        haveMore = skip < total && Settings.NEWS_PER_PAGE < total;
    }

    protected void incrementSkip() {
        skip += Settings.NEWS_PER_PAGE;
    }

    /**
     * Keeps the input order and drops every id found in the locally stored disabled set.
     */
    protected List<String> getEnabledProvidersIds(List<String> allProviderIds) {
        List<String> result = new ArrayList<>();

        Set<String> disabledProvidersIds = localInfoStorage.getNewsProvidersDisabled();

        // Exclude disabled ids
        for (String id : allProviderIds) {
            if (!disabledProvidersIds.contains(id)) {
                result.add(id);
            }
        }

        return result;

    }

    @SuppressWarnings("unchecked")
    private void newsLikesChanged(Object object) {
        if (object instanceof Bundle) {
            Bundle bundle = (Bundle) object;

            Set<String> newsLikesChanged = bundle.containsKey("NEWS_LIKES_CHANGED") ?
                    (HashSet<String>) bundle.getSerializable("NEWS_LIKES_CHANGED")
                    : new HashSet<>();

            // A bundle without the key, or with an empty set, changes nothing.
            if (newsLikesChanged.isEmpty()) {
                return;
            }

            for (int i = 0; i < listNews.size(); i++) {
                if (listNews.get(i) instanceof NewsItemViewData) {
                    NewsItemViewData viewData = (NewsItemViewData) listNews.get(i);

                    if (viewData.source instanceof NewsFeedItem) {
                        NewsFeedItem feedItem = (NewsFeedItem) viewData.source;

                        if (newsLikesChanged.contains(feedItem.getId())) {
                            NewsFeedItemExt.toggleLike(feedItem);
                            listNews.set(i, NewsItemViewData.from(feedItem));
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies a repository change to the matching row. For video items a fresh wrapper is used
     * only as an equality probe for indexOf; the existing wrapper is updated in place and set back
     * so observers of listNews are notified.
     */
    protected void setFeedItemChanged(FeedItem feedItem) {
        if (feedItem instanceof NewsFeedItem && !TextUtils.isEmpty(((NewsFeedItem) feedItem).getVideoUrl())) {

            VideoNewsFeedItem target = new VideoNewsFeedItem(((NewsFeedItem) feedItem));
            int index = listNews.indexOf(target);

            if (index >= 0) {
                VideoNewsFeedItem item = ((VideoNewsFeedItem) listNews.get(index));
                item.setNewsFeedItem(((NewsFeedItem) feedItem));
                listNews.set(index, item);
            }
            return;
        }

        int position = -1;

        // Only the first non-video row whose source equals the changed item is replaced; if none
        // matches, the list is untouched.
        for (int i = 0; i < listNews.size(); i++) {
            Object item = listNews.get(i);
            if (item instanceof NewsItemViewData && ((NewsItemViewData) item).source.equals(feedItem)) {
                position = i;
                break;
            }
        }

        if (position >= 0) {
            listNews.set(position, NewsItemViewData.from(feedItem));
        }
    }

}
