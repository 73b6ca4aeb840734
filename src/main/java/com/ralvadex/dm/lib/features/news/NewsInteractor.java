/*
 * Coordinates the news feature. Single articles load through the repository and are cached as an
 * ObservableDataSource keyed by id, so later comment refreshes can push into the same source that
 * screens observe. Likes update the matching item in the search interactor's list when the request
 * is subscribed. The set of disabled news providers is persisted in local storage, mirrored in
 * memory and broadcast through a subject, and a second subject relays a chosen dealer to
 * observers.
 */
package com.ralvadex.dm.lib.features.news;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.melvitec.sdk.repo.news.NewsWithComments;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.dealers.SearchInteractor;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class NewsInteractor {

    private final NscIdProvider nscIdProvider;
    private final LocalInfoStorage localInfoStorage;

    /**
     * Emits whether at least one provider is disabled after each save. As a PublishSubject it does
     * not replay, so only subscribers present at save time see a value.
     */
    private PublishSubject<Boolean> newsProvidersFiltered = PublishSubject.create();
    private PublishSubject<Dealer> selectedDealer = PublishSubject.create();

    private String[] providers;

    /**
     * In-memory copy of the disabled provider ids, loaded from storage at construction and
     * replaced on every save; every check below treats null the same as an empty set.
     */
    private Set<String> savedDisabledProviders;

    private VanillaNewsRepositoryRx newsRepository;

    private SearchInteractor searchInteractor;

    private Map<String, ObservableDataSource<NewsWithComments>> loadedFullNews;

    @Inject
    public NewsInteractor(SearchInteractor searchInteractor,
                          VanillaNewsRepositoryRx newsRepository,
                          NscIdProvider nscIdProvider,
                          LocalInfoStorage localInfoStorage
    ) {

        this.newsRepository = newsRepository;
        this.nscIdProvider = nscIdProvider;
        this.localInfoStorage = localInfoStorage;
        this.searchInteractor = searchInteractor;

        savedDisabledProviders = localInfoStorage.getNewsProvidersDisabled();

        loadedFullNews = new HashMap<>();
    }

    /**
     * Each call creates a new source, even for an id already loaded, and overwrites the map entry.
     * Comment refreshes therefore reach only the most recent source for that id, not ones handed
     * out earlier.
     */
    public ObservableDataSource<NewsWithComments> getNews(String newsId) {
        ObservableDataSource<NewsWithComments> observableNews = new ObservableDataSource<>(
                newsRepository.getNews(newsId).toObservable());

        loadedFullNews.put(newsId, observableNews);
        return observableNews;
    }

    public Single<List<CommonSearchItem>> neighborsFor(String id) {
        return searchInteractor.neighborsFor(
                id, getSelectedProvidersIds());
    }

    public Completable addNewsComment(String newsId, String text) {
        // Once the comment is posted, the comments are fetched again. The returned Completable
        // completes only after that fetch, and an error in either request is passed on to the
        // subscriber.
        return newsRepository.addNewComment(newsId, text)
                .andThen((CompletableSource) completableObserver -> newsRepository.getNewsComments(newsId)
                        .doOnSuccess(comments -> {

                            // Articles never opened through getNews, or whose source has no value
                            // yet, are skipped without error.
                            if (loadedFullNews.containsKey(newsId)) {
                                ObservableDataSource<NewsWithComments> news =
                                        loadedFullNews.get(newsId);
                                if (news.getValue() != null) {
                                    // достаточно обновить коллекцию комментов без обновления новости целиком
                                    news.getValue().setComments(comments);
                                    news.updateValue();
                                }
                            }
                        })
                        .ignoreElement()
                        .subscribe(completableObserver)
                );
    }

    public Completable likeNews(String newsId, boolean isLiked) {
        Completable newsRequestCompletable =
                isLiked ? newsRepository.likeNews(newsId) : newsRepository.unlikeNews(newsId);
        return updateNewsCompletable(newsRequestCompletable, newsId, isLiked);
    }

    private Completable updateNewsCompletable(
            final Completable completable, String newsId,boolean isLiked) {
        // The request runs on the IO scheduler and completes on the main thread. The local list
        // item changes in doOnSubscribe, that is, as soon as the request is subscribed and before
        // the server answers.
        return completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable d) -> {

                    // последнее открытое изображение новости
                    ObservableDataSource<NewsWithComments> news = loadedFullNews.get(newsId);

                    // Only the first search item whose id equals newsId is changed, and it is cast
                    // to NewsSearchItem. A count of 5 becomes 6 on like or 4 on unlike; if no id
                    // matches, nothing changes.
                    for (int i = 0; i < searchInteractor.getItems().size(); i++) {
                        if (searchInteractor.getItems().get(i).getId().equals(newsId)) {
                            NewsSearchItem newsItem = (NewsSearchItem)
                                    searchInteractor.getItems().get(i);
                            newsItem.setLikedByCurrentUser(isLiked);

                            int likesCount = newsItem.getLikesCount();
                            if (isLiked) {
                                likesCount = likesCount + 1;
                            } else {
                                likesCount = likesCount - 1;
                            }
                            newsItem.setLikesCount(likesCount);
                            break;
                        }
                    }
                });
    }

    private boolean updateCachedNews(
            ObservableDataSource<NewsWithComments> news, boolean isLiked) {
        NewsWithComments newsValue = news.getValue();
        if (newsValue == null) {
            return false;
        }
        newsValue.setLikedByCurrentUser(isLiked);
        if (newsValue.getLikesCount() != null) {
            int likesCount = newsValue.getLikesCount();
            if (isLiked) {
                likesCount = likesCount + 1;
            } else {
                likesCount = likesCount - 1;
            }
            newsValue.setLikesCount(likesCount);
        }
        news.updateValue();
        return true;
    }

    /**
     * Возвращает false если фильтр пустой
     */
    public Observable<Boolean> getNewsProvidersFilter() {
        return newsProvidersFiltered;
    }

    public Single<List<NewsProvider>> getNewsProviders() {
        // Providers are requested for the national sales company id current at call time.
        return newsRepository.getProviders(nscIdProvider.getNationalSalesCompanyId());
    }

    public Set<String> getSavedDisabledProviders(){
        return savedDisabledProviders;
    }

    /**
     * Persists first, then updates memory, then notifies: saving {"a"} emits true, and saving an
     * empty set or null emits false.
     */
    public void saveDisabledNewsProviders(Set<String> disabledNewsProvidersIds) {
        localInfoStorage.setNewsProvidersDisabled(disabledNewsProvidersIds);
        savedDisabledProviders = disabledNewsProvidersIds;

        newsProvidersFiltered.onNext(savedDisabledProviders != null && !savedDisabledProviders.isEmpty());
    }

    public boolean isNewsProvidersFiltered() {
        return savedDisabledProviders != null && !savedDisabledProviders.isEmpty();
    }

    private String[] getSelectedProvidersIds() {
        return providers;
    }

    private List<NewsProvider> getSelectedNewsProviders(List<NewsProvider> providers) {
        List<NewsProvider> selectedProviders = new ArrayList<>();
        for (NewsProvider np : providers) {
            boolean select = savedDisabledProviders == null || savedDisabledProviders.isEmpty()
                    || !savedDisabledProviders.contains(np.getId());
            if (select) {
                selectedProviders.add(np);
            }
        }

        return selectedProviders;
    }

    public Completable sendSpecialEvent(
            String newsId, SpecialOfferRequestType specialRequestType) {
        return newsRepository.sendSpecialEvent(newsId, specialRequestType);
    }

    public void publishSelectedDealer(Dealer dealer) {
        // Only subscribers attached through getSelectedDealer before this call receive the dealer.
        selectedDealer.onNext(dealer);
    }

    public Observable<Dealer> getSelectedDealer() {
        // hide stops callers from casting back to the subject and pushing dealers themselves.
        return selectedDealer.hide();
    }
}
