/*
 * Drives the push-message inbox screen. onStart fetches messages into an observable list and moves
 * the data state to loading, empty, ready or an error state. Tapping a message marks it read and
 * looks up a handler by event type in a map filled by the constructor. Each handler fetches the
 * linked record, then either navigates to the matching screen or reports a problem through a
 * dialog, the router or one of the exposed streams. A message id handed to init from a push is
 * opened automatically once the list arrives, so init has to run before onStart. Only the latest
 * handler subscription is kept alive.
 */
package com.ralvadex.dm.lib.features.inbox.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.AutoPartRequest;
import com.melvitec.sdk.model.CreditRequest;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.InsuranceRequest;
import com.melvitec.sdk.model.LifestyleRequest;
import com.melvitec.sdk.model.MaintenanceRequest;
import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PushInboxEventType;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.melvitec.sdk.model.ServiceRequest;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.model.TestDriveRequest;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.MessageDialog;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Function;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.credit.routing.CreditScreens;
import com.ralvadex.dm.lib.features.dealers.DealerNotFoundException;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceScreens;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceScreens;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The dataState field and the registerDisposable, getBaseActivity, getAccessManager, getContext
 * and getString methods used below are inherited, not declared in this class.
 */
public class InboxViewModel extends BaseViewModel {

    /**
     * Passed as the amount on every getMessages call. This class does no paging, so each load
     * replaces the whole list with one response.
     */
    private static final int MESSAGES_AMOUNT_TO_LOAD = 10000;

    private final InboxRepositoryRx inboxRepository;
    private final VanillaDealersRepository dealersRepository;
    private final NewsRepositoryRx newsRepository;
    private final MainRouter router;
    private final Analytics analytics;
    private final AppConfig appConfig;
    private final ServicesRepositoryRx servicesRepository;
    private final LocationRepository locationRepository;

    /**
     * Emits true when the dealer behind a chat message can't be found. Being a PublishSubject, it
     * only delivers events emitted after a subscriber attaches, so the view has to subscribe
     * before any item is opened.
     */
    private PublishSubject<Boolean> dialerErrorSubject = PublishSubject.create();
    /**
     * Receives the chat-availability flag on each loadData. Like the other subjects it does not
     * replay, so a view that subscribes after onStart misses that load's value.
     */
    private PublishSubject<Boolean> showChatWithDealerSubject = PublishSubject.create();
    /**
     * Carries ready-to-show, localized "offer not found" text rather than an exception.
     */
    private PublishSubject<String> offerErrorSubject = PublishSubject.create();

    /**
     * Bound to the view. It is replaced wholesale on each successful load and patched by position
     * when a message is marked read.
     */
    private ObservableList<PushInboxMessageFull> list = new ObservableList<>();
    /**
     * The event id taken from a push. It stays set until a loaded item with that event id is
     * found, so a load that lacks the item leaves it to be retried on the next onStart.
     */
    private String messageIdToOpen;
    /**
     * Forwarded to the offer repositories and the offer screen. It is cleared after the auto-open,
     * so taps made later by hand pass false.
     */
    private boolean pushed = false;

    /**
     * Types missing from this map are ignored on click, apart from being marked read. Several
     * CONFIRM/CHANGED pairs share one handler.
     */
    private final Map<PushInboxEventType, Function<PushInboxMessageFull, Disposable>> messageHandlers = new HashMap<>();

    /**
     * The subscription of the most recent handler. It is disposed before a new one starts, so a
     * slow fetch from an earlier tap can't navigate after a later tap.
     */
    private Disposable messageHandlerDisposable = null;

