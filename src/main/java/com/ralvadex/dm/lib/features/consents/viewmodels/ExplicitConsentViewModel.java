/*
 * Drives the explicit-consent screen. On creation it reads unconfirmed consents, using the cached
 * copy first and a forced reload if that is empty. It turns them into a flat list of section
 * titles, consent items and an accept button that the UI observes, with data and loading states
 * exposed as Rx observables. On accept it converts the list items back into edit models, patches
 * them, refreshes consents and user settings, and then leaves the screen by a push route, a named
 * next screen or an OK result. Subscriptions are registered with the base class and observed on
 * the main thread.
 */
package com.ralvadex.dm.lib.features.consents.viewmodels;

import android.app.Activity;
import android.content.Intent;

import com.melvitec.sdk.model.CommunicationChannelConsent;
import com.melvitec.sdk.model.CommunicationChannelConsentEdit;
import com.melvitec.sdk.model.DeviceConsent;
import com.melvitec.sdk.model.DeviceConsentEdit;
import com.melvitec.sdk.model.ExplicitConsent;
import com.melvitec.sdk.model.ExplicitConsentEdit;
import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.consents.model.UnconfirmedConsents;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button.ButtonTitle;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.notifications.RouteHandlers;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.consents.models.DeviceExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.models.ExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.models.ExplicitConsentType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ExplicitConsentViewModel extends BaseViewModel {

    /**
     * This field is set by field injection after the constructor returns, so it is not yet
     * available during the constructor's own init call.
     */
    @Inject
    MainRouter mainRouter;

    private final ConsentsRepositoryRx consentRepository;
    private final UserRepositoryRx userRepository;
    private final RouteHandlers routeHandlers;

    /**
     * A mixed item list that the screen renders: ListTitle, ExplicitConsentItem,
     * DeviceExplicitConsentItem, CommunicationChannelConsent and ButtonTitle objects.
     * onAcceptButtonClick reads it back by type.
     */
    private ObservableList<Object> listOfConsents = new ObservableList<>();
    /**
     * This is true only while the accept chain is running. It starts as false, so new subscribers
     * get a value at once.
     */
    private BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(false);

    @Inject
    ExplicitConsentViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            ConsentsRepositoryRx consentRepository,
            UserRepositoryRx userRepository,
            RouteHandlers routeHandlers
    ) {
        super(activity, accessManager);
        this.consentRepository = consentRepository;
        this.userRepository = userRepository;
        this.routeHandlers = routeHandlers;
        // init runs from the constructor, so loading begins as soon as the view model exists.
        init();
    }

    public ObservableList<Object> getObservableList() {
        return listOfConsents;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public Observable<Boolean> getLoading() {
        // hide() exposes the subject as a plain Observable, so callers can read it but cannot push
        // values into it.
        return loading.hide();
    }

    /**
     * A non-empty cached result is shown without a network call. A failure is logged and turned
     * into the data state by onLoadError.
     */
    public void init() {
        // Check cached unconfirmed consents first; if there are none, force a reload
        dataState.set(DataState.LOADING);
        registerDisposable(consentRepository
                .getUnconfirmedConsents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<UnconfirmedConsents>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(UnconfirmedConsents consents) {
                        super.onSuccess(consents);
                        // For example, if the cache is empty, loadData forces a reload, and if
                        // that is also empty, onLoadComplete leaves the screen.
                        if (!consents.hasUnconfirmedConcents()) {
                            loadData();
                        } else {
                            initUnconformedConsents(consents);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError(e);
                    }
                }));
    }

    /**
     * Walks listOfConsents once and sorts each consent into one of three edit lists by its type.
     * Titles and the button match neither check and are skipped.
     */
    public void onAcceptButtonClick() {
        // Patch unconfirmed consents
        List<ExplicitConsentEdit> userConsentsList = new ArrayList<>();
        List<DeviceConsentEdit> deviceConsentsList = new ArrayList<>();
        List<CommunicationChannelConsentEdit> communicationConsentsList = new ArrayList<>();
        // Generate list updated items
        for (Object object : listOfConsents) {
            if (object instanceof CommunicationChannelConsent) {
                CommunicationChannelConsent channelConsent = (CommunicationChannelConsent) object;
                // Convert to edit model
                CommunicationChannelConsentEdit channelConsentEdit = new CommunicationChannelConsentEdit();

                channelConsentEdit.setName(channelConsent.getName());
                // A consent the user never set (value null) is sent with its default value in
                // place of null. The same rule is used for user and device consents below.
                channelConsentEdit.setValue(channelConsent.isValue() == null ? channelConsent.isDefaultValue() : channelConsent.isValue());

                communicationConsentsList.add(channelConsentEdit);
            }
            // Any ExplicitConsentItem whose type is not USER must be a DeviceExplicitConsentItem,
            // since it is cast without a further check.
            if (object instanceof ExplicitConsentItem) {
                ExplicitConsentItem explicitConsentItem = (ExplicitConsentItem) object;
                if (explicitConsentItem.getType() == ExplicitConsentType.USER) {
                    ExplicitConsent explicitConsent = explicitConsentItem.getConsent();
                    // Convert to edit model
                    ExplicitConsentEdit userConsentEdit = new ExplicitConsentEdit();
                    userConsentEdit.setName(explicitConsent.getName());
                    userConsentEdit.setValue(explicitConsent.isValue() == null ? explicitConsent.isDefaultValue() : explicitConsent.isValue());
                    userConsentsList.add(userConsentEdit);
                } else {
                    // Get and prepare device consent
                    DeviceExplicitConsentItem deviceExplicitConsentItem = (DeviceExplicitConsentItem) object;
                    String deviceNumber = deviceExplicitConsentItem.getDeviceNumber();
                    ExplicitConsent explicitConsent = deviceExplicitConsentItem.getConsent();
                    ExplicitConsentEdit deviceConsentEdit = new ExplicitConsentEdit();
                    deviceConsentEdit.setName(explicitConsent.getName());
                    deviceConsentEdit.setValue(explicitConsent.isValue() == null ? explicitConsent.isDefaultValue() : explicitConsent.isValue());
                    // Check is device exist in list
                    DeviceConsentEdit existingDeviceConsentEdit = null;
                    // Consents are grouped by device number through a linear search for an
                    // existing entry. For example, items for devices A, A and B give two
                    // DeviceConsentEdit entries: A with two consents and B with one.
                    for (DeviceConsentEdit edited : deviceConsentsList) {
                        if (edited.getDeviceNumber().equals(deviceExplicitConsentItem.getDeviceNumber())) {
                            existingDeviceConsentEdit = edited;
                            break;
                        }
                    }
                    if (existingDeviceConsentEdit != null) {
                        existingDeviceConsentEdit.getConsents().add(deviceConsentEdit);
                    } else {
                        DeviceConsentEdit deviceConsentEdit1 = new DeviceConsentEdit();
                        deviceConsentEdit1.setDeviceNumber(deviceNumber);
                        // A new ArrayList wraps the consent because Arrays.asList is fixed-size,
                        // and later consents for the same device are added to this list.
                        deviceConsentEdit1.setConsents(new ArrayList<>(Arrays.asList(deviceConsentEdit)));
                        deviceConsentsList.add(deviceConsentEdit1);
                    }
                }
            }
        }

        // The chain patches first, then refreshes consents, then refreshes user settings. A failed
        // consent refresh is swallowed by onErrorComplete, but a settings error reaches the
        // observer. loading goes true on subscribe and false on completion or error, and
        // showNextScreen runs only when the whole chain completes.
        registerDisposable(consentRepository
                .patchConsents(userConsentsList, deviceConsentsList, communicationConsentsList)
                .andThen(consentRepository
                                .getConsents(true)
                                .ignoreElement()
                                .onErrorComplete()
                )
                .andThen(userRepository
                        .getSettings(true)
                        .ignoreElement()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loading.onNext(true))
                .doOnTerminate(() -> loading.onNext(false))
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showNextScreen();
                    }
                })
        );
    }

    /**
     * Forces a server reload. Unlike init, an empty result here leaves the screen through
     * onLoadComplete rather than reloading again, so init and loadData cannot loop.
     */
    protected void loadData() {
        registerDisposable(consentRepository
                .getUnconfirmedConsents(true)    // Force reload data
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<UnconfirmedConsents>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(UnconfirmedConsents consents) {
                        super.onSuccess(consents);
                        onLoadComplete(consents);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError(e);
                    }
                })
        );
    }

    /**
     * When nothing is left to confirm, the consent list is never shown and the screen is left at
     * once.
     */
    protected void onLoadComplete(UnconfirmedConsents consents) {
        if (!consents.hasUnconfirmedConcents()) {
            showNextScreen();
            return;
        }
        initUnconformedConsents(consents);
    }

    /**
     * The error is logged and mapped to a DataState for the view. The item list is left as it was.
     */
    protected void onLoadError(Throwable throwable) {
        Timber.e(throwable, "Can't load consents list");
        dataState.set(DataState.fromThrowable(throwable));
    }

    /**
     * Exit order: first, a serialized Push extra in the activity's intent is routed through
     * routeHandlers. Otherwise, a KEY_CONSENT_NEXT_SCREEN string replaces the current screen.
     * Otherwise, the activity result is set to RESULT_OK with an empty Intent and the router
     * exits.
     */
    protected void showNextScreen() {
        Intent intent = getActivity().getIntent();

        if (intent.getSerializableExtra("BUNDLE_PUSH") != null) {
            Push push = (Push) intent.getSerializableExtra("BUNDLE_PUSH");
            routeHandlers.handle(push).go(getActivity());

        } else if (intent.getStringExtra("KEY_CONSENT_NEXT_SCREEN") != null) {
            // Go to next screen
            mainRouter.replaceScreen(intent.getStringExtra("KEY_CONSENT_NEXT_SCREEN"));
        } else {
            // Return result to the caller
            Intent data = new Intent();
            getActivity().setResult(Activity.RESULT_OK, data);
            mainRouter.exit();
        }

    }

    /**
     * Builds the list in a fixed order: the notifications title, user consents, and device
     * consents flattened to one item per device and consent pair. Then come the channels title and
     * channels, and the accept button always goes last. For example, one user consent, a device
     * with two consents and no channels give five items: title, one ExplicitConsentItem, two
     * DeviceExplicitConsentItem and the button.
     */
    protected void initUnconformedConsents(UnconfirmedConsents consents) {
        List<Object> itemsList = new ArrayList<>();
        List<ExplicitConsent> userConsents = consents.getUserConsents();
        List<DeviceConsent> deviceConsents = consents.getDeviceConsents();
        // The notifications title is added only when there is at least one user or device consent.
        if (!userConsents.isEmpty() || !deviceConsents.isEmpty()) {
            itemsList.add(new ListTitle(R.string.explicit_consents_notifications_section));
            // Add common consents
            if (!userConsents.isEmpty()) {

                List<Object> consentItems = new ArrayList<>();
                for (ExplicitConsent consent : userConsents) {
                    consentItems.add(new ExplicitConsentItem(consent));
                }
                itemsList.addAll(consentItems);
            }
            // Add device consents
            if (!deviceConsents.isEmpty()) {

                List<Object> consentItems = new ArrayList<>();
                for (DeviceConsent deviceConsent : deviceConsents) {

                    // Create device consents
                    for (ExplicitConsent explicitConsent : deviceConsent.getConsents()) {
                        DeviceExplicitConsentItem item = new DeviceExplicitConsentItem();
                        item.setDeviceNumber(deviceConsent.getDeviceNumber());
                        item.setConsent(explicitConsent);
                        // Add to list
                        consentItems.add(item);
                    }
                }
                itemsList.addAll(consentItems);
            }
        }
        List<CommunicationChannelConsent> channels = consents.getCommunicationChannels();
        if (!channels.isEmpty()) {
            itemsList.add(new ListTitle(R.string.explicit_consents_communication_channels_section));
            // Channels are added as raw model objects, which is why onAcceptButtonClick checks for
            // CommunicationChannelConsent directly.
            itemsList.addAll(channels);
        }

        // Add accept button
        itemsList.add(new ButtonTitle(getString(R.string.explicit_consents_accept)));

        // Fill data
        listOfConsents.set(itemsList);

        // READY is set only after the new items have been placed in listOfConsents.
        dataState.set(DataState.READY);
    }

}
