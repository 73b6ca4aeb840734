/*
 * Drives a news article screen: it loads the article named in the launch Bundle and publishes its
 * title, text, date, images, like state and comments through subjects the view subscribes to, and
 * it loads neighbouring news into a separate list. init must run first, because article stays null
 * until the load succeeds and most actions read it. Likes on the article and on neighbouring items
 * are applied optimistically, then sent to the server, and rolled back in onError. Comment
 * posting, email sharing, opening neighbouring news or special offers, and the photo viewer all
 * build on the loaded article or the neighbour rows.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.CommonSearchItemType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.news.NewsWithComments;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.model.ext.NewsFeedItemExt;
import com.ralvadex.dm.lib.features.model.ext.NewsWithCommentsExt;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * ViewModel for news
 */
public class NewsArticleViewModel extends ArticleViewModel {

    private final NewsInteractor newsInteractor;
    private final AppConfig appConfig;
    private final MainRouter router;
    private final Analytics analytics;
    private final VanillaNewsRepositoryRx newsRepository;
    private final ApplicationRepositoryRx appRepository;
    private final NscIdProvider nscIdProvider;

    /**
     * Starts at false so the like control has a value before the article arrives; after that it
     * follows the load and the optimistic toggles.
     */
    private final BehaviorSubject<Boolean> isLikedByUser = BehaviorSubject.createDefault(false);
    /**
     * Null until init's load succeeds; toggleCurrentNewsLike, shareNews and onImageClick check for
     * null before using it.
     */
    private NewsWithComments article;

    /**
     * These subjects have no default, so subscribers receive nothing until onArticleLoaded emits;
     * after that, BehaviorSubject replays the latest value to anyone who subscribes later.
     */
    private final BehaviorSubject<List<ImageInfo>> images = BehaviorSubject.create();
    private final BehaviorSubject<String> title = BehaviorSubject.create();
    private final BehaviorSubject<String> description = BehaviorSubject.create();
    private final BehaviorSubject<ZonedDateTime> date = BehaviorSubject.create();

    /**
     * These four flags start at false and nothing in this class emits to them, so the
     * offer-related controls stay off for a news article.
     */
    private final BehaviorSubject<Boolean> isOfferActionsAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isCallDealerAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isCallbackAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isRequestCreationAvailable = BehaviorSubject.createDefault(false);

    private final BehaviorSubject<Boolean> isOtherNewsAvailable = BehaviorSubject.createDefault(false);
    /**
     * Holds NewsItemViewData rows built from the neighbouring items; toggleNewsLike replaces
     * single rows by their index.
     */
    private final ObservableList<Object> otherNews = new ObservableList<>();

    /**
     * A PublishSubject, so a not-found event reaches only current subscribers and is not replayed
     * when the view subscribes again.
     */
    private final PublishSubject<Object> missingOfferError = PublishSubject.create();

    private final BehaviorSubject<Boolean> isCommentsAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isCommentListAvailable = BehaviorSubject.createDefault(false);
    private final ObservableList<Comment> comments = new ObservableList<>();
    /**
     * Holds the latest draft; submitComment reads it synchronously with getValue, so the text must
     * arrive through changeComment.
     */
    private final BehaviorSubject<String> commentText = BehaviorSubject.create();
    /**
     * A one-shot success signal; it is not replayed to late subscribers.
     */
    private final PublishSubject<Boolean> isCommentSent = PublishSubject.create();
    /**
     * Read from the launch bundle and used only when a special offer is opened.
     */
    private String dealerId;

    /**
     * Has no default value, so the view sees no state until init emits LOADING; a null bundle
     * leaves it empty.
     */
    private final BehaviorSubject<DataState> dataStateSubject = BehaviorSubject.create();

