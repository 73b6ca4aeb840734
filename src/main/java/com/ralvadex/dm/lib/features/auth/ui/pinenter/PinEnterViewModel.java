/*
 * Drives a PIN entry screen and reports results to the view through Rx streams. init reads two
 * feature flags from the screen arguments; until it runs, both flags stay false. submitPin sends
 * the PIN through the consumer's Single on the main thread. On success it emits true, passes the
 * PIN to the fingerprint handler, then navigates to the returned screen. On failure it emits false
 * and, for PIN-auth errors, publishes the error code. A fingerprint request feeds the recovered
 * PIN back into submitPin, and forgotPin navigates to whatever screen the consumer returns.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.model.PinAuthErrorCode;
import com.melvitec.sdk.model.PinAuthResponseError;
import com.melvitec.sdk.model.UserUpdateErrorCode;
import com.melvitec.sdk.model.UserUpdateErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class PinEnterViewModel extends BaseViewModel
{
    /**
     * Subclasses can override getNavigationButtonState to choose one of these, but this class
     * always returns BACK.
     */
    public enum NavigationButtonState
    {
        HIDE,
        BACK,
        CLOSE,
    }

    /**
     * A PublishSubject does not replay, so a view that subscribes after a result misses it: true
     * follows a successful submit and false a failed one.
     */
    protected final PublishSubject<Boolean> showPinStateSubj = PublishSubject.create();
    protected final PublishSubject<PinAuthErrorCode> errorCodeSubject = PublishSubject.create();
    /**
     * A BehaviorSubject replays the latest title to each new subscriber, so a view recreated after
     * a title was set still receives it.
     */
    protected final BehaviorSubject<String> titleSubject = BehaviorSubject.create();

    /**
     * Both flags default to false and are only set by init from the screen arguments.
     */
    protected boolean isForgotPinEnabled;
    protected boolean isFingerPrintEnabled;

    protected final PinEnterConsumer pinEnterConsumer;
    protected final MainRouter router;
    protected final PinFingerPrintHandler pinFingerPrintHandler;
    protected final Analytics analytics;
    protected final ResourcesProvider resources;

    @Inject
    public PinEnterViewModel(BaseActivity baseActivity, AccessManager accessManager, PinEnterConsumer pinEnterConsumer, MainRouter router, PinFingerPrintHandler pinFingerPrintHandler, Analytics analytics, ResourcesProvider resources)
    {
        super(baseActivity, accessManager);
        this.pinEnterConsumer = pinEnterConsumer;
        this.router = router;
        this.pinFingerPrintHandler = pinFingerPrintHandler;
        this.analytics = analytics;
        this.resources = resources;
    }

    public void init(Bundle bundle)
    {
        // A null bundle leaves both flags untouched; a bundle without the keys yields false,
        // because getBoolean defaults to false.
        if(bundle != null)
        {
            isForgotPinEnabled = bundle.getBoolean(Screens.AUTH.IS_FORGOT_PIN_ENABLED);
            isFingerPrintEnabled = bundle.getBoolean(Screens.AUTH.IS_FINGERPRINT_ENABLED);
        }
    }

    public Observable<String> getTitle()
    {
        // hide() exposes only the Observable side, so views can listen but cannot push titles.
        return titleSubject.hide();
    }

    public NavigationButtonState getNavigationButtonState()
    {
        return NavigationButtonState.BACK;
    }

    public Observable<Boolean> getPinStateEvents()
    {
        return showPinStateSubj.hide();
    }

    public Observable<PinAuthErrorCode> getErrorCode()
    {
        return errorCodeSubject.hide();
    }

    public void submitPin(BaseActivity baseActivity, String pin)
    {
        // The subscription is handed to registerDisposable on the base view model rather than kept
        // here.
        registerDisposable(pinEnterConsumer.submitPin(pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), new NetworkErrorHandler(getBaseActivity(), getAccessManager())
                {
                    @Override
                    public void handleThrowable(Throwable th)
                    {
                        // Of the UserUpdateErrorResponse codes, only DIFFERENT_COUNTRY_REGION
                        // shows a dialog here, and these responses never reach the default
                        // handler; any other throwable falls through to NetworkErrorHandler.
                        if(th instanceof UserUpdateErrorResponse)
                        {
                            UserUpdateErrorResponse error = (UserUpdateErrorResponse) th;
                            if(error.getError().getCode() == UserUpdateErrorCode.DIFFERENT_COUNTRY_REGION)
                            {
                                new MessageErrorDialog(PinEnterViewModel.this.getBaseActivity(), R.string.different_country_region).show();
                            }
                        }
                        else
                        {
                            super.handleThrowable(th);
                        }
                    }
                }
                )
                {
                    @Override
                    public void onSuccess(ScreenStruct screenStruct)
                    {
                        super.onSuccess(screenStruct);
                        // The true event fires before attachPin runs, so the view can react while
                        // navigation is still waiting on the fingerprint handler.
                        showPinStateSubj.onNext(true);
                        onPinSuccess(baseActivity, pin, screenStruct);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        showPinStateSubj.onNext(false);
                        // The false event goes out first, then onPinError decides whether there is
                        // a code worth publishing.
                        onPinError(e);
                    }
                }
                ));
    }

    protected void onPinSuccess(BaseActivity baseActivity, String pin, ScreenStruct struct)
    {
        // Navigation to the screen returned by submitPin is deferred to attachPin's callback, and
        // the callback navigates regardless of the success value it receives.
        pinFingerPrintHandler.attachPin(baseActivity, pin, success -> router.navigateTo(struct));
    }

    public boolean isFingerPrintEnabled()
    {
        return isFingerPrintEnabled;
    }

    public final boolean getIsForgotPinEnabled()
    {
        return isForgotPinEnabled;
    }

    public void onFingerPrintRequest(BaseActivity baseActivity)
    {
        // A PIN recovered by the fingerprint handler goes through submitPin, so it gets the same
        // progress, error and success handling as a typed PIN.
        pinFingerPrintHandler.requestPin(baseActivity, pin -> onFingerPrintPin(baseActivity, pin));
    }

    protected void onFingerPrintPin(BaseActivity baseActivity, String pin)
    {
        // A null or empty PIN from the handler is ignored, so no request is sent.
        if(!TextUtils.isEmpty(pin))
        {
            submitPin(baseActivity, pin);
        }
    }

    protected void onPinError(Throwable e)
    {
        // Only PinAuthResponseError carries a PinAuthErrorCode; any other error emits nothing on
        // the error-code stream.
        if(e instanceof PinAuthResponseError)
        {
            errorCodeSubject.onNext(((PinAuthResponseError) e).getCode());
        }
    }

    public void close()
    {
        router.exit();
    }

    public void forgotPin()
    {
        // Unlike submitPin, this uses the observer's access-manager constructor without a custom
        // error handler, and on error it only logs after the base handling.
        registerDisposable(pinEnterConsumer.forgotPin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager())
                {
                    @Override
                    public void onSuccess(ScreenStruct screenStruct)
                    {
                        super.onSuccess(screenStruct);
                        router.navigateTo(screenStruct);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        Timber.e(e);
                    }
                }));
    }

}
