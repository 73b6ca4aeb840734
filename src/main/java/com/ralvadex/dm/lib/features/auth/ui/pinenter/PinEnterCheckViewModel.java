/*
 * PIN check variant that routes the close button and session-token errors to logout, shows
 * fingerprint only when the base class allows it and the handler reports it activated, and builds
 * a personalised title from the FIRST_NAME argument.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import android.os.Bundle;

import com.melvitec.sdk.model.PinAuthErrorCode;
import com.melvitec.sdk.model.PinAuthResponseError;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import java.util.Locale;

import javax.inject.Inject;

public class PinEnterCheckViewModel extends PinEnterViewModel {

    /**
     * Kept in a field as well as passed to super, because isFingerPrintEnabled queries it
     * directly.
     */
    private final PinFingerPrintHandler pinFingerPrintHandler;
    private final LogoutConsumer logoutConsumer;

    @Inject
    public PinEnterCheckViewModel(
            BaseActivity context,
            AccessManager accessManager,
            PinEnterConsumer pinEnterConsumer,
            MainRouter router,
            PinFingerPrintHandler pinFingerPrintHandler,
            LogoutConsumer logoutConsumer,
            Analytics analytics,
            ResourcesProvider resources) {
        super(context, accessManager, pinEnterConsumer, router, pinFingerPrintHandler, analytics, resources);
        this.pinFingerPrintHandler = pinFingerPrintHandler;
        this.logoutConsumer = logoutConsumer;
    }

    @Override
    public NavigationButtonState getNavigationButtonState() {
        return NavigationButtonState.CLOSE;
    }

    @Override
    public boolean isFingerPrintEnabled() {
        // Both conditions must hold; super is evaluated first, so the handler is not queried when
        // the base already returns false.
        return super.isFingerPrintEnabled() && pinFingerPrintHandler.isFingerPrintActivated();
    }

    @Override
    public void close() {
        logoutConsumer.onLogout();
    }

    @Override
    protected void onPinError(Throwable error) {
        if (error instanceof PinAuthResponseError) {
            // A SESSION_TOKEN_INCORRECT auth error logs the user out and skips the base error
            // handling; any other error, including other PinAuthResponseError codes, falls through
            // to super.
            if (((PinAuthResponseError)error).getCode() == PinAuthErrorCode.SESSION_TOKEN_INCORRECT) {
                logoutConsumer.onLogout();
                return;
            }
        }
        super.onPinError(error);
    }

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // With a null bundle the name stays the empty string; with a bundle, the value comes from
        // the FIRST_NAME key.
        String firstName = "";
        if (bundle != null) {
            firstName = bundle.getString("FIRST_NAME");
        }
        // Pushed after super.init returns, replacing the value the title subject held before;
        // formatting uses the device's default locale.
        titleSubject.onNext(String.format(Locale.getDefault(), resources.getString(R.string.enter_your_pin_name), firstName));
    }
}
