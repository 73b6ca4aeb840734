/*
 * Drives the splash screen. init reads the launch extras, lets the access manager resolve the user
 * role, and then runs the app-status check alongside a data load chosen by that role. On the main
 * thread, the resulting status chooses between an unsupported-customer screen, a required-update
 * screen, an optional-update dialog or entering the app. Entering the app in goToApp then picks
 * push routing, PIN confirmation or the auth flow from the role and the session state. The push
 * and country-change fields written in init are the only state carried between these steps.
 */
package com.ralvadex.dm.lib.features.splash.viewmodels;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.AppStatusResponse;
import com.melvitec.sdk.model.AppStatusType;
import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.notifications.RouteHandlers;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.splash.routing.SplashScreens;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SplashViewModel extends BaseViewModel {

    private final AccessManager accessManager;
    private final TechSupportStore techSupportStore;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final MainRouter mainRouter;
    private final RouteHandlers routeHandlers;
    private final SessionManager sessionManager;

    /**
     * Both fields are written only in init and later read by goToApp. Without a bundle, push stays
     * null and isCountryChange stays false.
     */
    private Push              push;
    private boolean           isCountryChange;

    @Inject
    public SplashViewModel(BaseActivity baseActivity,
                           AccessManager accessManager,
                           TechSupportStore techSupportStore,
                           VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                           ApplicationRepositoryRx applicationRepository, MainRouter mainRouter,
                           RouteHandlers routeHandlers, SessionManager sessionManager) {

        super(baseActivity, accessManager);
        this.accessManager = accessManager;
        this.techSupportStore = techSupportStore;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.applicationRepository = applicationRepository;
        this.mainRouter = mainRouter;
        this.routeHandlers = routeHandlers;
        this.sessionManager = sessionManager;
    }

    public void init(@Nullable Bundle data) {
        if (data != null) {
            // A missing push key gives null, which turns off push routing later. A missing country
            // flag reads as false.
            push = (Push) data.getSerializable(SplashScreens.BUNDLE_PUSH);
            isCountryChange = data.getBoolean(SplashScreens.BUNDLE_CHANGE_COUNTRY);
        }

        // The access manager learns whether the screen was opened from a push before it resolves
        // the role that the rest of the chain branches on.
        registerDisposable(accessManager.init(push != null)
                .flatMap(userRole -> {
                    // Potential and registered users load app settings for their national sales
                    // company, while NO_USER loads the list of national sales companies. In both
                    // cases zip keeps only the app status and drops the second value, but a
                    // failure in either request fails the whole chain.
                    if (userRole == UserRole.POTENTIAL_USER || userRole.isRegisteredUser()) {
                        return Single.zip(techSupportStore.checkApp(),
                                applicationRepository.getAppSettings(accessManager.getNationalSalesCompanyId()),
                                (appStatusResponse, appInfo) -> appStatusResponse);
                    } else if (userRole == UserRole.NO_USER) {
                        return Single.zip(techSupportStore.checkApp(),
                                vanillaDictionariesRepository.getNationalSalesCompanies(),
                                (appStatusResponse, appInfo) -> appStatusResponse);
                    } else {
                        // Any other role ends the chain with an error that names the role, so none
                        // of the onSuccess navigation runs.
                        return Single.error(new IllegalStateException("SplashViewModel#init userRole=" + userRole));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<AppStatusResponse>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(AppStatusResponse appStatusResponse) {
                        super.onSuccess(appStatusResponse);
                        // A non-ACTUAL response branches on the status stored in techSupportStore,
                        // not on this response's status. If that stored status matches none of the
                        // three cases, nothing navigates and the splash screen stays up.
                        if (appStatusResponse.getStatus() != AppStatusType.ACTUAL) {
                            switch (techSupportStore.getAppCheckingStatus().getStatus()) {
                                case UNSUPPORTED:
                                    showCustomerUnsupported();
                                    break;
                                case UNSUPPORTED_API_VERSION:
                                    showRequiredUpdateAvailable();
                                    break;
                                case UPDATES_AVAILABLE:
                                    // Only the optional-update path uses the store link from this
                                    // response. updateNewVersion reads the link from
                                    // techSupportStore instead.
                                    showOptionalUpdateAvailable(appStatusResponse.getGooglePlayLink());
                                    break;
                            }
                        } else {
                            goToApp();
                        }
                    }
                }));

    }

    private void showOptionalUpdateAvailable(String url) {
        // The dialog can't be cancelled and doesn't dismiss itself, so only its buttons end it.
        // "Later" dismisses it and enters the app, while "update" opens the store listing and
        // leaves the dialog showing.
        new BaseDialog.Builder(getContext())
                .cancelable(false)
                .autoDismiss(false)
                .icon(getContext().getDrawable(R.drawable.ic_big_refresh))
                .background(ContextCompat.getColor(getContext(), R.color.notify_success))
                .title(getString(R.string.app_status_update_available_title))
                .description(getString(R.string.app_status_update_available_desc))
                .positiveText(R.string.app_status_later).positiveCallback((dialog, which) -> {
                    dialog.dismiss();
                    goToApp();
                })
                .negativeText(R.string.app_status_update)
                .negativeCallback((dialog, which) -> Utils.openAppInGooglePlay(getContext(), url))
                .build()
                .show();
    }

    private void showRequiredUpdateAvailable() {
        mainRouter.replaceScreen(SplashScreens.KEY_EXPIRED_API_VERSION);
    }

    private void showCustomerUnsupported() {
        mainRouter.replaceScreen(SplashScreens.KEY_UNSUPPORTED_CUSTOMER);
    }

    private void goToApp() {
        // This runs first on every path, before any routing choice.
        DmApplication.getApp().setBG(true);

        // A push is routed only for a registered user with a live session. For example, a
        // registered user whose session has ended and who has a push falls through to the next
        // branch, so the push is not handled here.
        if (push != null && accessManager.getUserRole().isRegisteredUser() && !sessionManager.isSessionEnded()) {
            routeHandlers.handle(push).go(getContext());
        } else if (accessManager.getUserRole() == UserRole.POTENTIAL_USER ||
                (accessManager.getUserRole().isRegisteredUser() && sessionManager.isSessionEnded())) {
            // Potential users, and registered users whose session has ended, confirm their PIN
            // instead of starting the auth flow.
            AuthUtils.startPinConfirmation(getBaseActivity());
        } else {
            Bundle authFlowBundle = new Bundle();
            // Every remaining role, NO_USER included, starts the auth flow with the country-change
            // flag. The result comes back under REQUEST_CODE_SPLASH_AUTH.
            mainRouter.navigateToWithResult(Screens.AUTH.createAuthFlow(isCountryChange), BaseActivity.REQUEST_CODE_SPLASH_AUTH);
        }
    }

    public void updateNewVersion() {
        // When there is no stored checking status, null is passed as the url.
        final String url = techSupportStore.getAppCheckingStatus() != null ? techSupportStore.getAppCheckingStatus().getGooglePlayLink() : null;
        Utils.openAppInGooglePlay(getContext(), url);
    }

}
