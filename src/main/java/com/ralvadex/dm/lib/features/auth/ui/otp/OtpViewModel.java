/*
 * Drives an OTP confirmation screen. init reads the screen arguments to set the title and phone
 * number and to start the resend countdown. submitOtp and resendOtp pass work to OtpConsumer and
 * report results through subjects that the view observes. Screen state is held in
 * BehaviorSubjects, so a late subscriber still gets the latest value, while the resend-success
 * signal is a PublishSubject and reaches only current subscribers. One shared CountDownTimer
 * switches resend availability and updates the countdown text; each new start cancels the timer
 * already running.
 */
package com.ralvadex.dm.lib.features.auth.ui.otp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.melvitec.sdk.model.OtpAuthErrorCode;
import com.melvitec.sdk.model.OtpAuthResponseError;
import com.melvitec.sdk.model.UserChangePhoneConfirmationErrorCode;
import com.melvitec.sdk.model.UserChangePhoneConfirmationResponseError;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.logic.HaltRegistrationError;
import com.ralvadex.dm.lib.features.auth.ui.error.AuthErrorDialogs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

import javax.inject.Inject;

public class OtpViewModel extends BaseViewModel {

    /**
     * Used when the arguments have no OTP_RETRY_AVAILABLE_IN value.
     */
    protected static final int DEFAULT_COUNTDOWN = 60; // in seconds

    /**
     * Milliseconds per second, used for the tick interval and to convert between seconds and
     * milliseconds in both directions.
     */
    protected static final long ONE_SECOND = 1000;

    private final BehaviorSubject<String> titleSubject = BehaviorSubject.create();

    private final BehaviorSubject<Boolean> resendAvailableSubject = BehaviorSubject.create();

    /**
     * Starts empty, so the view shows no countdown text before the first tick.
     */
    private final BehaviorSubject<String> timerResendTextSubject = BehaviorSubject.createDefault("");

    /**
     * Starts empty and stays empty if the arguments have no phone number.
     */
    private final BehaviorSubject<String> phoneNumberSubject = BehaviorSubject.createDefault("");

    /**
     * Emits true when a submission succeeds and false when it fails, after the error has been
     * mapped.
     */
    private final BehaviorSubject<Boolean> otpEventSubject = BehaviorSubject.create();

    /**
     * Holds only the latest mapped error; errors that are not mapped emit nothing here.
     */
    private final BehaviorSubject<OtpError> otpErrorSubject = BehaviorSubject.create();

    /**
     * A PublishSubject, so a view that subscribes later does not get an old resend notice again.
     */
    private final PublishSubject<Object> resendOtpSuccessEventSubject = PublishSubject.create();

    private final OtpConsumer otpConsumer;

    private final MainRouter router;

    /**
     * Only one countdown runs at a time, because startCountdown cancels the previous timer before
     * it replaces it.
     */
    private CountDownTimer countDownTimer;

    @Inject
    public OtpViewModel(BaseActivity activity, AccessManager accessManager, OtpConsumer otpConsumer, MainRouter router) {
        super(activity, accessManager);
        this.otpConsumer = otpConsumer;
        this.router = router;
    }

