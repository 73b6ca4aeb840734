/*
 * Drives the PIN-changed screen. startCountdown asks PinChangedConsumer for the next screen, waits
 * SCREEN_DELAY_SECONDS after that screen arrives, then navigates there through the router.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinchange;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class PinChangedViewModel extends BaseViewModel {


    private static final int SCREEN_DELAY_SECONDS = 3;
    private final MainRouter router;
    private final PinChangedConsumer pinChangedConsumer;

    @Inject
    public PinChangedViewModel(BaseActivity baseActivity,
                               AccessManager accessManager,
                               MainRouter router,
                               PinChangedConsumer pinChangedConsumer) {
        super(baseActivity, accessManager);
        this.router = router;
        this.pinChangedConsumer = pinChangedConsumer;
    }

    public void startCountdown() {
        registerDisposable(
                pinChangedConsumer.pinChangeCompleted()
                        .delay(SCREEN_DELAY_SECONDS, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(router::navigateTo, Timber::e)
        );
    }

}
