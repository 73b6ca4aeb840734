/*
 * Drives the bonus card detail screen by loading the user's bonus card together with the loyalty
 * program settings, and pushing the card's fields to the view through subjects. It also pages
 * through the card's operation history in steps of OPERATIONS_STEP into one observable list. That
 * list holds an optional title, the loaded items and a trailing load-more marker. init, reload and
 * loadMore share the skip and haveMore paging state, and setLoadedHistory advances it after each
 * page. The view's click handlers either route through the wizard, emit one-shot events, or delete
 * the card and then leave the wizard.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels;

import android.util.Pair;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.BonusCard;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.LoyaltyProgramSettings;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewModel;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.loyaltyprogram.model.CardContent;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard;
import com.ralvadex.dm.lib.features.model.ext.BonusCardExt;
import com.ralvadex.dm.lib.features.model.ext.UserExt;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class BonusCardDetailViewModel extends BaseViewModel {

    /**
     * Page size for history requests, also used as the increment of skip after each page.
     */
    public static final int OPERATIONS_STEP = 10;
    private final UserRepositoryRx userRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;
    private final LoyaltyProgramWizard wizard;

    /**
     * Kept so onCardInfoClick can read the description later; it stays null until the first card
     * load succeeds.
     */
    private BonusCard currentCard;

    /**
     * Offset of the next history page; it is read when the history request actually runs, not when
     * it is built.
     */
    private int skip = 0;
    private boolean haveMore = true;

    /**
     * Holds mixed row types, an optional ListTitle first, then operation items, then at most one
     * LoadMoreViewModel at the very end.
     */
    private ObservableList<Object> cardHistory = new ObservableList<>();

    /**
     * Behavior subjects replay their latest value to each new subscriber, so a view that
     * subscribes late still gets the current card state; the defaults below are what it sees
     * before the first load.
     */
    private BehaviorSubject<String> cardNumberSubject = BehaviorSubject.createDefault("");
    private BehaviorSubject<Optional<String>> cardLevelSubject = BehaviorSubject.createDefault(Optional.empty());
    private BehaviorSubject<Boolean> operationsEnabledSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Optional<Double>> cardPointsSubject = BehaviorSubject.createDefault(Optional.empty());
    private BehaviorSubject<Boolean> cardInfoAvailableSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> cardContentAvailableSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> isLoadingSubject = BehaviorSubject.createDefault(false);
    /**
     * Has no default, so subscribers receive nothing until a card has been loaded.
     */
    private BehaviorSubject<CardContent> cardContentSubject = BehaviorSubject.create();
    /**
     * Publish subjects only reach subscribers present at the moment of emission, which makes these
     * one-shot UI events rather than state.
     */
    private PublishSubject<Object> changeCardEventSubject = PublishSubject.create();
    private PublishSubject<Object> removeCardEventSubject = PublishSubject.create();
    private BehaviorSubject<DataState> dataStateSubject = BehaviorSubject.createDefault(DataState.EMPTY);

    @Inject
    public BonusCardDetailViewModel(BaseActivity activity,
                                    AccessManager accessManager,
                                    UserRepositoryRx userRepository,
                                    ApplicationRepositoryRx applicationRepository,
                                    NscIdProvider nscIdProvider,
                                    LoyaltyProgramWizard wizard) {
        super(activity, accessManager);

        this.userRepository = userRepository;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;
        this.wizard = wizard;
        // Starting loads from the constructor means data is requested as soon as the injector
        // creates the view model.
        init();
    }

    public void init() {
        dataStateSubject.onNext(DataState.LOADING);
        // Both subscriptions are registered together so the base class can dispose them with the
        // view model; card info and the first history page load in parallel.
        registerDisposable(loadCardInfo().subscribeWith(new ProgressSingleDisposableObserver<Pair<BonusCard, LoyaltyProgramSettings>>(getBaseActivity(), getAccessManager()) {
            @Override
            public void onSuccess(Pair<BonusCard, LoyaltyProgramSettings> value) {
                super.onSuccess(value);
                onCardLoaded(value.first, value.second);
            }
        }), loadCardHistory().subscribeWith(getHistoryLoadingObserver()));
    }

    protected Single<Pair<BonusCard, LoyaltyProgramSettings>> loadCardInfo() {
        // Zip waits for both the refreshed user and the refreshed app settings, then pairs them as
        // the card and the loyalty settings. Observing on the main thread lets the subscribers
        // update subjects and the list from the UI thread.
        return Single.zip(userRepository.getUser(true).map(UserExt::getBonusCard).map(Optional::get),
                applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId(), true)
                        .map(AppInfo::getLoyaltyProgram),
                Pair::create)
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected Single<BonusCardOperationItemsResponse> loadCardHistory() {
        // Resolves the card id from the current user and then requests one page of at most
        // OPERATIONS_STEP items starting at skip.
        return userRepository.getUser()
                .map(UserExt::getBonusCard)
                .map(Optional::get)
                .flatMap(card -> userRepository.getBonusCardHistory(card.getId(), skip, OPERATIONS_STEP))
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Called after incrementSkip(), so skip already counts the page just loaded
    protected void setHasMore(int total) {
        // Example: with total 25, skip becomes 10 after the first page (more), 20 after the second
        // (more), and 30 after the third (none). With total 10, skip 10 is not below 10, so no
        // marker is added.
        haveMore = skip < total && OPERATIONS_STEP < total;
    }

    protected void incrementSkip() {
        skip += OPERATIONS_STEP;
    }

    /**
     * Resets paging so the next history response is treated as a first page again and receives the
     * title row.
     */
    protected void clear() {
        haveMore = true;
        skip = 0;
        cardHistory.clear();
    }

    private void onCardLoaded(BonusCard card, LoyaltyProgramSettings loyaltyProgramSettings) {
        currentCard = card;

        cardNumberSubject.onNext(card.getNumber());
        cardLevelSubject.onNext(BonusCardExt.getLevel(card));
        // A null amount becomes an empty Optional, so the view can tell missing points from zero.
        cardPointsSubject.onNext(Optional.ofNullable(card.getAmount()));
        operationsEnabledSubject.onNext(loyaltyProgramSettings.isOperationsSupported());
        cardInfoAvailableSubject.onNext(BonusCardExt.getDescription(card).isPresent());

        // Content and decode type are combined here, and the availability flag is emitted before
        // the content itself.
        CardContent content = new CardContent(card.getContent(), loyaltyProgramSettings.getDecodeType());
        cardContentAvailableSubject.onNext(content.hasContent());
        cardContentSubject.onNext(content);
    }

    protected void setLoadedHistory(BonusCardOperationItemsResponse loadedResponse) {
        // The title is added only once, on the first page that actually has items; an empty first
        // page leaves the list empty.
        if (cardHistory.isEmpty() && !loadedResponse.getResult()
                .isEmpty()) {
            cardHistory.add(new ListTitle(R.string.bonus_card_history_section_title));
        }

        // The previous page's load-more marker is dropped before appending so that it always stays
        // last; lastIndex is -1 on an empty list, which the isEmpty check guards.
        int lastIndex = cardHistory.size() - 1;
        if (!cardHistory.isEmpty() && cardHistory.get(lastIndex) instanceof LoadMoreViewModel) {
            cardHistory.remove(lastIndex);
        }

        // Unchecked cast through a wildcard so the typed result items can join the mixed-type list
        // without copying.
        List<Object> serviceHistory = (List<Object>) (List<?>) loadedResponse.getResult();
        cardHistory.addAll(serviceHistory);

        // The order matters, because setHasMore expects skip to already include this page.
        incrementSkip();
        setHasMore(loadedResponse.getTotal());

        if (haveMore) {
            cardHistory.add(new LoadMoreViewModel());
        }

        isLoadingSubject.onNext(false);
        // Only a list with no rows at all is EMPTY; a title with items yields READY.
        dataStateSubject.onNext(cardHistory.isEmpty() ? DataState.EMPTY : DataState.READY);
    }

    public Observable<String> getCardNumber() {
        return cardNumberSubject.hide();
    }

    public Observable<Optional<String>> getLevelName() {
        return cardLevelSubject.hide();
    }

    /**
     * Emits the loyalty settings' operations-supported flag, not anything derived from the points
     * value.
     */
    public Observable<Boolean> isCardPointsAvailable() {
        return operationsEnabledSubject.hide();
    }

    public Observable<Boolean> isCardInfoAvailable() {
        return cardInfoAvailableSubject.hide();
    }

    public Observable<Optional<Double>> getCardPointsAmount() {
        return cardPointsSubject.hide();
    }

    public Observable<Boolean> isCardContentAvailable() {
        return cardContentAvailableSubject.hide();
    }

    public Observable<Boolean> getLoading() {
        return isLoadingSubject.hide();
    }

    public Observable<CardContent> getCardContent() {
        return cardContentSubject.hide();
    }

    /**
     * Returns the live list itself, so changes made by setLoadedHistory reach the same instance
     * the view holds.
     */
    public ObservableList<Object> getCardHistory() {
        return cardHistory;
    }

    // An empty history is shown as blank when operations are not supported
    public Observable<DataState> getDataState() {
        // Both subjects have defaults, so this emits at once. EMPTY with operations enabled stays
        // EMPTY, EMPTY with operations disabled becomes BLANK, and LOADING or READY pass through
        // unchanged.
        return Observable.combineLatest(operationsEnabledSubject, dataStateSubject, (isShowHistory, dataState) ->
                dataState == DataState.EMPTY && (isShowHistory == false) ? DataState.BLANK : dataState);
    }

    public Observable<Object> getChangeCardEvent() {
        return changeCardEventSubject.hide();
    }

    public Observable<Object> getRemoveCardEvent() {
        return removeCardEventSubject.hide();
    }

    public void cancel() {
        wizard.exit();
    }

    public void reload() {
        // Unlike init, reload reports progress through isLoadingSubject and clears it itself once
        // card info arrives, while the history observer also clears it.
        isLoadingSubject.onNext(true);
        dataStateSubject.onNext(DataState.LOADING);

        // Clearing must happen before loadCardHistory runs, or the request would reuse the old
        // skip offset and the old rows would remain.
        clear();
        registerDisposable(loadCardInfo().subscribeWith(new DefaultDisposableSingleObserver<Pair<BonusCard, LoyaltyProgramSettings>>(getBaseActivity(), getAccessManager()) {
            @Override
            public void onSuccess(Pair<BonusCard, LoyaltyProgramSettings> value) {
                super.onSuccess(value);
                onCardLoaded(value.first, value.second);
                isLoadingSubject.onNext(false);
            }
        }), loadCardHistory().subscribeWith(getHistoryLoadingObserver()));
    }

    protected DisposableSingleObserver<BonusCardOperationItemsResponse> getHistoryLoadingObserver() {
        // A new observer is built on each call because a DisposableSingleObserver can only be
        // subscribed once.
        return new DefaultDisposableSingleObserver<BonusCardOperationItemsResponse>(getBaseActivity(), getAccessManager()) {
            @Override
            public void onSuccess(BonusCardOperationItemsResponse loadedResponse) {
                super.onSuccess(loadedResponse);
                setLoadedHistory(loadedResponse);
            }
        };
    }

    public void loadMore() {
        // Mirrors loadCardHistory and reads skip as advanced by the last successful page, so each
        // call fetches the following page and setLoadedHistory appends it.
        registerDisposable(userRepository.getUser().map(UserExt::getBonusCard).map(Optional::get)
                .flatMap(card -> userRepository.getBonusCardHistory(card.getId(), skip, OPERATIONS_STEP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getHistoryLoadingObserver()));
    }

    public void contactDealer() {
        wizard.openDealerSelect();
    }

    public void onCardInfoClick() {
        Optional<String> description = BonusCardExt.getDescription(currentCard);
        // Opens the info screen only when the loaded card has a description; otherwise the click
        // does nothing.
        if (description.isPresent()) wizard.openCardInfo(description.get());
    }

    public void onClickRequestChangeCard() {
        // A fresh Object is used purely as a signal; the payload carries no data.
        changeCardEventSubject.onNext(new Object());
    }

    public void onClickRequestRemoveCard() {
        removeCardEventSubject.onNext(new Object());
    }

    public void onClickChange() {
        wizard.openAddBonusCard();
    }

    public void onClickRemove() {
        // Deletes the current user's bonus card by id and exits the wizard only after the delete
        // completes; on error, onComplete is not called and the screen stays open.
        registerDisposable(userRepository.getUser().map(UserExt::getBonusCard)
                .map(Optional::get)
                .flatMapCompletable(card -> userRepository.deleteBonusCard(card.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        wizard.exit();
                    }
                }));
    }
}
