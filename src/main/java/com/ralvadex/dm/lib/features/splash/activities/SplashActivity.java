/*
 * Hosts the splash flow. It draws the window edge to edge and, on a fresh start, shows the splash
 * screen through the injected router. After authentication succeeds it asks the consents
 * repository whether a consent is still missing, and the answer picks the next screen: a PUSH
 * extra goes to RouteHandlers, otherwise the start screen for the user's role opens, inside the
 * consents screen when consent is needed. A security report logs each detected condition to
 * analytics and switches to the unsupported-customer screen if the check fails.
 */
package com.ralvadex.dm.lib.features.splash.activities;

import android.os.Bundle;
import android.view.View;

import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.notifications.RouteHandlers;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.utils.RootUtils;
import com.ralvadex.dm.lib.commons.sys.utils.SecureUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.splash.routing.SplashNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class SplashActivity extends BaseActivity {

    @Inject
    SplashNavigator splashNavigator;
    @Inject
    MainRouter mainRouter;
    @Inject
    ConsentsRepositoryRx consentRepository;
    @Inject
    RouteHandlers routeHandlers;
    @Inject
    AppConfig appConfig;
    @Inject
    AccessManager accessManager;
    @Inject
    SecureUtils secureUtils;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Splash;
    }

    @Override
    protected boolean isSystemActivity() {
        return true;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getSplashModule(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout-stable and fullscreen bits are ORed into the current visibility flags rather
        // than replacing them, so any bits already set on the decor view stay set.
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(flags);

        // The injected splashNavigator and mainRouter are used only after this call.
        super.onCreate(savedInstanceState);
        setNavigator(splashNavigator);
        // A non-null state means the activity is being recreated, so the splash screen is not
        // replaced a second time over the restored one.
        if (savedInstanceState == null) {
            mainRouter.replaceScreen("KEY_SPLASH");
        }
    }

    /**
     * Each condition in the report is logged as its own event under one event name, with a
     * different Type value, so a single check can log up to four events. Only isCheckFailed
     * decides whether the screen changes, not these four flags.
     */
    @Override
    protected void checkDeviceRooted() {
        SecureUtils.SecurityReport result = secureUtils.checkSecure(false);

        if (result.rootType != RootUtils.RootType.NONE) {
            analytics.log(R.string.Security_Checks_RootDetected,
                    new AnalyticParam(R.string.Type, result.rootType.valueId));
        }
        if (result.isDebuggerOn) {
            analytics.log(R.string.Security_Checks_RootDetected,
                    new AnalyticParam(R.string.Type, R.string.AttachedDebugger));
        }
        if (result.isEmulator) {
            analytics.log(R.string.Security_Checks_RootDetected,
                    new AnalyticParam(R.string.Type, R.string.RunOnEmulator));
        }
        if (result.isRuntimeModificationToolDetected) {
            analytics.log(R.string.Security_Checks_RootDetected,
                    new AnalyticParam(R.string.Type, R.string.RuntimeModification));
        }

        if (result.isCheckFailed()) {
            mainRouter.replaceScreen("KEY_UNSUPPORTED_CUSTOMER");
        }
    }

    @Override
    protected void onSuccessAuth() {
        super.onSuccessAuth();
        // An error from the consent lookup becomes false, so a failed lookup still moves on as if
        // no consent were missing. Results are delivered on the main thread because nextScreen
        // replaces screens, and registerDisposable takes ownership of the subscription.
        registerDisposable(
                consentRepository.hasNonConsented(true)
                    .onErrorReturnItem(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::nextScreen, Timber::e)
        );
    }

    /**
     * With needsConsent false and a PUSH extra present, RouteHandlers routes the push and the
     * method returns before any start screen is computed. With needsConsent true, the consents
     * screen gets the start screen's key and the PUSH extra, which is null when there is none.
     * With false and no PUSH extra, the start screen for the role replaces the splash.
     */
    private void nextScreen(boolean needsConsent){

        if (!needsConsent && getIntent().hasExtra("PUSH")) {
            Push push = (Push) getIntent().getSerializableExtra("PUSH");
            routeHandlers
                    .handle(push)
                    .go(this);
            return;
        }
        ScreenStruct startScreen = Screens.getStartScreen(
                AppConfigExt.getDefaultMenuItemByUserRole(appConfig, accessManager.getUserRole()));

        if (needsConsent) {
            mainRouter.replaceScreen(
                    Screens.CONSENTS.createConsents(
                            startScreen.screenKey,
                            (Push) getIntent().getSerializableExtra("PUSH")));
        } else {
            mainRouter.replaceScreen(startScreen);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    /**
     * Back moves the whole task to the background instead of finishing the activity, so the splash
     * cannot be backed out of.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
