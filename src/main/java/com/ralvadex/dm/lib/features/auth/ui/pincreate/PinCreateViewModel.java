/*
 * Drives PIN creation. submitPin sends the PIN through PinCreateConsumer; on success it attaches
 * the PIN via PinFingerPrintHandler, replaces the screen with the one returned, and logs whether
 * attachment was enabled. VIN_INCORRECT failures and mismatches reported by the view are pushed
 * through two PublishSubjects that the fragment observes. All navigation goes through MainRouter.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import com.melvitec.sdk.model.UserSetPinErrorCode;
import com.melvitec.sdk.model.UserSetPinResponseError;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class PinCreateViewModel extends BaseViewModel {

    @Inject Analytics analytics;

    /**
     * PublishSubjects keep no past values, so an error emitted while nothing is subscribed is
     * lost.
     */
    private final PublishSubject<UserSetPinErrorCode> setPinErrorSubject = PublishSubject.create();
    private final PublishSubject<PinsNotMatchError> pinsNotMatchErrorSubject = PublishSubject.create();

    private final PinCreateConsumer pinCreateConsumer;
    private final MainRouter router;
    private final PinFingerPrintHandler pinFingerPrintHandler;

    @Inject
    public PinCreateViewModel(BaseActivity baseActivity,
                              AccessManager accessManager,
                              MainRouter router,
                              PinCreateConsumer pinCreateConsumer,
                              PinFingerPrintHandler pinFingerPrintHandler) {
        super(baseActivity, accessManager);
        this.pinCreateConsumer = pinCreateConsumer;
        this.router = router;
        this.pinFingerPrintHandler = pinFingerPrintHandler;
    }

    public Observable<UserSetPinErrorCode> getSetPinError() {
        // hide() exposes only the Observable side, so subscribers cannot cast it back and emit.
        return setPinErrorSubject.hide();
    }

    /**
     * The baseActivity argument is used only on the success path, while the progress observer
     * takes getBaseActivity() from the base class.
     */
    public void submitPin(BaseActivity baseActivity, String pin) {
        registerDisposable(pinCreateConsumer.submitNewPin(pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {

                    @Override
                    public void onSuccess(ScreenStruct screenStruct) {
                        super.onSuccess(screenStruct);
                        // The super call runs first, then onPinAuthSuccess, which subclasses
                        // override to add steps before the shared ones.
                        onPinAuthSuccess(baseActivity, pin, screenStruct);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Only UserSetPinResponseError with code VIN_INCORRECT reaches the
                        // fragment; other codes and other exception types are not re-emitted here.
                        if (e instanceof UserSetPinResponseError) {
                            UserSetPinErrorCode errorCode = ((UserSetPinResponseError) e).getCode();

                            if (errorCode == UserSetPinErrorCode.VIN_INCORRECT) {
                                setPinErrorSubject.onNext(errorCode);
                            }
                        }
                    }
                }));
    }

    public void onErrorClose() {
        // Called after the user closes the set-PIN error dialog; it unwinds to the KEY_VIN screen.
        router.backTo(Screens.AUTH.KEY_VIN);
    }

    protected void onPinAuthSuccess(BaseActivity baseActivity, String pin, ScreenStruct screenStruct) {
        // Routing and logging wait for the handler's callback, so the screen is replaced only once
        // it reports whether fingerprint use was enabled.
        pinFingerPrintHandler.attachPin(baseActivity, pin, isEnabled -> {
            router.replaceScreen(screenStruct);
            // For example, isEnabled true logs Status as OK, and false logs Failed.
            int resultRes = isEnabled ? R.string.OK : R.string.Failed;
            analytics.log(R.string.SignUp_PinCreating_TouchIDAllowed, new AnalyticParam(R.string.Status, resultRes));
        });
    }

    public void onBackPressed() {
        router.exit();
    }

    public void onPinsNotMatch() {
        // Each mismatch emits a fresh marker object; subscribers only need the event itself.
        pinsNotMatchErrorSubject.onNext(PinsNotMatchError.create());
    }

    public Observable<PinsNotMatchError> getPinsNotMatchObservable() {
        return pinsNotMatchErrorSubject.hide();
    }
}
