/*
 * PIN entry variant for sign-in that keeps the base success, error and fingerprint handling and
 * logs an analytics event after each.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import android.text.TextUtils;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import javax.inject.Inject;

public class PinEnterRegisterViewModel extends PinEnterViewModel {

    @Inject
    public PinEnterRegisterViewModel(
            BaseActivity context,
            AccessManager accessManager,
            PinEnterConsumer pinEnterConsumer,
            MainRouter router,
            PinFingerPrintHandler pinFingerPrintHandler,
            Analytics analytics,
            ResourcesProvider resources) {
        super(context, accessManager, pinEnterConsumer, router, pinFingerPrintHandler, analytics, resources);
        titleSubject.onNext(resources.getString(R.string.enter_your_pin));
    }

    @Override
    protected void onPinSuccess(BaseActivity context, String enteredPin, ScreenStruct screenStruct) {
        // The event is logged after the base success handling, so it is recorded only if super
        // returns without throwing.
        super.onPinSuccess(context, enteredPin, screenStruct);
        analytics.log(R.string.SignIn_PIN_CorrectPIN);
    }

    @Override
    protected void onPinError(Throwable error) {
        // Every error passed here is logged as a wrong PIN, whatever its cause.
        super.onPinError(error);
        analytics.log(R.string.SignIn_PIN_WrongPIN);
    }

    @Override
    protected void onFingerPrintPin(BaseActivity context, String enteredPin) {
        super.onFingerPrintPin(context, enteredPin);
        // A null or empty PIN from the fingerprint path is logged as a failed fingerprint and any
        // other value as a success; TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(enteredPin)) {
            analytics.log(R.string.SignIn_TouchID_TouchIDOK);
        } else {
            analytics.log(R.string.SignIn_TouchID_TouchIDFailed);
        }
    }

}
