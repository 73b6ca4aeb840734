/*
 * Runs a combined search screen that shows news and special items together with employees for a
 * typed query. setSearchQuery feeds a subject that init() debounces and de-duplicates. Each query
 * goes to loadData, which reads the app settings to build the employee filter, calls the search
 * repository, and flattens the response into one list of section titles and items. dataState moves
 * through LOADING, EMPTY, READY or ERROR. Like toggles are applied to the list at once and
 * announced by position. News ids whose like state changed, here or on another screen, are
 * gathered and sent back through the router when the view model is destroyed.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.model.ext.NewsFeedItemExt;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;
import com.ralvadex.dm.lib.features.search.model.SearchInfoEmployees;
import com.ralvadex.dm.lib.features.search.model.SearchInfoNews;
import com.ralvadex.dm.lib.features.search.model.SearchInfoType;
import com.ralvadex.dm.lib.features.search.repository.SearchRepository;
import com.google.android.gms.common.util.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class NewsSearchViewModel extends BaseViewModel {
    /**
     * The empty default gives init() an immediate first value. That value maps to an empty list
     * and the EMPTY state before the user types anything.
     */
    private final BehaviorSubject<String> searchQuerySubject = BehaviorSubject.createDefault("");
    /**
     * Emits the index of each entry replaced by toggleLike, so the view can redraw just that row.
     */
    private final BehaviorSubject<Integer> itemChangedSubject = BehaviorSubject.create();
    private final ObservableList<Object> listOfSearchItems = new ObservableList<>();
    /**
     * Holds the net set of news ids whose like state changed: an id is added on one change and
     * removed on the next. Liking and then unliking the same item leaves it absent.
     */
    private Set<String> newLikeChangedSet = new HashSet<>();

    private final MainRouter mainRouter;
    private final AppConfig appConfig;
    private final Analytics analytics;
    private final NscIdProvider nscIdProvider;

    private final SearchRepository searchRepository;
    private final VanillaNewsRepositoryRx newsRepository;
    private final ApplicationRepositoryRx applicationRepository;

    private final static String NEWS_ID = "NEWS_ID";
    private static final String EMPLOYEES_ID = "EMPLOYEES_ID";
    /**
     * Sets each section title's show-all flag. A total of 5 gives true; a total of 3 gives false.
     */
    private static final int FIX_COUNT_FAVORITE = 3;

    @Inject
    public NewsSearchViewModel(BaseActivity baseActivity, AccessManager accessManager, MainRouter mainRouter,
                               Analytics analytics, SearchRepository searchRepository, VanillaNewsRepositoryRx newsRepository,
                               AppConfig appConfig, NscIdProvider nscIdProvider, ApplicationRepositoryRx applicationRepository) {
        super(baseActivity, accessManager);
        this.mainRouter = mainRouter;
        this.appConfig = appConfig;
        this.analytics = analytics;
        this.nscIdProvider = nscIdProvider;
        this.searchRepository = searchRepository;
        this.newsRepository = newsRepository;
        this.applicationRepository = applicationRepository;
        // When the repository reports a changed feed item, every listed news entry with the same
        // id has its like toggled on the main thread. The entry's index is found again with
        // indexOf.
        this.registerDisposable(newsRepository.getFeedItemChanges().observeOn(AndroidSchedulers.mainThread()).subscribe(feedItem -> {
            for (Object obj : listOfSearchItems) {
                if (obj instanceof NewsItemViewData && ((NewsItemViewData) obj).source instanceof NewsFeedItem) {
                    NewsFeedItem newsFeedItem = (NewsFeedItem) ((NewsItemViewData) obj).source;
                    if (newsFeedItem.getId().equals(feedItem.getId())) {
                        toggleLike(listOfSearchItems.indexOf(obj), newsFeedItem);
                    }
                }
            }
        }, Timber::e));
        // Like changes from other screens arrive under result code 23423. The listener is removed
        // in onDestroy.
        mainRouter.setResultListener(23423, obj -> newsLikesChanged(obj));
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the result is sent, so this view model no longer receives
        // router results once it is destroyed.
        mainRouter.removeResultListener(23423);

        Bundle bundle = new Bundle();
        // Hands the net changed ids to the receiver of result code 655654. The cast works because
        // the field is created as a HashSet.
        bundle.putSerializable(Screens.NEWS.NEWS_LIKES_CHANGED, (Serializable) newLikeChangedSet);
        mainRouter.sendResult(655654, bundle);

        super.onDestroy();
    }

    /**
     * Starts the query pipeline, and each call adds another subscription. Debounce waits 100 ms of
     * quiet, and distinctUntilChanged then skips a query equal to the last one. switchMapSingle
     * drops the result of an older query still in flight when a new one arrives. An empty query
     * skips the network call and yields an empty list.
     */
    public void init() {
        registerDisposable(
                searchQuerySubject
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .observeOn(Schedulers.io())
                        .distinctUntilChanged()
                        .doOnNext(s -> dataState.set(DataState.LOADING))
                        .switchMapSingle(s -> {
                            if (s.isEmpty()) {
                                return Single.just(new ArrayList<>());
                            } else {
                                return loadData(s);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onLoadComplete,
                                this::onLoadError
                        )
        );
    }

    /**
     * Fetches the employee filter first, then asks the search repository for news/specials and
     * employees with the query. The response is mapped into display rows by prepareList.
     */
    protected Single<List<Object>> loadData(String s) {
        return getEmloyeesSearchInfo()
                .flatMap(employees -> searchRepository.getSearchInfo(
                        new SearchInfoType[]{SearchInfoType.NewsAndSpecials, SearchInfoType.Employees},
                        s, null, 3, new SearchInfoNews(nscIdProvider.getNationalSalesCompanyId()), null, employees
                ))
                .map(searchInfoResponse -> prepareList(searchInfoResponse));
    }

    /**
     * The filter carries the national sales company id only when the settings' dealer list type is
     * NATIONAL_SALES_COMPANY. Otherwise an empty filter object is passed on.
     */
    protected Single<SearchInfoEmployees> getEmloyeesSearchInfo() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appSettings -> {
                    SearchInfoEmployees searchInfoEmployees = new SearchInfoEmployees();
                    if (appSettings.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                        searchInfoEmployees.setNationalSalesCompanyId(nscIdProvider.getNationalSalesCompanyId());
                    }
                    return searchInfoEmployees;
                });
    }

    /**
     * Rows follow a fixed order: news title, news items, employees title, employees. A section
     * with an empty result list is left out along with its title. Example: 2 news items with total
     * 7 and no employees give [title(NEWS_ID, show-all true), item, item].
     */
    private List<Object> prepareList(SearchInfoResponse searchInfoResponse) {
        List<Object> list = new ArrayList<>();

        NewsFeedResponse newsFeedResponse = searchInfoResponse.getNews();
        boolean isEmpty = CollectionUtils.isEmpty(newsFeedResponse.getResult());
        if (!isEmpty) {
            list.add(
                    new ListTitle(
                            NEWS_ID,
                            R.string.news_title,
                            R.string.dealer_show_all,
                            newsFeedResponse.getTotal() > FIX_COUNT_FAVORITE
                    )
            );
            List<NewsItemViewData> newsItemViewData = new ArrayList<>();
            for (FeedItem feedItem : newsFeedResponse.getResult()) {
                newsItemViewData.add(NewsItemViewData.from(feedItem));
            }
            list.addAll(newsItemViewData);
        }

        EmployeeResponse employeeResponse = searchInfoResponse.getEmployees();
        if (!CollectionUtils.isEmpty(employeeResponse.getResult())) {
            list.add(
                    new ListTitle(
                            EMPLOYEES_ID,
                            R.string.dealer_masters,
                            R.string.dealer_show_all,
                            employeeResponse.getTotal() > FIX_COUNT_FAVORITE
                    )
            );
            list.addAll(employeeResponse.getResult());
        }
        return list;
    }

    /**
     * Replaces the whole list in one call, then reports EMPTY or READY depending on whether any
     * rows came back.
     */
    private void onLoadComplete(List<Object> list) {
        listOfSearchItems.set(list);
        if (list.isEmpty()) {
            dataState.set(DataState.EMPTY);
        } else {
            dataState.set(DataState.READY);
        }
    }

    private void onLoadError(Throwable throwable) {
        Timber.e(throwable);
        dataState.set(DataState.ERROR);
    }

    //-- Show All --

    public void onShowAllClick(ListTitle newsTitle) {
        // The title's id picks the full-results screen, which gets the latest query held by the
        // subject.
        if (newsTitle.getId().equals(NEWS_ID)) {
            mainRouter.navigateTo(Screens.NEWS.createNewsSearchResults(searchQuerySubject.getValue()));
        } else if (newsTitle.getId().equals(EMPLOYEES_ID)) {
            mainRouter.navigateTo(Screens.DEALERS
                    .createSearchItems(SearchInfoType.Employees, searchQuerySubject.getValue()));
        }
    }

    //-- Item clicks --

    public void onEmployeeClicked(EmployeeSearchItem employee) {
        mainRouter.navigateTo(Screens.EMPLOYEES.openEmployeesScreen(employee));
    }

    public void onNewsClicked(FeedItem feedItem) {
        // Only NEWS and SPECIAL_DEAL items log an analytics event, but every item type still opens
        // the article screen.
        if (feedItem.getType() == FeedItemType.NEWS) {
            analytics.log(R.string.NewsOpened,
                    new AnalyticParam(R.string.FromScreen, R.string.News));
        } else if (feedItem.getType() == FeedItemType.SPECIAL_DEAL) {
            analytics.log(R.string.SpecialOfferOpened,
                    new AnalyticParam(R.string.FromScreen, R.string.News));
        }
        mainRouter.navigateTo(Screens.NEWS.createArticle(feedItem, null, null));
    }

    //-- Likes --

    public void onLikeClicked(int position, NewsFeedItem feedItem) {
        String newsId = feedItem.getId();
        // An item not yet liked gets likeNews. When liked or null, isLikedByCurrentUser does not
        // equal FALSE, so unlikeNews is chosen.
        Completable action = Boolean.FALSE.equals(feedItem.isLikedByCurrentUser())
                ? newsRepository.likeNews(newsId) : newsRepository.unlikeNews(newsId);

        //apply changes immediately without wait API answer
        toggleLike(position, feedItem);

        // If the request fails, the earlier toggle is undone by toggling again. The id is recorded
        // in newLikeChangedSet only after the server confirms.
        registerDisposable(action.doOnError(throwable -> toggleLike(position, feedItem))
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        if (newLikeChangedSet.contains(feedItem.getId())) {
                            newLikeChangedSet.remove(feedItem.getId());
                        } else {
                            newLikeChangedSet.add(feedItem.getId());
                        }
                    }
                }));
    }

    /**
     * Flips the item's like state, replaces the row at position with fresh view data built from
     * it, and emits that position. The position must be a valid index in the list.
     */
    private void toggleLike(int position, NewsFeedItem newsFeedItem) {
        NewsFeedItemExt.toggleLike(newsFeedItem);
        listOfSearchItems.set(position, NewsItemViewData.from(newsFeedItem));
        itemChangedSubject.onNext(position);
    }

    public boolean isShowLikes() {
        return AppConfigExt.isNewsLikesAvailable(appConfig);
    }

    //apply like changes reported by another screen and remember them for the News Screen
    private void newsLikesChanged(Object obj) {
        // Only Bundle results are handled. A missing key gives an empty set, which returns early
        // without touching the list.
        if (obj instanceof Bundle) {
            Bundle bundle = (Bundle) obj;

            Set<String> hashSetNewsLikesChanged = bundle.containsKey(Screens.NEWS.NEWS_LIKES_CHANGED)
                    ? (HashSet) bundle.getSerializable(Screens.NEWS.NEWS_LIKES_CHANGED) : new HashSet<>();

            if (hashSetNewsLikesChanged.isEmpty()) return;

            //toggle likes of the changed news items
            for (int index = 0; index < listOfSearchItems.size(); index++) {
                // Rows whose source id is in the reported set get their like flipped and are
                // rebuilt. Unlike toggleLike, this does not emit on itemChangedSubject.
                if (listOfSearchItems.get(index) instanceof NewsItemViewData) {
                    NewsItemViewData newsItemViewData = (NewsItemViewData) listOfSearchItems.get(index);
                    if (newsItemViewData.source instanceof NewsFeedItem) {
                        NewsFeedItem newsFeedItem = (NewsFeedItem) newsItemViewData.source;
                        if (hashSetNewsLikesChanged.contains(newsFeedItem.getId())) {
                            NewsFeedItemExt.toggleLike(newsFeedItem);
                            listOfSearchItems.set(index, NewsItemViewData.from(newsFeedItem));
                        }
                    }
                }
            }

            //save hashSetNewsLikesChanged for News Screen
            for (String newsId : hashSetNewsLikesChanged) {
                // Each reported id flips its membership, so a change made here and undone
                // elsewhere cancels out before the set is sent on destroy.
                if (newLikeChangedSet.contains(newsId)) {
                    newLikeChangedSet.remove(newsId);
                } else {
                    newLikeChangedSet.add(newsId);
                }
            }
        }
    }

    public void setSearchQuery(String query) {
        // Every call goes through the debounce and distinct filters set up in init(). Nothing is
        // searched until init() has subscribed.
        searchQuerySubject.onNext(query);
    }

    public ObservableList<Object> getObservableList() {
        return listOfSearchItems;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public Observable<Integer> getItemChangedObservable() {
        // hide() exposes only the Observable side, so callers cannot push positions into the
        // subject.
        return itemChangedSubject.hide();
    }
}