    @Inject
    public InboxViewModel(BaseActivity baseActivity,
                          AccessManager accessManager,
                          InboxRepositoryRx inboxRepository,
                          VanillaDealersRepository dealersRepository,
                          NewsRepositoryRx newsRepository,
                          MainRouter router,
                          Analytics analytics,
                          AppConfig appConfig,
                          ServicesRepositoryRx servicesRepository,
                          LocationRepository locationRepository) {
        super(baseActivity, accessManager);
        this.inboxRepository = inboxRepository;
        this.dealersRepository = dealersRepository;
        this.newsRepository = newsRepository;
        this.router = router;
        this.analytics = analytics;
        this.appConfig = appConfig;
        this.servicesRepository = servicesRepository;
        this.locationRepository = locationRepository;

        messageHandlers.put(PushInboxEventType.DEALER_CHAT, (Function<PushInboxMessageFull, Disposable>) this::openDealerChat);
        // The lambda reads the pushed field when it is applied, not when the map is built. An
        // auto-open from a push therefore sees the value that init set.
        messageHandlers.put(PushInboxEventType.SPECIAL_OFFER, (Function<PushInboxMessageFull, Disposable>) message -> openSpecialOffer(message.getEventId(), pushed));
        messageHandlers.put(PushInboxEventType.PERSONAL_OFFER, (Function<PushInboxMessageFull, Disposable>) message -> openPersonalOffer(message.getEventId(), pushed));
        messageHandlers.put(PushInboxEventType.PLAN_SERVICE_CONFIRM, (Function<PushInboxMessageFull, Disposable>) this::openMaintenance);
        messageHandlers.put(PushInboxEventType.PLAN_SERVICE_CHANGED, (Function<PushInboxMessageFull, Disposable>) this::openMaintenance);
        messageHandlers.put(PushInboxEventType.SERVICE_CONFRIM, (Function<PushInboxMessageFull, Disposable>) this::openServiceRequest);
        messageHandlers.put(PushInboxEventType.SERVICE_CHANGED, (Function<PushInboxMessageFull, Disposable>) this::openServiceRequest);
        messageHandlers.put(PushInboxEventType.TEST_DRIVE_CONFIRM, (Function<PushInboxMessageFull, Disposable>) this::openTestdriveRequest);
        messageHandlers.put(PushInboxEventType.TEST_DRIVE_CHANGED, (Function<PushInboxMessageFull, Disposable>) this::openTestdriveRequest);
        messageHandlers.put(PushInboxEventType.INSURANCE_CONFIRM, (Function<PushInboxMessageFull, Disposable>) this::openInsuranceRequest);
        messageHandlers.put(PushInboxEventType.INSURANCE_CHANGED, (Function<PushInboxMessageFull, Disposable>) this::openInsuranceRequest);
        messageHandlers.put(PushInboxEventType.CREDIT_CONFIRM, (Function<PushInboxMessageFull, Disposable>) this::openCreditRequest);
        messageHandlers.put(PushInboxEventType.CREDIT_CHANGED, (Function<PushInboxMessageFull, Disposable>) this::openCreditRequest);
        messageHandlers.put(PushInboxEventType.AUTO_PARTS_CONFIRMED, (Function<PushInboxMessageFull, Disposable>) this::openAutoPartRequest);
        messageHandlers.put(PushInboxEventType.AUTO_PARTS_CHANGED, (Function<PushInboxMessageFull, Disposable>) this::openAutoPartRequest);
        messageHandlers.put(PushInboxEventType.LIFESTYLE_CONFIRM, (Function<PushInboxMessageFull, Disposable>) this::openLifestyleRequest);
        messageHandlers.put(PushInboxEventType.LIFESTYLE_CHANGED, (Function<PushInboxMessageFull, Disposable>) this::openLifestyleRequest);
        messageHandlers.put(PushInboxEventType.GENERIC_MESSAGE, (Function<PushInboxMessageFull, Disposable>) this::openGenericMessage);
    }

    /**
     * hide() hands out a read-only view, so callers can observe the subject but can't emit into
     * it.
     */
    public Observable<Boolean> getDealerError() {
        return dialerErrorSubject.hide();
    }

    public Observable<String> getOfferError() {
        return offerErrorSubject.hide();
    }

    /**
     * Returns the subject itself, not a hidden view of it.
     */
    public Observable<Boolean> getShowChatWithDealer() {
        return showChatWithDealerSubject;
    }

    /**
     * Exposes the same list instance that loads and read-marking update, so the view's binding
     * follows those changes.
     */
    public ObservableList getObservableList() {
        return list;
    }

    /**
     * With a null bundle both fields keep their defaults, so nothing opens automatically. A
     * missing boolean key reads as false, per Android's Bundle.
     */
    public void init(Bundle bundle) {
        if (bundle != null) {
            messageIdToOpen = bundle.getString("KEY_INBOX_MESSAGE_ID_FROM_PUSH");
            pushed = bundle.getBoolean("KEY_INBOX_PUSHED");
        }
    }

