/*
 * PIN entry variant for account deletion: its title is the deleting-account string, and after a
 * correct PIN it logs out through the access manager, then on the main thread clears the
 * dictionaries repository and calls UIUtils.startClearApp.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PinEnterDeleteUserViewModel extends PinEnterViewModel {

    /**
     * Kept locally because onPinSuccess needs it; the base class receives the same instance.
     */
    private final AccessManager accessManager;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

    @Inject
    public PinEnterDeleteUserViewModel(
            BaseActivity context,
            AccessManager accessManager,
            PinEnterConsumer pinEnterConsumer,
            MainRouter router,
            PinFingerPrintHandler pinFingerPrintHandler,
            Analytics analytics,
            ResourcesProvider resources,
            VanillaDictionariesRepositoryRx vanillaDictionariesRepository
    ) {
        super(context, accessManager, pinEnterConsumer, router, pinFingerPrintHandler, analytics, resources);
        titleSubject.onNext(resources.getString(R.string.deleting_account_title));
        this.accessManager = accessManager;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
    }

    /**
     * Does not call super, so the entered PIN and the screen struct are ignored and success always
     * leads to logout.
     */
    @Override
    protected void onPinSuccess(BaseActivity context, String enteredPin, ScreenStruct screenStruct) {
        // The subscription is registered so it is disposed with the view model; the emitted role
        // is unused, and a logout error is only logged via Timber, with no navigation.
        registerDisposable(accessManager.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((role) -> {
                    // The repository is cleared before startClearApp is called.
                    vanillaDictionariesRepository.clear();
                    UIUtils.startClearApp(context, null);
                }, Timber::e)
        );
    }
}