    /**
     * With null arguments nothing is emitted: the title and resend availability stay unset and the
     * timer never starts.
     */
    public void init(Bundle arguments) {
        if (arguments != null) {
            boolean isForgotPin = arguments.getBoolean("IS_FORGOT_PIN", false);

            titleSubject.onNext(formatTitle(isForgotPin));

            String phoneNumber = arguments.getString("PHONE_NUMBER", null);

            // A missing or empty number leaves the default empty string in place.
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneNumberSubject.onNext(phoneNumber);
            }

            // With no retry value in the arguments, resend becomes available after 60 seconds.
            startCountdown(arguments.getInt("OTP_RETRY_AVAILABLE_IN", DEFAULT_COUNTDOWN));
        }
    }

    public Observable<String> getTitle() {
        return titleSubject.hide();
    }

    public Observable<String> getPhoneNumber() {
        return phoneNumberSubject.hide();
    }

    public Observable<String> getTimerResendText() {
        return timerResendTextSubject.hide();
    }

    public Observable<Boolean> isResendAvailable() {
        return resendAvailableSubject.hide();
    }

    public Observable<Boolean> getOtpEvent() {
        return otpEventSubject.hide();
    }

    public Observable<OtpError> getOtpError() {
        return otpErrorSubject.hide();
    }

    public Observable<Object> getResendOtpSuccessEvent() {
        return resendOtpSuccessEventSubject.hide();
    }

    /**
     * Checks entered OTP that user received in SMS.
     * @param otp User input.
     */
    public void submitOtp(String otp) {
        // Results are observed on the main thread because the handlers push values the view
        // renders and navigate.
        registerDisposable(otpConsumer.submitOtp(otp)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                @Override
                public void onSuccess(ScreenStruct screenStruct) {
                    super.onSuccess(screenStruct);

                    // Observers get true before the router replaces the screen.
                    otpEventSubject.onNext(true);
                    onOtpSuccess(screenStruct);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    // The order is the reverse of success: the mapped error is pushed first and
                    // false second, so a view reacting to false can already read the latest
                    // OtpError.
                    onOtpError(e);
                    otpEventSubject.onNext(false);
                }
            }));
    }

    /**
     * Send new OTP.
     */
    public void resendOtp() {
        // The Single yields the number of seconds until another resend is allowed.
        registerDisposable(otpConsumer.resendOtp()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new ProgressSingleDisposableObserver<Integer>(getBaseActivity(), getAccessManager()) {
                @Override
                public void onSuccess(Integer retryIn) {
                    super.onSuccess(retryIn);

                    // Restarting the countdown turns resend off again on the next tick; for
                    // example, retryIn 30 gives a 30000 ms timer that ticks every 1000 ms.
                    startCountdown(retryIn);
                    resendOtpSuccessEventSubject.onNext(new Object());
                }
            }));
    }

    public void close() {
        router.exit();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Internal
    ///////////////////////////////////////////////////////////////////////////

    protected void startCountdown(long seconds) {
        // Cancelling first stops two timers from writing into the same subjects.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The duration in milliseconds is seconds times ONE_SECOND; for example, 60 becomes 60000
        // ms with one tick per 1000 ms.
        countDownTimer = new CountDownTimer(seconds * ONE_SECOND, ONE_SECOND) { //in millis
            @Override
            public void onTick(long millisUntilFinished) {
                // Emitting false on every tick keeps resend off while the timer runs, including
                // after a restart.
                resendAvailableSubject.onNext(false);

                // Integer division truncates the remaining time to whole seconds, so 59500 ms left
                // is shown as 59.
                timerResendTextSubject.onNext(String.format(Locale.getDefault(),
                        getContext().getString(R.string.resend_sms_delay),
                        millisUntilFinished / ONE_SECOND));
            }

            @Override
            public void onFinish() {
                // Runs only when the timer runs out; Android's CountDownTimer does not call
                // onFinish on cancel.
                resendAvailableSubject.onNext(true);
            }
        };
        countDownTimer.start();
    }

    protected String formatTitle(boolean isForgotPin) {
        String title = isForgotPin
                ? getString(R.string.forgot_pin)
                : getString(R.string.phone_confirmation);

        return title;
    }

    /**
     * Navigates to the screen that OtpConsumer returned for the accepted code.
     */
    protected void onOtpSuccess(ScreenStruct screenStruct) {
        router.replaceScreen(screenStruct);
    }

    /**
     * Maps known error codes to title and description resource pairs on otpErrorSubject. Too many
     * attempts shows a dialog instead, and any other error type or code emits nothing here.
     */
    protected void onOtpError(Throwable e) {
        if (e instanceof OtpAuthResponseError) {
            OtpAuthResponseError error = (OtpAuthResponseError) e;

            if (error.getCode() == OtpAuthErrorCode.OTP_INCORRECT) {
                otpErrorSubject.onNext(new OtpError(R.string.otp_token_incorrect_title, R.string.otp_token_incorrect_description));
            } else if (error.getCode() == OtpAuthErrorCode.OTP_OBSOLETE) {
                otpErrorSubject.onNext(new OtpError(R.string.otp_obsolete_title, R.string.otp_obsolete_description));
            } else if (error.getCode() == OtpAuthErrorCode.OTP_TOO_MANY_ATTEMPT) {
                AuthErrorDialogs.showOtpTooManyAttemptDialog(getBaseActivity());
            }
        } else if(e instanceof UserChangePhoneConfirmationResponseError) {
            UserChangePhoneConfirmationResponseError error = (UserChangePhoneConfirmationResponseError) e;

            // For a phone-change confirmation, only an incorrect code is mapped, and it uses the
            // same texts as the OTP authentication case.
            if (error.getCode() == UserChangePhoneConfirmationErrorCode.OTP_INCORRECT) {
                otpErrorSubject.onNext(new OtpError(R.string.otp_token_incorrect_title, R.string.otp_token_incorrect_description));
            }
        } else if (e instanceof HaltRegistrationError) {
            otpErrorSubject.onNext(new OtpError(R.string.alert_error, R.string.halt_registration_message));
        }
    }

}