    /**
     * Reloads every time the screen starts, which also resends the chat-availability flag.
     */
    public void onStart() {
        loadData();
    }

    public void startChat() {
        analytics.log(R.string.Chat,
                new AnalyticParam(R.string.FromScreen, R.string.Notification_inbox));
        // Opens a chat with both arguments null, unlike openDealerChat, which passes a fetched
        // dealer.
        router.navigateTo(Screens.DEALERS.createChat(null, null));
    }

    /**
     * The read update and the handler's fetch run independently. The handler does not wait for the
     * server to confirm the read state.
     */
    public void onItemClick(PushInboxMessageFull item) {
        if (!item.isRead()) {
            setMessageAsRead(item);
        }

        // Null when the event type has no entry in the map. In that case nothing opens and the
        // previous handler subscription is left running.
        Function<PushInboxMessageFull, Disposable> f = messageHandlers.get(item.getEventType());
        if (f != null) {
            // Cancels a fetch still in flight, so only the latest tap can trigger navigation or an
            // error.
            if (messageHandlerDisposable != null && !messageHandlerDisposable.isDisposed()) {
                messageHandlerDisposable.dispose();
            }

            messageHandlerDisposable = f.apply(item);
            // Also registered with the base class, so the handler is tracked together with the
            // view model's other subscriptions.
            registerDisposable(messageHandlerDisposable);
        }
    }