    /**
     * Hands the activity and access manager to the base class and stores the rest; no loading
     * happens until init is called.
     */
    @Inject
    public NewsArticleViewModel(BaseActivity baseActivity,
                                AccessManager accessManager,
                                NewsInteractor newsInteractor,
                                AppConfig appConfig,
                                MainRouter router,
                                Analytics analytics,
                                VanillaNewsRepositoryRx newsRepository,
                                ApplicationRepositoryRx appRepository,
                                NscIdProvider nscIdProvider
    ) {
        super(baseActivity, accessManager);

        this.newsInteractor = newsInteractor;
        this.appConfig = appConfig;
        this.router = router;
        this.analytics = analytics;
        this.newsRepository = newsRepository;
        this.appRepository = appRepository;
        this.nscIdProvider = nscIdProvider;
    }


    /**
     * Reads the article id and dealer id from the bundle and starts two independent loads: the
     * article itself, which moves the data state from LOADING to READY or ERROR, and the
     * neighbouring news, whose failure is only logged and never changes the data state.
     */
    @Override
    public void init(Bundle data) {
        if (data != null) {
            String newsId = data.getString(Screens.NEWS.FEED_ITEM_ID);
            dealerId = data.getString(Screens.NEWS.DEALER_ID);

            // LOADING is emitted before subscribing so the view shows progress even when the
            // result comes back at once.
            dataStateSubject.onNext(DataState.LOADING);
            // Results are moved to the main thread because onSuccess pushes them straight into the
            // UI subjects.
            registerDisposable(newsInteractor.getNews(newsId)
                    .getSingle()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<NewsWithComments>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(NewsWithComments newsWithComments) {
                            super.onSuccess(newsWithComments);

                            // The subjects are filled before READY, so a view reacting to READY
                            // already has the content.
                            onArticleLoaded(newsWithComments);
                            dataStateSubject.onNext(DataState.READY);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dataStateSubject.onNext(DataState.ERROR);
                        }
                    }));

