/*
 * PIN entry variant whose title is the plain enter-your-PIN string and whose navigation button is
 * BACK; on a correct PIN it only navigates to the screen struct handed to onPinSuccess.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import javax.inject.Inject;

public class PinEnterChangeViewModel extends PinEnterViewModel {


    @Inject
    public PinEnterChangeViewModel(
            BaseActivity context,
            AccessManager accessManager,
            PinEnterConsumer pinEnterConsumer,
            Analytics analytics,
            MainRouter router,
            PinFingerPrintHandler pinFingerPrintHandler,
            ResourcesProvider resources) {
        super(context, accessManager, pinEnterConsumer, router, pinFingerPrintHandler, analytics, resources);
        titleSubject.onNext(resources.getString(R.string.enter_your_pin));
    }

    @Override
    protected void onPinSuccess(BaseActivity context, String enteredPin, ScreenStruct screenStruct) {
        // Replaces the base success handling; super.onPinSuccess is not called, so only this
        // navigation happens on success.
        router.navigateTo(screenStruct);
    }

    @Override
    public NavigationButtonState getNavigationButtonState() {
        return NavigationButtonState.BACK;
    }
}
