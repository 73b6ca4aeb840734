/*
 * Extends the PIN-creation view model with one extra step on a successful submit: the PIN is first
 * stored through FingerprintRepository. After that, the parent's success steps run unchanged:
 * fingerprint attachment, screen replacement and analytics.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import javax.inject.Inject;

public class PinCreateChangeViewModel extends PinCreateViewModel {

    private final FingerprintRepository fingerprintRepository;

    @Inject
    public PinCreateChangeViewModel(BaseActivity baseActivity,
                                    AccessManager accessManager,
                                    MainRouter router,
                                    PinCreateConsumer pinCreateConsumer,
                                    PinFingerPrintHandler pinFingerPrintHandler,
                                    FingerprintRepository fingerprintRepository) {
        super(baseActivity, accessManager, router, pinCreateConsumer, pinFingerPrintHandler);
        this.fingerprintRepository = fingerprintRepository;
    }

    @Override
    protected void onPinAuthSuccess(BaseActivity baseActivity, String pin, ScreenStruct screenStruct) {
        // Saving before the super call means the repository already holds the PIN when attachPin
        // runs and the screen is replaced.
        fingerprintRepository.saveFingerprint(pin);
        super.onPinAuthSuccess(baseActivity, pin, screenStruct);
    }
}