            // Neighbours load on the io scheduler; an error is only logged through Timber and
            // leaves isOtherNewsAvailable at false.
            registerDisposable(newsInteractor.neighborsFor(newsId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setOtherNews, Timber::e));
        }
    }

    @Override
    public Observable<DataState> getDataState() {
        return dataStateSubject.hide();
    }

    /**
     * Copies the loaded article into the display subjects and keeps it in article for the later
     * actions.
     */
    private void onArticleLoaded(NewsWithComments newsWithComments) {
        article = newsWithComments;

        isLikedByUser.onNext(NewsWithCommentsExt.isLiked(article));
        images.onNext(getGallery(article));

        // Only one trailing period is removed: "Sale starts." becomes "Sale starts", while
        // "Wait.." becomes "Wait.".
        String title = article.getTitle();
        boolean shouldFixTitle = title.endsWith(".");
        if (shouldFixTitle) {
            title = title.substring(0, title.length() - 1);
        }
        this.title.onNext(title);

        // A null date is skipped because RxJava 2 subjects reject null values; the date view then
        // gets no value at all.
        if (article.getDate() != null) {
            date.onNext(article.getDate());
        }
        // A null text is replaced with "" for the same reason, so the description always gets a
        // value.
        description.onNext(newsWithComments.getText() != null ? newsWithComments.getText() : "");

        isCommentsAvailable.onNext(isArticleCommentsAvailable());
        // The list needs comments enabled and at least one comment; with comments enabled but none
        // posted yet, the input shows but the list stays hidden.
        isCommentListAvailable.onNext(isArticleCommentsAvailable() && !article.getComments().isEmpty());
        comments.set(article.getComments());
    }

    /**
     * Returns an empty list instead of null so the images subject always receives a value.
     */
    private List<ImageInfo> getGallery(NewsWithComments news) {
        if (news.getGallery() != null) {
            return news.getGallery();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Wraps each neighbour in NewsItemViewData; an empty result hides the section and clears the
     * list.
     */
    private void setOtherNews(List<CommonSearchItem> newsItems) {
        List<Object> viewData = new ArrayList<>();
        for (CommonSearchItem searchItem : newsItems) {
            viewData.add(NewsItemViewData.from(searchItem));
        }

        isOtherNewsAvailable.onNext(!newsItems.isEmpty());
        otherNews.set(viewData);
    }

    /**
     * The article's own setting and the app config must both allow comments; article must already
     * be set when this runs.
     */
    private boolean isArticleCommentsAvailable() {
        return NewsWithCommentsExt.isCommentsEnabled(article)
                && AppConfigExt.isNewsCommentsAvailable(appConfig);
    }

    @Override
    public Observable<Boolean> isLikeAvailable() {
        // The config is read when this method is called, and the resulting Observable emits that
        // single value.
        return Observable.just(AppConfigExt.isNewsLikesAvailable(appConfig));
    }

    @Override
    public Observable<Boolean> isLikedByUser() {
        return isLikedByUser.hide();
    }

    @Override
    public Observable<Boolean> isShareAvailable() {
        return Observable.just(true);
    }

    @Override
    public Observable<List<ImageInfo>> getImages() {
        return images.hide();
    }

    @Override
    public Observable<String> getTitle() {
        return title.hide();
    }

    @Override
    public Observable<String> getDescription() {
        return description.hide();
    }

    @Override
    public Observable<ArticleType> getArticleType() {
        return Observable.just(ArticleType.NEWS_ARTICLE);
    }

    @Override
    public Observable<ZonedDateTime> getDate() {
        return date.hide();
    }

    @Override
    public Observable<Property<Integer>> getDaysLeft() {
        // News has no countdown, so this returns a Property holding null and false.
        return Observable.just(new Property<>(null, false));
    }

    @Override
    public Observable<Boolean> isOfferActionsAvailable() {
        return isOfferActionsAvailable.hide();
    }

    @Override
    public Observable<Boolean> isCallDealerAvailable() {
        return isCallDealerAvailable.hide();
    }

    @Override
    public Observable<List<CallContact>> getCallContactsDialogEvents() {
        // Completes at once without emitting, since news has no call contacts.
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> isCallbackAvailable() {
        return isCallbackAvailable.hide();
    }

    @Override
    public Observable<Boolean> isRequestCreationAvailable() {
        return isRequestCreationAvailable.hide();
    }

    @Override
    public Observable<Optional<RequestType>> getRequestType() {
        // Emits one empty Optional, since a news article has no request type.
        return Observable.just(Optional.empty());
    }

    @Override
    public Observable<Boolean> isOtherNewsAvailable() {
        return isOtherNewsAvailable.hide();
    }

    @Override
    public ObservableList<Object> getOtherNews() {
        return otherNews;
    }

    @Override
    public Observable<Boolean> isCommentsAvailable() {
        return isCommentsAvailable.hide();
    }

    @Override
    public Observable<Boolean> isCommentListAvailable() {
        return isCommentListAvailable.hide();
    }

    @Override
    public ObservableList<Comment> getComments() {
        return comments;
    }

    @Override
    public Observable<String> getCommentText() {
        return commentText.hide();
    }

    @Override
    public Observable<Boolean> isCommentSent() {
        return isCommentSent.hide();
    }

    @Override
    public Observable<Object> getNoSuchOfferErrorEvents() {
        return missingOfferError.hide();
    }

    @Override
    public void openNews(NewsItemViewData newsItem) {
        if (newsItem.source instanceof CommonSearchItem) {
            CommonSearchItem item = (CommonSearchItem) newsItem.source;
            if (item.getSearchType() == CommonSearchItemType.NEWS) {
                analytics.log(R.string.NewsOpened,
                        new AnalyticParam(R.string.FromScreen, R.string.News));
                // Plain news opens without a dealer id, unlike special offers.
                router.navigateTo(Screens.NEWS.createArticle(item, null, null));
            } else if (item.getSearchType() == CommonSearchItemType.SPECIAL_OFFERS) {
                // The fetched offer is discarded by ignoreElement; only success or failure
                // matters, so a missing offer is reported instead of navigating.
                registerDisposable(newsRepository.getDealerSpecials(item.getId(), false, true)
                        .ignoreElement()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(),
                                new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                                    @Override
                                    public void handleThrowable(Throwable throwable) {
                                        // A NotFoundException becomes a missingOfferError event
                                        // for the view instead of going through the default
                                        // network error handling; every other error still goes
                                        // through that handling.
                                        if (throwable instanceof NotFoundException) {
                                            missingOfferError.onNext(new Object());
                                        } else {
                                            super.handleThrowable(throwable);
                                        }
                                    }
                                }) {
                            @Override
                            public void onComplete() {
                                super.onComplete();

                                analytics.log(R.string.SpecialOfferOpened,
                                        new AnalyticParam(R.string.FromScreen, R.string.News));
                                // Navigation happens only after the offer fetch completes, and
                                // dealerId from the launch bundle goes along.
                                router.navigateTo(Screens.NEWS.createArticle(item, dealerId, null));
                            }
                        }));
            }
        }
    }

    @Override
    public void toggleNewsLike(NewsItemViewData newsItem) {
        if (newsItem.source instanceof NewsSearchItem) {
            NewsSearchItem item = (NewsSearchItem) newsItem.source;
            // The old values are kept before any change so that onError can put them back exactly.
            boolean oldLikeValue = item.isLikedByCurrentUser();
            final int oldLikes = item.getLikesCount();
            //optimistic
            item.setLikedByCurrentUser(!oldLikeValue);
            // For example, liked with 5 likes becomes unliked with 4, and unliked with 5 becomes
            // liked with 6.
            item.setLikesCount(oldLikes + (oldLikeValue ? -1 : 1));

            // If the tapped row is no longer in the list, only the item itself is changed.
            int itemIndex = otherNews.indexOf(newsItem);
            if (itemIndex >= 0) {
                otherNews.set(itemIndex, NewsItemViewData.from(item));
            }

            // The item is fetched again only after likeNews completes, so the feed gets a copy
            // that already includes this like.
            registerDisposable(newsInteractor.likeNews(item.getId(), !oldLikeValue)
                    .andThen(newsRepository.getNews(item.getId()).map(NewsWithCommentsExt::toNewsFeedItem))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<com.melvitec.sdk.model.NewsFeedItem>(getBaseActivity(), getAccessManager()) {

                        @Override
                        public void onSuccess(NewsFeedItem newsFeedItem) {
                            super.onSuccess(newsFeedItem);

                            //update feed
                            newsRepository.setFeedItemChange(newsFeedItem);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            //rollback
                            super.onError(throwable);
                            // The index is looked up again because the list may have been replaced
                            // while the request was running.
                            int itemIndex = otherNews.indexOf(newsItem);
                            item.setLikedByCurrentUser(oldLikeValue);
                            item.setLikesCount(oldLikes);
                            if (itemIndex >= 0) {
                                otherNews.set(itemIndex, NewsItemViewData.from(item));
                            }
                        }
                    }));
        }
    }

    @Override
    public void toggleCurrentNewsLike() {
        if (article == null) {
            return;
        }

        boolean oldValue = NewsWithCommentsExt.isLiked(article);
        boolean newValue = !oldValue;

        //remember state for optimistic update
        NewsFeedItem newsFeedItem = NewsWithCommentsExt.toNewsFeedItem(article);

        //optimistic
        //update article
        NewsWithCommentsExt.toggleLike(article);
        //update feed
        NewsFeedItemExt.toggleLike(newsFeedItem);
        // The feed is updated before the request is sent, so it shows the new like state while the
        // request is in flight.
        newsRepository.setFeedItemChange(newsFeedItem);

        // isLikedByUser switches in doOnSubscribe, when the request starts rather than when it
        // succeeds; onError sets it back to oldValue.
        registerDisposable(newsInteractor.likeNews(article.getId(), newValue)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    //update state on UI
                    isLikedByUser.onNext(newValue);
                })
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onError(Throwable throwable) {
                        //rollback
                        super.onError(throwable);
                        // A second toggle undoes the optimistic one on both the article and the
                        // feed copy.
                        NewsWithCommentsExt.toggleLike(article);
                        NewsFeedItemExt.toggleLike(newsFeedItem);
                        newsRepository.setFeedItemChange(newsFeedItem);
                        isLikedByUser.onNext(oldValue);
                    }
                }));
    }

    @Override
    public void shareNews() {
        analytics.log(R.string.NewsShared);
        if (article != null && article.getText() != null) {
            StringBuilder messageStringBuilder = new StringBuilder();
            // Settings are looked up with the national sales company id from nscIdProvider.
            registerDisposable(appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<AppInfo>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(AppInfo appInfo) {
                            super.onSuccess(appInfo);

                            // The parts are joined with <br> tags, and the whole string goes
                            // through Utils.fromHtml before it is sent by email.
                            messageStringBuilder.append(article.getTitle());
                            messageStringBuilder.append("<br>");
                            // If the article has a source, the source replaces both the body and
                            // the store link; otherwise the body is followed by a link sentence
                            // whose placeholder gets the share link, or "" when there is none.
                            if (!Utils.isNullOrEmpty(article.getSource())) {
                                messageStringBuilder.append(article.getSource());
                            } else {
                                messageStringBuilder.append(article.getText());
                                messageStringBuilder.append("<br>");
                                messageStringBuilder.append(String.format(getContext().getString(R.string.news_sharing_text_with_stores_link),
                                        appInfo.getMobileAppShareLink() != null ? appInfo.getMobileAppShareLink() : ""));
                            }

                            String messageString = Utils.fromHtml(messageStringBuilder.toString()).toString();
                            Utils.shareByEmail(getContext(), messageString);
                        }
                    }));
        }
    }

    @Override
    public void changeComment(String text) {
        commentText.onNext(text);
    }

    @Override
    public void submitComment() {
        String comment = commentText.getValue();
        if (comment != null && !comment.isEmpty()) {
            // This reads article.getId() without a null check, so it needs a loaded article; the
            // id is also read again here to build the reload.
            registerDisposable(newsInteractor.addNewsComment(article.getId(), comment)
                    .doOnComplete(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> commentText.onNext("")))
                    .andThen(newsInteractor.getNews(article.getId()).getSingle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<NewsWithComments>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(NewsWithComments newsWithComments) {
                            super.onSuccess(newsWithComments);

                            isCommentSent.onNext(true);
                            // Only the comment flag and the list are refreshed from the reload;
                            // title, text and likes are not applied again.
                            isCommentListAvailable.onNext(isArticleCommentsAvailable() && !newsWithComments.getComments().isEmpty());
                            comments.set(newsWithComments.getComments());
                        }
                    }));
        }
    }

    @Override
    public void call(String phoneNumber) {

    }

    @Override
    public void callback(String username) {

    }

    @Override
    public void request() {

    }

    @Override
    public void call() {

    }

    @Override
    public void callback() {

    }

    @Override
    public void onImageClick(ImageInfo image) {
        if (article != null && article.getGallery() != null) {
            List<ImageInfo> gallery = article.getGallery();
            int currentImageIndex = -1;
            for (int i = 0; i < gallery.size(); i++) {
                // URLs are compared rather than object references, so a different ImageInfo
                // instance with the same URL still matches.
                if (gallery.get(i).getUrl().equals(image.getUrl())) {
                    currentImageIndex = i;
                    break;
                }
            }
            if (currentImageIndex != -1) {
                router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(gallery, currentImageIndex, true));
            }
        }
    }
}