    /**
     * Fetches the dealer by the message's event id and, on success, opens a chat with that dealer.
     * The base observer's onError runs first in both error branches. A DealerNotFoundException
     * then goes to the dealer-error stream, and any other error goes to the router.
     */
    private Disposable openDealerChat(PushInboxMessageFull item) {
        return dealersRepository.getDealerFull(item.getEventId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new ProgressSingleDisposableObserver<DealerFull>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(DealerFull dealer) {
                                super.onSuccess(dealer);
                                router.navigateTo(Screens.DEALERS.createChat(dealer, null));
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (e instanceof DealerNotFoundException) {
                                    dialerErrorSubject.onNext(true);
                                } else {
                                    router.showErrorMessage(e);
                                }
                            }
                        }
                );
    }

    /**
     * This handler and the five that follow it share one shape. Each fetches a request by event id
     * and shows a not-found dialog if the user deleted it; otherwise it navigates. Errors are left
     * entirely to the base observer.
     */
    private Disposable openMaintenance(PushInboxMessageFull message) {
        return servicesRepository.getMaintenanceRequest(message.getEventId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new ProgressSingleDisposableObserver<MaintenanceRequest>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(MaintenanceRequest maintenanceRequest) {
                                super.onSuccess(maintenanceRequest);
                                // Boolean.TRUE.equals treats a null flag as not deleted. For
                                // example, null or false navigates, and only TRUE shows the
                                // dialog.
                                if (Boolean.TRUE.equals(maintenanceRequest.getDeletedByUser())) {
                                    new MessageDialog(getContext(),R.string.service_request_not_found)
                                            .show();
                                    return;
                                }
                                // Navigates by the event id, not with the fetched object. The
                                // fetch only serves the deletion check.
                                router.navigateTo(MaintenanceScreens.createMaintenanceScreenByServiceId(message.getEventId()));
                            }
                        }
                );
    }

    private Disposable openServiceRequest(PushInboxMessageFull message) {
        return servicesRepository.getServiceRequest(message.getEventId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new ProgressSingleDisposableObserver<ServiceRequest>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(ServiceRequest serviceRequest) {
                                super.onSuccess(serviceRequest);
                                if (Boolean.TRUE.equals(serviceRequest.getDeletedByUser())) {
                                    new MessageDialog(getContext(),R.string.service_request_not_found)
                                            .show();
                                    return;
                                }
                                // Same check as openMaintenance, but it opens the repair screen
                                // from Screens.REPAIR.
                                router.navigateTo(Screens.REPAIR.createRepairScreenByServiceId(message.getEventId()));
                            }
                        }
                );
    }

    private Disposable openTestdriveRequest(PushInboxMessageFull message) {
        return servicesRepository.getTestdriveRequest(message.getEventId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new ProgressSingleDisposableObserver<TestDriveRequest>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(TestDriveRequest testDriveRequest) {
                                super.onSuccess(testDriveRequest);
                                if (Boolean.TRUE.equals(testDriveRequest.getDeletedByUser())) {
                                    new MessageDialog(getContext(),R.string.service_request_not_found)
                                            .show();
                                    return;
                                }
                                // The test-drive screen is likewise opened by event id after the
                                // deletion check passes.
                                router.navigateTo(TestDriveScreens.createTestDriveScreenByServiceId(message.getEventId()));
                            }
                        }
                );
    }

    private Disposable openInsuranceRequest(PushInboxMessageFull message) {
        return servicesRepository.getInsuranceRequest(message.getEventId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new ProgressSingleDisposableObserver<InsuranceRequest>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(InsuranceRequest insuranceRequest) {
                                super.onSuccess(insuranceRequest);
                                if (Boolean.TRUE.equals(insuranceRequest.getDeletedByUser())) {
                                    new MessageDialog(getContext(),R.string.service_request_not_found)
                                            .show();
                                    return;
                                }
                                router.navigateTo(InsuranceScreens.createInsuranceScreenByServiceId(message.getEventId()));
                            }
                        }
                );
    }

    private Disposable openCreditRequest(PushInboxMessageFull message) {
        return servicesRepository.getCredit(message.getEventId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new ProgressSingleDisposableObserver<CreditRequest>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(CreditRequest creditRequest) {
                                super.onSuccess(creditRequest);
                                if (Boolean.TRUE.equals(creditRequest.getDeletedByUser())) {
                                    new MessageDialog(getContext(),R.string.service_request_not_found)
                                            .show();
                                    return;
                                }
                                // Credit requests use the same flow, with getCredit as the fetch.
                                router.navigateTo(CreditScreens.createCreditScreenByServiceId(message.getEventId()));
                            }
                        }
                );
    }

    private Disposable openAutoPartRequest(PushInboxMessageFull message) {
        return servicesRepository.getAutoPartRequest(message.getEventId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new ProgressSingleDisposableObserver<AutoPartRequest>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(AutoPartRequest autoPartRequest) {
                                super.onSuccess(autoPartRequest);
                                if (Boolean.TRUE.equals(autoPartRequest.getDeletedByUser())) {
                                    new MessageDialog(getContext(),R.string.service_request_not_found)
                                            .show();
                                    return;
                                }
                                // Auto-part requests open the spare-parts screen.
                                router.navigateTo(SparePartsScreens.createSparePartsScreenByServiceId(message.getEventId()));
                            }
                        }
                );
    }

    private Disposable openLifestyleRequest(PushInboxMessageFull message) {
        return servicesRepository.getLifestyleRequest(message.getEventId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new ProgressSingleDisposableObserver<LifestyleRequest>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(LifestyleRequest lifestyleRequest) {
                                super.onSuccess(lifestyleRequest);
                                if (Boolean.TRUE.equals(lifestyleRequest.getDeletedByUser())) {
                                    new MessageDialog(getContext(),R.string.service_request_not_found)
                                            .show();
                                    return;
                                }
                                // Lifestyle requests open their screen through Screens.LIFESTYLE.
                                router.navigateTo(Screens.LIFESTYLE.createLifestyleScreenByServiceId(message.getEventId()));
                            }
                        }
                );
    }


    /**
     * Completable.complete() finishes at once, so the navigation runs during subscribe on the
     * calling thread. Wrapping it in a Completable lets the method return a Disposable like every
     * other handler.
     */
    private Disposable openGenericMessage(PushInboxMessageFull item) {
        return Completable.complete().subscribe(() -> router.navigateTo(Screens.INBOX.createInboxInfo(item)));
    }

    private void loadData() {
        // Set before the fetch so the view shows loading until onLoadComplete or onLoadError
        // replaces the state.
        dataState.set(DataState.LOADING);

        // Emitted on every load, even if the value hasn't changed, and before the network request
        // starts.
        showChatWithDealerSubject.onNext(AppConfigExt.isChatWithDealerAvailable(appConfig));

        registerDisposable(
                inboxRepository.getMessages(MESSAGES_AMOUNT_TO_LOAD)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLoadComplete, this::onLoadError));
    }

    /**
     * The server call runs first. The local item and list change only when it completes, so a
     * failed call leaves the message unread on screen.
     */
    private void setMessageAsRead(PushInboxMessageFull message) {
        registerDisposable(
                inboxRepository.setMessageAsRead(message.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The index is taken before the flag changes, so the lookup finds
                                // the item as it is stored even if equality uses the read flag. If
                                // a reload has replaced the list in the meantime, pos is -1. The
                                // object is still flagged, but the list is left alone.
                                int pos = list.indexOf(message);
                                message.setRead(true);
                                if (pos >= 0) {
                                    // Writing the same object back at its index is what lets
                                    // ObservableList tell the view that the row changed.
                                    list.set(pos, message);
                                }
                            }
                        })
        );
    }

    /**
     * The parameter shadows the field: this.list is the observable list and list is the response.
     * For example, an empty response sets EMPTY and three messages set READY.
     */
    private void onLoadComplete(List<PushInboxMessageFull> list) {
        this.list.set(list);
        dataState.set(list.isEmpty() ? DataState.EMPTY : DataState.READY);

        if (messageIdToOpen != null) {
            for (PushInboxMessageFull item : list) {
                // Matches on the event id, not the message id, and only the first match is opened.
                if (item.getEventId().equals(messageIdToOpen)) {
                    // Cleared before onItemClick so a later reload can't reopen the same message.
                    messageIdToOpen = null;
                    onItemClick(item);
                    // Reset only after onItemClick. The offer handlers read pushed synchronously
                    // inside that call, so the auto-opened offer gets true and later taps get
                    // false.
                    pushed = false;
                    break;
                }
            }

        }
    }

    /**
     * Reports the failure three ways: the router shows a message, the error is logged, and
     * dataState becomes whatever state DataState derives from the throwable.
     */
    private void onLoadError(Throwable throwable) {
        router.showErrorMessage(throwable);
        Timber.e(throwable, "Can't load inbox messages");
        dataState.set(DataState.fromThrowable(throwable));
    }

    /**
     * The pushed parameter is the value captured when the handler was applied, and the observer
     * uses it too. A NotFoundException hides the progress and sends text to the offer-error
     * stream, bypassing the base error handling. Other errors go to the base observer.
     */
    private Disposable openPersonalOffer(String id, boolean pushed) {
        return inboxRepository.getPersonalSpecials(id, pushed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new ProgressSingleDisposableObserver<PersonalDeal>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(PersonalDeal extra) {
                                super.onSuccess(extra);
                                nextOfferScreen(extra, pushed);
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof NotFoundException) {
                                    hideProgress();
                                    offerErrorSubject.onNext(getString(R.string.personal_offer_not_found));
                                } else {
                                    super.onError(e);
                                }
                            }
                        }
                );
    }

    /**
     * The analytics event is logged before the fetch. It is recorded for every attempt, including
     * ones that end in not-found or another error.
     */
    private Disposable openSpecialOffer(String id, boolean pushed) {
        analytics.log(R.string.SpecialOfferOpened,
                new AnalyticParam(R.string.FromScreen, R.string.Notification_inbox));

        // The third argument is passed as null. Not-found and other errors are split the same way
        // as in openPersonalOffer, but with the special-offer message.
        return newsRepository.getDealerSpecials(id, pushed, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new ProgressSingleDisposableObserver<SpecialDealFeedItem>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(SpecialDealFeedItem extra) {
                                super.onSuccess(extra);
                                nextOfferScreen(extra, pushed);
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof NotFoundException) {
                                    hideProgress();
                                    offerErrorSubject.onNext(getString(R.string.special_offer_not_found));
                                } else {
                                    super.onError(e);
                                }
                            }
                        }
                );
    }

    /**
     * Shared by both offer handlers, so PersonalDeal and SpecialDealFeedItem both reach it as
     * FeedItem. It is protected, so a subclass can override it to change where offers open.
     */
    protected void nextOfferScreen(FeedItem feedItem, boolean pushed) {
        router.navigateTo(Screens.INBOX.createSpecialOffer(feedItem, pushed));
    }

}
