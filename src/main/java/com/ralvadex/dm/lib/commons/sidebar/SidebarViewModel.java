/*
 * Drives the navigation sidebar: it turns repository data into observable state for the view and
 * routes menu, header and footer clicks to screens. init subscribes to the user role, the current
 * vehicle and the app settings, and pushes their values into BehaviorSubjects. The public getters
 * and the combined streams isRsaAvailable, getMenuItems and isSettingsAlert read from those
 * subjects, so init must run before those streams can emit, because several subjects start empty.
 * Every subscription is handed to registerDisposable. Each vehicle update may also open a
 * membership or proof-of-ownership notification, and it triggers a device-information lookup that
 * decides whether location tracking counts as enabled.
 */
package com.ralvadex.dm.lib.commons.sidebar;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.MenuItem;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AvailableFeatures;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.model.WebView;
import com.melvitec.sdk.model.WebViewType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.function.Supplier;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.model.ext.WebViewExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorage;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;
import com.ralvadex.dm.lib.features.rcc.models.DeviceState;
import com.ralvadex.dm.lib.features.roadassist.models.RsaLogic;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class SidebarViewModel extends BaseViewModel {
    @Inject Analytics analytics;
    @Inject SidebarFeatureToggle featureToggle;
    /**
     * These three are set by the member injector after construction, so they are null inside the
     * constructor and in anything it calls.
     */
    @Inject AppConfig appConfig;

    private final ApplicationRepositoryRx appRepository;
    private final MembershipStorage membershipStorage;
    private final ProofOfOwnershipStorage proofOfOwnershipStorage;
    private final MainRouter router;
    private final ApiRemoto remotoApi;
    private final AccessManager accessManager;
    private final InboxRepositoryRx inboxRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final NscIdProvider nscIdProvider;

    /**
     * Role and vehicle have defaults, so onHeaderClick can call getValue() and use the result
     * without a null check even before init's streams deliver.
     */
    private final BehaviorSubject<UserRole> userRoleSubject = BehaviorSubject.createDefault(UserRole.UNKNOWN);
    private final BehaviorSubject<UserVehicle> userVehicleSubject = BehaviorSubject.createDefault(UserVehicle.NULL);
    /**
     * These subjects start empty, and combineLatest emits nothing until every subject it combines
     * holds a value.
     */
    private final BehaviorSubject<VehicleAccessType> accessTypeSubject = BehaviorSubject.create();
    private final BehaviorSubject<AppInfo> appInfoSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> rsaProviderEnabledSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> callServicesEnabledSubject = BehaviorSubject.create();
    private final BehaviorSubject<MembershipState> membershipStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<ProofOfOwnershipUserStatus> ownershipUserStatusSubject = BehaviorSubject.create();
    /**
     * Defaults to true so that RSA availability can be computed before any device lookup finishes;
     * updateDeviceInfo overwrites it for each vehicle emission.
     */
    private final BehaviorSubject<Boolean> locationTrackingEnabledSubject = BehaviorSubject.createDefault(true);

    /**
     * Stores a Supplier per menu id, so each selection builds a fresh ScreenStruct instead of
     * reusing one.
     */
    private final Map<Integer, Supplier<ScreenStruct>> navItemToScreenStruct = new HashMap<>();
    /**
     * Maps a menu id to the string resource logged as the analytics type. nav_settings has no
     * entry, so selecting settings navigates without logging.
     */
    private final SparseIntArray itemTypeMapping = new SparseIntArray();

    @Inject
    public SidebarViewModel(BaseActivity activity, ApiRemoto remotoApi, AccessManager accessManager,
                            InboxRepositoryRx inboxRepository, MainRouter router,
                            ApplicationRepositoryRx appRepository, MembershipStorage membershipStorage,
                            ProofOfOwnershipStorage proofOfOwnershipStorage,
                            VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                            NscIdProvider nscIdProvider) {
        super(activity, accessManager);
        this.accessManager = accessManager;
        this.inboxRepository = inboxRepository;
        this.router = router;
        this.appRepository = appRepository;
        this.membershipStorage = membershipStorage;
        this.proofOfOwnershipStorage = proofOfOwnershipStorage;
        this.remotoApi = remotoApi;
        this.userVehiclesRepository = userVehiclesRepository;
        this.nscIdProvider = nscIdProvider;

        // initNavItemToScreenStructMap is protected and is called from the constructor, so a
        // subclass override runs before that subclass's own field initialisers.
        initNavItemToScreenStructMap(navItemToScreenStruct);
        initItemTypeMapping(itemTypeMapping);
    }

    /**
     * Not called from the constructor; whoever owns the view model must call it once before
     * observing the streams below.
     */
    protected void init() {
        registerDisposable(accessManager.observeUserRole()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(role -> Timber.d(role.toString()))
                .subscribe(userRoleSubject::onNext, Timber::e));
        // For each current-vehicle emission, checkStateNotification and then updateDeviceInfo run
        // before the subscriber fans the vehicle's fields out into the subjects.
        registerDisposable(userVehiclesRepository.observeCurrentUserVehicle()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::checkStateNotification)
                .doOnNext(this::updateDeviceInfo)
                .subscribe(opt -> {
                    if (opt.isPresent()) {
                        UserVehicle vehicle = opt.get();
                        accessTypeSubject.onNext(vehicle.getAccessType());
                        // A vehicle without membership is published as NONE, so isSettingsAlert
                        // still receives a value.
                        if (vehicle.getMembership() != null) {
                            membershipStateSubject.onNext(vehicle.getMembership().getState());
                        } else {
                            membershipStateSubject.onNext(MembershipState.NONE);
                        }
                        ownershipUserStatusSubject.onNext(vehicle.getProofOfOwnershipStatus());
                        userVehicleSubject.onNext(vehicle);
                    } else {
                        // With no vehicle, access is published as MASTER and both statuses as
                        // NONE; in isSettingsAlert the NONE values keep the alert false even
                        // though the type matches.
                        accessTypeSubject.onNext(VehicleAccessType.MASTER);
                        membershipStateSubject.onNext(MembershipState.NONE);
                        ownershipUserStatusSubject.onNext(ProofOfOwnershipUserStatus.NONE);
                        userVehicleSubject.onNext(UserVehicle.NULL);
                    }
                }, Timber::e));

        // The two flags are published in doOnSuccess, before appInfoSubject receives the same
        // AppInfo. If the fetch fails, the error is only logged and all three subjects stay empty,
        // so isRsaAvailable and getMenuItems never emit.
        registerDisposable(
                appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(info -> {
                            rsaProviderEnabledSubject.onNext(info.isRsaProviderEnabled());
                            callServicesEnabledSubject.onNext(info.isCallServicesEnabled());
                        })
                        .subscribe(appInfoSubject::onNext, Timber::e)
        );
    }

    /**
     * The same ids are keys in itemTypeMapping for analytics; nav_settings appears only here.
     */
    protected void initNavItemToScreenStructMap(Map<Integer, Supplier<ScreenStruct>> navItemToScreenStruct) {
        navItemToScreenStruct.put(R.id.nav_rcc, Screens.RCC::createRcc);
        navItemToScreenStruct.put(R.id.nav_inbox, Screens.INBOX::createInbox);
        navItemToScreenStruct.put(R.id.nav_dashboard, Screens.DASHBOARD::createDashboard);
        navItemToScreenStruct.put(R.id.nav_history, Screens.TELEMATICS::createHistory);
        navItemToScreenStruct.put(R.id.nav_dealers, Screens.DEALERS::createDealers);
        navItemToScreenStruct.put(R.id.nav_help_and_support, Screens.HELP_AND_SUPPORT::createHelpAndSupport);
        navItemToScreenStruct.put(R.id.nav_settings, Screens.SETTINGS::createSettings);
    }

    private void initItemTypeMapping(SparseIntArray itemTypeMapping) {
        itemTypeMapping.put(R.id.nav_inbox, R.string.Inbox);
        itemTypeMapping.put(R.id.nav_dealers, R.string.Dealers);
        itemTypeMapping.put(R.id.nav_help_and_support, R.string.Help_and_support);
        itemTypeMapping.put(R.id.nav_dashboard, R.string.Dashboard);
        itemTypeMapping.put(R.id.nav_rcc, R.string.Remote_control);
        itemTypeMapping.put(R.id.nav_history, R.string.History);
    }

    /**
     * Unlike getUserVehicle, this returns the subject itself without hide(); getMenuItems
     * subscribes through this getter.
     */
    public BehaviorSubject<UserRole> getUserRole() {
        return userRoleSubject;
    }

    public Observable<Integer> getUnreadMessagesCount() {
        return inboxRepository.observeUnreadCount();
    }

    public Observable<UserVehicle> getUserVehicle() {
        // hide() exposes only the Observable side; a new subscriber first receives the latest
        // vehicle, initially UserVehicle.NULL.
        return userVehicleSubject.hide();
    }

    /**
     * Logging and navigation are independent checks. For example, nav_inbox logs and navigates,
     * nav_settings navigates without logging, and an unknown id does neither and returns false.
     * The method returns true only when a screen was replaced.
     */
    protected boolean onNavigationItemSelected(MenuItem item) {
        if (itemTypeMapping.indexOfKey(item.getItemId()) >= 0) {
            analytics.log(R.string.SideMenu_SideMenu_ItemPushed,
                    new AnalyticParam(R.string.Type, itemTypeMapping.get(item.getItemId())));
        }
        if (navItemToScreenStruct.containsKey(item.getItemId())) {
            // containsKey is checked first because get returns null for an unmapped id, and
            // calling get() on that null would throw.
            ScreenStruct screenStruct = navItemToScreenStruct.get(item.getItemId()).get();
            router.replaceScreen(screenStruct);
            return true;
        }
        return false;
    }

    public void onCarMenuClick() {
        router.replaceScreen(Screens.CAR_SCREENS.createMyCars());
    }

    /**
     * Registered users without a vehicle go to the connect flow or to add-by-VIN, depending on the
     * app settings. Registered users with a vehicle get its car profile. Everyone else is logged
     * out and sent to registration.
     */
    public void onHeaderClick() {
        UserRole role = userRoleSubject.getValue();
        UserVehicle vehicle = userVehicleSubject.getValue();

        if (role.isRegisteredUser()) {
            if (vehicle.isNull()) {
                // Settings are fetched again here instead of being read from appInfoSubject, so
                // this works even if init's fetch failed. The result is mapped to whether the
                // features equal TELEMATICS_AND_CUSTOMER_RETENTION.
                registerDisposable(
                        appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                                .map(AppInfo::getAvailableFeatures)
                                .map(featuresRemote -> featuresRemote == AvailableFeatures.TELEMATICS_AND_CUSTOMER_RETENTION)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DefaultDisposableSingleObserver<Boolean>(getBaseActivity(), getAccessManager()) {
                                    @Override
                                    public void onSuccess(Boolean applicationInfo) {
                                        // super.onSuccess runs first so that the base observer's
                                        // own handling still happens before routing.
                                        super.onSuccess(applicationInfo);
                                        if (applicationInfo) {
                                            router.navigateTo(Screens.CAR_CONNECT.createConnectionType());
                                            analytics.log(R.string.SideMenu_SideMenu_ItemPushed, new AnalyticParam(R.string.Type, R.string.Connect_your_car));
                                        } else {
                                            router.navigateTo(Screens.CAR_SCREENS.createAddByVinScreen());
                                        }
                                    }
                                })
                );

            } else {
                router.replaceScreen(Screens.CAR_SCREENS.createCarProfileScreen(vehicle));
            }
        } else {
            // Registration starts only after logout completes; if logout fails, the error is only
            // logged and registration is not started.
            registerDisposable(accessManager.logout()
                    .ignoreElement()
                    .subscribe(() -> AuthUtils.startAuthRegistration(getActivity()), Timber::e));
        }
    }

    /**
     * Each present vehicle starts a new device-information request. An error is replaced by an
     * empty DeviceInformation, and firstOrError takes the first item. Tracking counts as enabled
     * only for a non-null state whose moving state is not Untracked, so Untracked or a null state
     * gives false. With no vehicle, it is false.
     */
    protected void updateDeviceInfo(Optional<UserVehicle> userVehicleOpt) {
        if (userVehicleOpt.isPresent()) {
            UserVehicle vehicle = userVehicleOpt.get();
            registerDisposable(remotoApi.deviceInformation(vehicle.getDeviceNumber())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturnItem(new DeviceInformation())
                    .firstOrError()
                    .subscribe(deviceInformation ->
                            locationTrackingEnabledSubject.onNext(
                                    deviceInformation.getState() != null &&
                                            deviceInformation.getState().getMovingState() != DeviceState.MovingState.Untracked
                            ), Timber::e));
        } else {
            locationTrackingEnabledSubject.onNext(false);
        }
    }

    public void onFooterClick() {
        router.replaceScreen(Screens.ROAD_SIDE_ASSISTANCE.createRsa());
    }

    /**
     * Combines six subjects into an RsaLogic, so nothing emits until all six hold values. debounce
     * keeps only the last combination of a burst: when init publishes access type, ownership
     * status and the flags in quick succession, only the final combination is evaluated. RxJava's
     * debounce emits on the computation scheduler unless one is given.
     */
    public Observable<Boolean> isRsaAvailable() {
        return Observable.combineLatest(
                userRoleSubject,
                accessTypeSubject,
                ownershipUserStatusSubject,
                locationTrackingEnabledSubject,
                rsaProviderEnabledSubject,
                callServicesEnabledSubject,
                RsaLogic::new
        )
                .debounce(200, TimeUnit.MILLISECONDS)
                .map(RsaLogic::isAvailable);
    }

    /**
     * Rebuilt whenever the role or the app info changes. The emitted role only triggers the
     * rebuild; the configured groups come from accessManager.getUserRole(). Basic items come
     * first, then sidebar web views, then an EMPTY trailer.
     */
    protected Observable<List<MenuItemViewData>> getMenuItems() {
        return Observable.combineLatest(
                getUserRole(),
                appInfoSubject, (role, info) -> {
                    List<MenuItemViewData> items = new ArrayList<>();
                    // pos runs across all groups and web views. For example, groups [INBOX,
                    // DEALERS] and [SETTINGS] plus one sidebar web view give positions 0, 1 and 2
                    // for the basic items, 3 for the web view and 4 for the empty trailer.
                    int pos = 0;
                    for (List<com.ralvadex.dm.lib.appconfig.model.menu.MenuItem> menuItemGroup : AppConfigExt.getMenuItemsByUserRole(appConfig, accessManager.getUserRole())) {
                        for (com.ralvadex.dm.lib.appconfig.model.menu.MenuItem menuItem : menuItemGroup) {
                            MenuItemViewData.Builder builder = new MenuItemViewData.Builder()
                                    .setType(MenuItemType.BASIC)
                                    .setId(getMenuId(menuItem))
                                    .setPosition(pos)
                                    .setTitle(getString(getMenuTitle(menuItem)))
                                    .setIconResId(getMenuIcon(menuItem));
                            items.add(builder.build());
                            pos++;
                        }
                    }

                    if (info != null && info.getWebViews() != null) {
                        for (WebView webView : info.getWebViews()) {
                            // A web view that is not SIDEBAR, lacks an id, or has a null or empty
                            // name is skipped and takes no position.
                            if (webView.getId() != null && webView.getWebViewType() != null
                                    && webView.getWebViewType() == WebViewType.SIDEBAR
                                    && !Utils.isNullOrEmpty(webView.getName())) {
                                items.add(new MenuItemViewData.Builder()
                                        .setType(MenuItemType.WEB_VIEW)
                                        .setPosition(pos)
                                        .setTitle(webView.getName())
                                        .setIconResId(R.drawable.ic_24_sidebar_web_secondary)
                                        .setIconUrl(WebViewExt.getWebViewIconImage(webView))
                                        .setUrl(webView.getUrl())
                                        .build());
                                pos++;
                            }
                        }

                        // Trailing empty item after the web view entries
                        if (info.getWebViews().size() != 0) {
                            items.add(new MenuItemViewData.Builder()
                                    .setType(MenuItemType.EMPTY)
                                    .setPosition(pos)
                                    .build());
                        }
                    }
                    return items;
                });
    }

    /**
     * True only for MASTER access combined with membership EXPIRED, ABSENT or PROLONGATION, or
     * with ownership status EXPIRED or REQUESTED. For example, MASTER with REQUESTED status and
     * NONE membership gives true, and the same values with another access type give false. Without
     * debounce, it can emit once per subject update while init publishes.
     */
    public Observable<Boolean> isSettingsAlert() {
        return Observable.combineLatest(
                ownershipUserStatusSubject,
                membershipStateSubject,
                accessTypeSubject,
                (status, state, type) ->
                        (state == MembershipState.EXPIRED ||
                                state == MembershipState.ABSENT ||
                                state == MembershipState.PROLONGATION ||
                                status == ProofOfOwnershipUserStatus.EXPIRED ||
                                status == ProofOfOwnershipUserStatus.REQUESTED) &&
                                type == VehicleAccessType.MASTER
        );
    }

    /**
     * getMenuId, getMenuTitle and getMenuIcon map the same config items to an id, a title and an
     * icon. An unlisted item gets 0 from each, and id 0 is in neither map, so selecting it neither
     * logs nor navigates.
     */
    protected int getMenuId(com.ralvadex.dm.lib.appconfig.model.menu.MenuItem item) {
        switch (item) {
            case DEALERS:
                return R.id.nav_dealers;
            case SUPPORT:
                return R.id.nav_help_and_support;
            case INBOX:
                return R.id.nav_inbox;
            case REMOTE_CONTROL:
                return R.id.nav_rcc;
            case DASHBOARD:
                return R.id.nav_dashboard;
            case HISTORY:
                return R.id.nav_history;
            case SETTINGS:
                return R.id.nav_settings;
            default:
                return 0;
        }
    }

    protected int getMenuTitle(com.ralvadex.dm.lib.appconfig.model.menu.MenuItem item) {
        switch (item) {
            case DEALERS:
                return R.string.nav_dealers;
            case SUPPORT:
                return R.string.nav_help_and_support;
            case INBOX:
                return R.string.nav_inbox;
            case REMOTE_CONTROL:
                return R.string.nav_rcc;
            case DASHBOARD:
                return R.string.nav_dashboard;
            case HISTORY:
                return R.string.nav_history;
            case SETTINGS:
                return R.string.nav_settings;
            default:
                return 0;
        }
    }

    protected int getMenuIcon(com.ralvadex.dm.lib.appconfig.model.menu.MenuItem item) {
        switch (item) {
            case DEALERS:
                return R.drawable.ic_24_sidebar_dealers_secondary;
            case SUPPORT:
                return R.drawable.ic_24_sidebar_help_secondary;
            case INBOX:
                return R.drawable.ic_24_sidebar_inbox_secondary;
            case REMOTE_CONTROL:
                return R.drawable.ic_24_sidebar_remote_control_secondary;
            case DASHBOARD:
                return R.drawable.ic_24_sidebar_dashboard_secondary;
            case HISTORY:
                return R.drawable.ic_24_sidebar_history_secondary;
            case SETTINGS:
                return R.drawable.ic_24_sidebar_settings_secondary;
            default:
                return 0;
        }
    }

    /**
     * Runs for every vehicle emission. The membership notification takes priority, so at most one
     * notification screen opens per call, and an absent vehicle opens none.
     */
    protected void checkStateNotification(Optional<UserVehicle> vehicleOptional) {
        boolean forceNotification = false;
        // getExtras returns null when the intent carries no extras, hence the check.
        Bundle bundle = getBaseActivity().getIntent().getExtras();
        if (bundle != null) {
            // The force flag is consumed so it only applies once
            forceNotification = bundle.getBoolean("BUNDLE_FORCE_NOTIFICATION", false);
            getBaseActivity().getIntent().removeExtra("BUNDLE_FORCE_NOTIFICATION");
        }
        if (vehicleOptional.isPresent()) {
            UserVehicle vehicle = vehicleOptional.get();
            if (isNeedMembershipNotificationShow(vehicle)) {
                router.navigateTo(Screens.MEMBERSHIP.openMembershipNotification(vehicle));
            } else if (isNeedPOONotificationShow(vehicle, forceNotification)) {
                router.navigateTo(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(vehicle, true));
            }
        }
    }

    /**
     * Only a MASTER vehicle in PROLONGATION qualifies, at most once per calendar day. A stored
     * date of yesterday gives true, today's date gives false, and a null date counts as never
     * shown. This method only reads the date and does not store it.
     */
    protected boolean isNeedMembershipNotificationShow(UserVehicle userVehicle) {
        boolean isNeedShow = false;
        if (userVehicle.getMembership() == null) {
            return isNeedShow;
        }
        MembershipState submodelMembershipState = userVehicle.getMembership().getState();
        if (submodelMembershipState == MembershipState.PROLONGATION && userVehicle.getAccessType() == VehicleAccessType.MASTER) {
            final LocalDate lastNotificationDate = membershipStorage.getLastNotificationDate();
            isNeedShow = lastNotificationDate == null || LocalDate.now().isAfter(lastNotificationDate);
        }
        return isNeedShow;
    }

    /**
     * Only MASTER vehicles with REQUESTED status qualify; for them, forceNotification overrides
     * the once-per-day date check.
     */
    protected boolean isNeedPOONotificationShow(UserVehicle vehicle, boolean forceNotification) {
        if (vehicle.getAccessType() == VehicleAccessType.MASTER) {
            if (vehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.REQUESTED) {
                LocalDate lastUpdatedPOONotificationDate = proofOfOwnershipStorage.getLastNotificationShowDate();
                boolean shouldShowPoNotification = lastUpdatedPOONotificationDate == null ||
                        org.threeten.bp.LocalDate.now()
                                .isAfter(lastUpdatedPOONotificationDate);
                return forceNotification || shouldShowPoNotification;
            }
        }
        return false;
    }

    /**
     * Basic items built in getMenuItems never set a url; WEB_VIEW items open in the embedded
     * browser if their url is non-empty.
     */
    public boolean openLink(MenuItemViewData menuItemViewData) {
        if (!Utils.isNullOrEmpty(menuItemViewData.getUrl())) {
            router.openEmbeddedBrowser(getContext(), menuItemViewData.getUrl());
            return true;
        }
        return false;
    }

}
