/*
 * Drives the detail screen for a special or personal offer. init chooses an offer source from the
 * bundle and loads it asynchronously, and onOfferLoaded spreads the result over BehaviorSubjects
 * that the view reads through hidden Observables. The action methods (call, callback, request,
 * shareNews, onImageClick) work on the loaded offer field, so they depend on init having
 * succeeded. Some of them return early on a null offer, and others read it directly. Like and
 * comment features for the offer itself are answered with constants or empty streams. Other-news
 * rows load only when no dealer id was passed, and liking one updates the list optimistically,
 * then reverts it on error.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.CommonSearchItemType;
import com.melvitec.sdk.model.DealRequestInfo;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.CallbackCommand;
import com.ralvadex.dm.lib.features.model.ext.NewsWithCommentsExt;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.ralvadex.dm.lib.features.news.model.Offer;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepository;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

import static com.melvitec.sdk.model.SpecialOfferRequestType.CALL;
import static com.melvitec.sdk.model.SpecialOfferRequestType.CALLBACK;
import static com.melvitec.sdk.model.SpecialOfferRequestType.REQUEST;
import static com.ralvadex.dm.lib.commons.sys.utils.Utils.callPhone;
import static com.ralvadex.dm.lib.commons.sys.utils.Utils.fromHtml;
import static com.ralvadex.dm.lib.commons.sys.utils.Utils.isNotNullAndEmpty;
import static com.ralvadex.dm.lib.commons.sys.utils.Utils.isNullOrEmpty;
import static com.ralvadex.dm.lib.commons.sys.utils.Utils.shareByEmail;
import static com.ralvadex.dm.lib.features.access.UserRole.TELEMATICS_RCC_USER;
import static com.ralvadex.dm.lib.features.access.UserRole.TELEMATICS_USER;
import static com.ralvadex.dm.lib.features.auth.AuthUtils.startAuthRegistration;
import static com.ralvadex.dm.lib.features.credit.routing.CreditScreens.createCreditScreen;
import static com.ralvadex.dm.lib.features.insurance.routing.InsuranceScreens.createInsuranceScreen;
import static com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceScreens.createMaintenanceScreen;
import static com.ralvadex.dm.lib.features.news.model.Offer.personalOffer;
import static com.ralvadex.dm.lib.features.news.model.Offer.specialOffer;
import static com.ralvadex.dm.lib.features.news.viewmodels.ArticleViewModel.ArticleType.PERSONAL_OFFER;
import static com.ralvadex.dm.lib.features.news.viewmodels.ArticleViewModel.ArticleType.SPECIAL_OFFER;
import static com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens.createSparePartsScreen;
import static com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens.createTestDriveScreen;
import static io.reactivex.Observable.empty;
import static io.reactivex.Observable.just;

public class SpecialArticleViewModel extends ArticleViewModel {

    /**
     * BehaviorSubjects replay their latest value, so a view that binds after the offer has loaded
     * still receives it. Subjects created with a default show that default until onOfferLoaded
     * overwrites it.
     */
    private final BehaviorSubject<Boolean> isShareAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<List<ImageInfo>> images = BehaviorSubject.createDefault(Collections.emptyList());
    /**
     * Subjects created without a default emit nothing to subscribers until onOfferLoaded runs, so
     * a failed or skipped load leaves these silent.
     */
    private final BehaviorSubject<String> title = BehaviorSubject.create();
    private final BehaviorSubject<String> description = BehaviorSubject.create();
    private final BehaviorSubject<ArticleType> articleType = BehaviorSubject.create();
    private final BehaviorSubject<ZonedDateTime> date = BehaviorSubject.create();
    /**
     * Default is a Property with a null value and a false flag. onOfferLoaded replaces it with the
     * offer's day count and a flag that is true only for non-personal offers.
     */
    private final BehaviorSubject<Property<Integer>> daysLeft = BehaviorSubject.createDefault(new Property<>(null, false));
    private final BehaviorSubject<Boolean> isCallbackAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isCallAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isRequestCreationAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Optional<RequestType>> requestType = BehaviorSubject.create();
    /**
     * A PublishSubject, so a contact list emitted by call() reaches only views subscribed at that
     * moment and is never replayed.
     */
    private final PublishSubject<List<CallContact>> showContactsDialogEvent = PublishSubject.create();
    private final BehaviorSubject<Boolean> isOtherNewsAvailable = BehaviorSubject.createDefault(false);
    /**
     * Holds NewsItemViewData rows built in setOtherNews. toggleNewsLike replaces single rows in
     * place.
     */
    private final ObservableList<Object> otherNews = new ObservableList<>();

    /**
     * Has no default, so nothing is emitted until init reaches LOADING; a null bundle leaves it
     * silent.
     */
    private final BehaviorSubject<DataState> dataStateSubject =  BehaviorSubject.create();

    /**
     * Emits from openNews when the special-offer lookup fails with NotFoundException. The payload
     * is a bare Object because only the event itself matters.
     */
    private final PublishSubject<Object> noSuchOfferErrorEvents = PublishSubject.create();

    private final OfferRepository offerRepository;
    private final VanillaDealersRepository dealersRepository;
    private final NewsInteractor newsInteractor;
    private final MainRouter router;
    private final Analytics analytics;
    private final VanillaNewsRepositoryRx newsRepository;
    private final ApplicationRepositoryRx appRepository;
    private final NscIdProvider nscIdProvider;

    /**
     * Read from the bundle in init. When non-empty, it suppresses the other-news load, picks the
     * matching contact in call() and feeds offer.createFor in request().
     */
    private String dealerId;

    /**
     * Null until onOfferLoaded stores the result of init's load.
     */
    private Offer offer;

    @Inject
    public SpecialArticleViewModel(BaseActivity activity, AccessManager accessManager, OfferRepository offerRepository,
        VanillaDealersRepository dealersRepository, NewsInteractor newsInteractor, MainRouter router, Analytics analytics, VanillaNewsRepositoryRx newsRepository,
        ApplicationRepositoryRx appRepository, NscIdProvider nscIdProvider) {
        super(activity, accessManager);

        this.offerRepository = offerRepository;
        this.dealersRepository = dealersRepository;
        this.newsInteractor = newsInteractor;
        this.router = router;
        this.analytics = analytics;
        this.newsRepository = newsRepository;
        this.appRepository = appRepository;
        this.nscIdProvider = nscIdProvider;

        // Starts at construction, before any offer loads. Each dealer emitted by the interactor
        // triggers a callback request for that dealer, and the consumer closes the screen via
        // onBackPressed. callback(String, Consumer) reads offer for analytics, so this path relies
        // on an offer being loaded when a dealer is emitted.
        Disposable dis = newsInteractor.getSelectedDealer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                d -> callback(d.getId(), o -> getActivity().onBackPressed()),
                Timber::e
            );
        registerDisposable(dis);
    }

    @Override
    public void init(Bundle bundle) {
        // A null bundle leaves every subject at its default and never sets a data state.
        if (bundle == null) {
            return;
        }

        // PUSHED is forwarded only to the repository lookups; offers built directly from a
        // serialized deal ignore it.
        boolean pushed = bundle.getBoolean("PUSHED");
        dealerId = bundle.getString("DEALER_ID");

        Single<Offer> observable;
        // BY_ID loads by feed item id and type. Otherwise the serialized FEED_ITEM decides the
        // path: SpecialDeal and PersonalDeal are wrapped directly with no repository call, while
        // SpecialDealFeedItem and CommonSearchItem are resolved through the repository.
        if (bundle.getBoolean("BY_ID")) {
            String itemId = bundle.getString("FEED_ITEM_ID");
            FeedItemType itemType = (FeedItemType) bundle.getSerializable("FEED_ITEM_TYPE");
            observable = offerRepository.getOfferFrom(itemId, itemType, pushed);

        } else {
            Object feedItem = bundle.getSerializable("FEED_ITEM");
            if (feedItem instanceof SpecialDeal) {
                observable = Single.just(specialOffer((SpecialDeal) feedItem));

            } else if (feedItem instanceof PersonalDeal) {
                observable = Single.just(personalOffer((PersonalDeal) feedItem));

            } else if (feedItem instanceof SpecialDealFeedItem) {
                SpecialDealFeedItem sDeal = (SpecialDealFeedItem) feedItem;
                observable = offerRepository.getOfferFrom(sDeal.getId(), sDeal.getType(), pushed);

            } else if (feedItem instanceof CommonSearchItem) {
                observable = offerRepository.getOfferFrom((CommonSearchItem) feedItem, pushed);
            } else {
                // Any other type, including a missing item, becomes an error Single. The same
                // observer then reports ERROR instead of init throwing.
                observable = Single.error(
                    new IllegalStateException("Unexpected state: feed item should have type: SpecialDealFeedItem or CommonSearchItem. But found: " + (feedItem != null ? feedItem.getClass() : null)));
            }
        }

        // LOADING is pushed before subscribing, so READY or ERROR from the observer always follows
        // it.
        dataStateSubject.onNext(DataState.LOADING);
        Disposable subscription = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Offer>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Offer offer) {
                        super.onSuccess(offer);
                        // onOfferLoaded runs before READY, so the data subjects are already filled
                        // when the view switches to its ready state.
                        onOfferLoaded(offer);
                        dataStateSubject.onNext(DataState.READY);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ERROR is emitted after the base observer's own error handling. The offer
                        // field stays null, so the null-checked actions do nothing afterwards.
                        super.onError(e);
                        dataStateSubject.onNext(DataState.ERROR);
                    }
                });
        registerDisposable(subscription);
    }

    @Override
    public Observable<DataState> getDataState(){
        // hide() stops callers from pushing values into the subject; every getter below exposes
        // its subject the same way.
        return dataStateSubject.hide();
    }

    private void onOfferLoaded(Offer offer) {
        this.offer = offer;

        // Only non-personal offers can be shared, and personal offers also get a false flag on the
        // days-left property.
        isShareAvailable.onNext(offer.isNotPersonal());
        // When the offer has no thumbnail, images keeps its empty-list default.
        offer.getThumbnail().map(Collections::singletonList).ifPresent(images::onNext);
        articleType.onNext(offer.isPersonal() ? PERSONAL_OFFER : SPECIAL_OFFER);
        // Strips HTML tags with a lazy match, so "<b>Sale</b> now" becomes "Sale now". The
        // description below keeps its markup.
        title.onNext(offer.getTitle().replaceAll("<.*?>", ""));
        description.onNext(offer.getContent());
        date.onNext(offer.getDate());
        daysLeft.onNext(new Property<>(offer.getDaysLast(), offer.isNotPersonal()));

        // The request type and the request-creation flag both come from the optional request info,
        // so the flag is true exactly when a type is present.
        requestType.onNext(getRequestType(offer));
        isRequestCreationAvailable.onNext(isRequestCreationAvailable(offer));
        isCallbackAvailable.onNext(isCallbackAvailable(offer));
        isCallAvailable.onNext(isCallAvailable(offer));

        if (!isNullOrEmpty(dealerId)) {
            // dealer articles have no other news
            return;
        }

        // The neighbor lookup runs on the io scheduler, and its results are applied on the main
        // thread, where the observable list is changed.
        Disposable otherNewsDisposable = newsInteractor.neighborsFor(offer.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setOtherNews, Timber::e);
        registerDisposable(otherNewsDisposable);
    }

    private Optional<RequestType> getRequestType(Offer offer) {
        return offer.getRequestInfo()
            .map(DealRequestInfo::getRequestType);
    }

    private Boolean isRequestCreationAvailable(Offer offer) {
        return getRequestType(offer).isPresent();
    }

    /**
     * Non-personal offers always allow a callback. A personal offer needs a non-empty contact list
     * whose first entry's dealer id passes isNotNullAndEmpty, because callback() takes the dealer
     * from contacts[0].
     */
    private boolean isCallbackAvailable(Offer offer) {
        return !offer.isPersonal() ||
            (offer.getContacts() != null && !offer.getContacts().isEmpty() && isNotNullAndEmpty(offer.getContacts().get(0).getDealerId()));
    }

    /**
     * Same rule as isCallbackAvailable without the dealer id test: a personal offer only needs at
     * least one contact.
     */
    private boolean isCallAvailable(Offer offer) {
        return !offer.isPersonal() ||
            (offer.getContacts() != null && !offer.getContacts().isEmpty());
    }

    /**
     * Each search item is wrapped as NewsItemViewData. The availability flag is emitted before the
     * list is replaced, and an empty result sets it to false.
     */
    private void setOtherNews(List<CommonSearchItem> otherNewsList) {
        List<Object> list = new ArrayList<>();
        for (CommonSearchItem itm : otherNewsList) {
            list.add(NewsItemViewData.from(itm));
        }

        isOtherNewsAvailable.onNext(!otherNewsList.isEmpty());
        otherNews.set(list);
    }

    /**
     * Offers have no likes or comments of their own. The flags are constant false, the value
     * streams complete without emitting, and getComments returns a new, separate list on every
     * call.
     */
    @Override
    public Observable<Boolean> isLikeAvailable() {
        return just(false);
    }

    @Override
    public Observable<Boolean> isLikedByUser() {
        return empty();
    }

    @Override
    public Observable<Boolean> isCommentsAvailable() {
        return just(false);
    }

    @Override
    public Observable<Boolean> isCommentListAvailable() {
        return just(false);
    }

    @Override
    public ObservableList<Comment> getComments() {
        return new ObservableList<>();
    }

    @Override
    public Observable<String> getCommentText() {
        return empty();
    }

    @Override
    public Observable<Boolean> isShareAvailable() {
        return isShareAvailable.hide();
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
        return articleType.hide();
    }

    @Override
    public Observable<ZonedDateTime> getDate() {
        return date.hide();
    }

    @Override
    public Observable<Property<Integer>> getDaysLeft() {
        return daysLeft.hide();
    }

    /**
     * Offer actions are always shown. The call, callback and request flags govern the individual
     * buttons.
     */
    @Override
    public Observable<Boolean> isOfferActionsAvailable() {
        return just(true);
    }

    @Override
    public Observable<Boolean> isCallDealerAvailable() {
        return isCallAvailable.hide();
    }

    @Override
    public Observable<List<CallContact>> getCallContactsDialogEvents() {
        return showContactsDialogEvent.hide();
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
        return requestType.hide();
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
    public Observable<Object> getNoSuchOfferErrorEvents() {
        return noSuchOfferErrorEvents.hide();
    }

    /**
     * Tries targets in this order: the first contact of a personal offer, then the offer's own
     * phone for a non-personal offer, then a contact whose dealer id equals dealerId, then a
     * chooser when there are several contacts, and finally the single contact's phone. Example: a
     * non-personal offer with a null phone and three contacts, none matching dealerId, emits all
     * three contacts on showContactsDialogEvent.
     */
    @Override
    public void call() {
        if (offer == null) {
            return;
        }

        List<CallContact> callContacts = offer.getContacts();
        if (offer.isPersonal() && offer.getContacts() != null && !offer.getContacts().isEmpty()) {
            call(callContacts.get(0).getPhone());

            return;
        } else if (offer.isNotPersonal()) {
            String phoneNumber = offer.getPhone();
            if (phoneNumber != null) {
                call(phoneNumber);

                return;
            }
        }

        if (callContacts != null) {
            for (CallContact callContact : callContacts) {
                if (callContact.getDealerId() != null
                        && callContact.getDealerId().equals(dealerId)) {
                    String phoneNumber = callContact.getPhone();
                    if (phoneNumber != null) {
                        call(phoneNumber);

                        return;
                    }
                }
            }

            // With exactly one contact and a null phone, or an empty list, nothing happens. A null
            // contact list ends the method silently as well.
            if (callContacts.size() > 1) {
                showContactsDialogEvent.onNext(callContacts);

            } else if (!callContacts.isEmpty() && callContacts.get(0).getPhone() != null) {
                call(callContacts.get(0).getPhone());
            }
        }
    }

    /**
     * Logs analytics tagged with the offer kind and with whether the user's role is one of the two
     * telematics roles. It then dials the number and reports a CALL event, whose failure
     * onErrorComplete swallows. offer is read directly, so this requires a loaded offer.
     */
    @Override
    public void call(String phone) {
        UserRole role = getAccessManager().getUserRole();
        boolean isFromTelematics = role == TELEMATICS_USER || role == TELEMATICS_RCC_USER;
        analytics.log(R.string.Call,
                new AnalyticParam(R.string.FromScreen, offer.isPersonal() ? R.string.Personal_offer : R.string.Special_Offer),
                new AnalyticParam(R.string.CarTelematics, isFromTelematics ? R.string.TrueValue : R.string.FalseValue));

        callPhone(getContext(), phone, null);

        Disposable disposable = newsInteractor.sendSpecialEvent(offer.getId(), CALL)
                .onErrorComplete()
                .subscribe();
        registerDisposable(disposable);
    }

    /**
     * Unregistered users are sent to registration. For a registered user with contacts, a personal
     * offer calls back the first contact's dealer, adding the department when one is set. A
     * non-personal offer with one contact does the same, and with several contacts it opens dealer
     * selection with every contact's dealer id. The CALLBACK event is sent in each of these
     * branches, including when only the selection screen opened. A null contact list does nothing.
     */
    @Override
    public void callback() {
        if (offer == null) {
            return;
        }

        if (getAccessManager().getUserRole().isRegisteredUser()) {
            if (offer != null && offer.getContacts() != null) {
                if (offer.isPersonal()) {
                    if (offer.getDepartmentId() != null) {
                        callback(offer.getContacts().get(0).getDealerId(), offer.getDepartmentId());

                    } else {
                        callback(offer.getContacts().get(0).getDealerId());
                    }
                } else {
                    if (offer.getContacts().size() == 1) {
                        callback(offer.getContacts().get(0).getDealerId());

                    } else {
                        final ArrayList<String> dealerIds = new ArrayList<>();
                        for (CallContact callContact : offer.getContacts()) {
                            dealerIds.add(callContact.getDealerId());
                        }

                        router.navigateTo(Screens.NEWS.createSelectDealer(dealerIds));
                    }
                }

                Disposable disposable = newsInteractor.sendSpecialEvent(offer.getId(), CALLBACK)
                        .onErrorComplete()
                        .subscribe();
                registerDisposable(disposable);
            }
        } else {
            startAuthRegistration(getBaseActivity());
        }
    }

    /**
     * The three callback overloads log the same analytics event. They differ only in which
     * CallbackCommand.execute variant runs: no argument, a department id, or a consumer.
     */
    @Override
    public void callback(String dealerId) {
        analytics.log(R.string.Callback,
                new AnalyticParam(R.string.FromScreen, offer.isPersonal() ? R.string.Personal_offer : R.string.Special_Offer));
        new CallbackCommand(getBaseActivity(), getAccessManager(), dealersRepository, dealerId)
                .execute();
    }

    public void callback(String dealerId, String departmentId) {
        analytics.log(R.string.Callback,
                new AnalyticParam(R.string.FromScreen, offer.isPersonal() ? R.string.Personal_offer : R.string.Special_Offer));
        new CallbackCommand(getBaseActivity(), getAccessManager(), dealersRepository, dealerId)
                .execute(departmentId);
    }

    public void callback(String dealerId, Consumer<Boolean> consumer) {
        analytics.log(R.string.Callback,
                new AnalyticParam(R.string.FromScreen, offer.isPersonal() ? R.string.Personal_offer : R.string.Special_Offer));
        new CallbackCommand(getBaseActivity(), getAccessManager(), dealersRepository, dealerId)
                .execute(consumer);
    }

    /**
     * Requires a loaded offer, since offer is read without a null check. Navigates to the service
     * screen for the offer's request type, with params from offer.createFor(dealerId); a missing
     * request info or type navigates nowhere. Only non-personal offers send the REQUEST event.
     */
    @Override
    public void request() {
        if (getAccessManager().getUserRole().isRegisteredUser()) {
            analytics.log(R.string.Request,
                    new AnalyticParam(R.string.FromScreen, offer.isPersonal() ? R.string.Personal_offer : R.string.Special_Offer));
            offer.getRequestInfo()
                .flatMap(params -> Optional.ofNullable(params.getRequestType()))
                .ifPresent(requestType ->
                    router.navigateTo(getServiceRequestScreen(requestType, offer.createFor(dealerId)))
                );

            if (offer.isNotPersonal()) {
                Disposable disposable = newsInteractor.sendSpecialEvent(offer.getId(), REQUEST)
                        .onErrorComplete()
                        .subscribe();
                registerDisposable(disposable);
            }
        } else {
            startAuthRegistration(getBaseActivity());
        }
    }

    /**
     * Maps each supported RequestType to its feature screen. Any other type yields null, which
     * request() passes to navigateTo unchanged.
     */
    private ScreenStruct getServiceRequestScreen(RequestType requestType, DealRequestInfoParams params) {
        switch (requestType) {
            case TEST_DRIVE:
                return createTestDriveScreen(params);
            case SERVICE:
                return Screens.REPAIR.createRepairScreen(params);
            case AUTO_PART:
                return createSparePartsScreen(params);
            case SERVICE_MAINTENANCE:
                return createMaintenanceScreen(params);
            case INSURANCE:
                return createInsuranceScreen(params);
            case CREDIT:
                return createCreditScreen(params);
            case LIFESTYLE:
                return Screens.LIFESTYLE.createLifestyleScreen(params);
            default:
                return null;
        }
    }

    /**
     * Plain news opens directly. A special offer is first fetched by id with the result discarded
     * via ignoreElement, which acts as an existence check, and the article opens only when that
     * completes. A NotFoundException becomes a noSuchOfferErrorEvents emission instead of the
     * default network handling. Other search types and other source classes are ignored.
     */
    @Override
    public void openNews(NewsItemViewData newsItemVD) {
        if (!(newsItemVD.source instanceof CommonSearchItem)) {
            return;
        }

        CommonSearchItem val = (CommonSearchItem) newsItemVD.source;
        if (val.getSearchType() == CommonSearchItemType.NEWS) {
            analytics.log(R.string.NewsOpened, new AnalyticParam(R.string.FromScreen, R.string.News));
            router.navigateTo(Screens.NEWS.createArticle(val, dealerId, null));

        } else if (val.getSearchType() == CommonSearchItemType.SPECIAL_OFFERS) {
            Disposable disposable = newsRepository.getDealerSpecials(val.getId(), false, true)
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void handleThrowable(Throwable e) {
                        if (e instanceof NotFoundException) {
                            noSuchOfferErrorEvents.onNext(new Object());
                        } else {
                            super.handleThrowable(e);
                        }
                    }
                }) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        analytics.log(R.string.SpecialOfferOpened,
                                new AnalyticParam(R.string.FromScreen, R.string.News));
                        router.navigateTo(Screens.NEWS.createArticle(val, dealerId, null));
                    }
                });
            registerDisposable(disposable);
        }
    }

    /**
     * Optimistic update: the source's liked flag and count are flipped and the row is rebuilt at
     * once, so a liked item with 5 likes becomes unliked with 4. The server call is followed by a
     * fresh fetch of that news item, which is published through setFeedItemChange.
     */
    @Override
    public void toggleNewsLike(NewsItemViewData newsItemVD) {
        if (!(newsItemVD.source instanceof NewsSearchItem)) {
            return;
        }

        NewsSearchItem source = (NewsSearchItem) newsItemVD.source;
        boolean likedByCurrentUser = source.isLikedByCurrentUser();
        int likesCount = source.getLikesCount();

        source.setLikedByCurrentUser(!likedByCurrentUser);
        source.setLikesCount(likesCount + (likedByCurrentUser ? -1 : 1));
        // A view data not found in the list gives -1 and is skipped. The source object is still
        // changed in that case.
        int ind = otherNews.indexOf(newsItemVD);
        if (ind >= 0) {
            otherNews.set(ind, NewsItemViewData.from(source));
        }

        Disposable disp = newsInteractor.likeNews(source.getId(), !likedByCurrentUser)
            .andThen(newsRepository.getNews(source.getId()))
            .map(NewsWithCommentsExt::toNewsFeedItem)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DefaultDisposableSingleObserver<NewsFeedItem>(getBaseActivity(), getAccessManager()) {
                @Override
                public void onSuccess(NewsFeedItem value) {
                    super.onSuccess(value);

                    newsRepository.setFeedItemChange(value);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    // On failure, the flag and count captured before the toggle are restored, and
                    // the row is rebuilt if it can be found.
                    int ind = otherNews.indexOf(newsItemVD);
                    source.setLikedByCurrentUser(likedByCurrentUser);
                    source.setLikesCount(likesCount);
                    if (ind >= 0) {
                        otherNews.set(ind, NewsItemViewData.from(source));
                    }
                }
            });
        registerDisposable(disp);
    }

    /**
     * Analytics is logged before the null check, so the event is recorded even when nothing is
     * shared.
     */
    @Override
    public void shareNews() {
        analytics.log(R.string.SpecialOfferShared);

        if (offer == null || offer.getContent() == null) {
            return;
        }

        StringBuilder messageStringBuilder = new StringBuilder();

        Disposable disposable = appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<AppInfo>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(AppInfo appInfo) {
                        super.onSuccess(appInfo);
                        // Joins the title, the content and a link line with <br>, using an empty
                        // string when the share link is null. The result is converted from HTML to
                        // plain text before it is handed to the email share.
                        messageStringBuilder.append(offer.getTitle())
                                .append("<br>")
                                .append(offer.getContent())
                                .append("<br>")
                                .append(String.format(getContext().getString(R.string.news_sharing_text_with_stores_link), appInfo.getMobileAppShareLink() != null ? appInfo.getMobileAppShareLink() : ""));
                        String message = fromHtml(messageStringBuilder.toString()).toString();

                        shareByEmail(getContext(), message);
                    }
                });
        registerDisposable(disposable);
    }

    @Override
    public void changeComment(String text) {
        // not supported
    }

    @Override
    public void submitComment() {
        // not supported
    }

    @Override
    public void toggleCurrentNewsLike() {
        // not supported
    }

    @Override
    public Observable<Boolean> isCommentSent() {
        return empty();
    }

    /**
     * Opens the photo viewer on just the clicked image at index 0. The offer check only requires a
     * loaded offer; the image itself comes from the caller.
     */
    @Override
    public void onImageClick(ImageInfo imageInfo) {
        if (offer != null) {
            router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(Collections.singletonList(imageInfo), 0, true));
        }
    }
}
