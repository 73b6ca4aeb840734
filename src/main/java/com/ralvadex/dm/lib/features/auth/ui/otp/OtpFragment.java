/*
 * Screen where the user enters the one-time code sent by SMS. onViewCreated wires the toolbar, the
 * code input and the resend button to the injected OtpViewModel. It then subscribes on the main
 * thread to seven view model streams: code result, errors, title, phone number, resend
 * availability, timer text and resend success. Only after that does it call viewModel.init with
 * the fragment arguments. Error dialogs and a successful resend both reopen the keyboard on the
 * code input.
 */
package com.ralvadex.dm.lib.features.auth.ui.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.auth.ui.widgets.SMSInputView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class OtpFragment extends BaseFragment {

    private Toolbar toolbar;

    private SMSInputView otpInputView;

    private Button resendSmsButton;

    private TextView subtitle;

    private TextView timerDesc;

    @Inject
    OtpViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_otp, container, false);
    }

    @Override
    protected Integer getScreenNameResId() {
        // The screen name comes from the argument flags. The forgot-PIN flag wins over the
        // phone-change flag, and with neither flag set the sign-up code screen is used. When there
        // are no arguments, the base class decides.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getBoolean("IS_FORGOT_PIN")) {
                return R.string.Screen_SignIn_ForgotPwOTP;
            } else if (bundle.getBoolean("IS_PHONE_CHANGE")) {
                return R.string.Screen_Settings_ChangePhoneOTP;
            } else {
                return R.string.Screen_SignUp_EnterOTP;
            }
        }
        return super.getScreenNameResId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // Back goes through the view model's close instead of the activity's back handling.
        toolbar.setNavigationOnClickListener(v -> viewModel.close());

        otpInputView = (SMSInputView) view.findViewById(R.id.otpInputView);
        otpInputView.init();
        otpInputView.setCallback(viewModel::submitOtp);


        resendSmsButton = (Button) view.findViewById(R.id.resend_sms_button);
        resendSmsButton.setOnClickListener(v -> viewModel.resendOtp());

        subtitle = (TextView) view.findViewById(R.id.subtitle);
        timerDesc = (TextView) view.findViewById(R.id.timer_desc);

        registerViewModel(viewModel);

        // Each stream is observed on the main thread because every handler touches views. An error
        // is logged with Timber and ends that one subscription.
        registerDisposable(
                viewModel.getOtpEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOtpCorrect, Timber::e),
                viewModel.getOtpError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showOtpErrorDialog, Timber::e),
                viewModel.getTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTitle, Timber::e),
                viewModel.getPhoneNumber()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPhoneNumber, Timber::e)
                ,
                viewModel.isResendAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setResendAvailable, Timber::e),
                viewModel.getTimerResendText()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTimerResendText, Timber::e),
                viewModel.getResendOtpSuccessEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setResendOtpSuccessEvent, Timber::e)
        );

        // Called last so that every subscription above already exists when the view model starts
        // working from the arguments.
        viewModel.init(getArguments());
    }

    protected void showOtpErrorDialog(OtpError otpError) {
        // Pressing OK and cancelling the dialog both reopen the keyboard, so the user can retype
        // the code straight away.
        new MessageErrorDialog.Builder(getContext())
                .title(getString(otpError.getTitleResId()))
                .description(getString(otpError.getDescriptionResId()))
                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> openKeyboard())
                .cancelListener(dialog -> openKeyboard())
                .build().show();
    }

    /**
     * true shows the input's success state and false its error state.
     */
    protected void setOtpCorrect(boolean isOtpCorrect) {
        if (isOtpCorrect) {
            otpInputView.showSuccess();
        } else {
            otpInputView.showError();
        }
    }

    protected void setResendAvailable(boolean isResendAvailable) {
        // The resend button and the countdown text are never shown together: while resend is
        // available the timer text is hidden, and otherwise the button is hidden.
        resendSmsButton.setVisibility(isResendAvailable ? View.VISIBLE : View.GONE);
        timerDesc.setVisibility(isResendAvailable ? View.GONE : View.VISIBLE);
    }

    protected void setPhoneNumber(String phoneNumber) {
        // Every literal %s gets a newline in front of it, so the number drops to its own line. For
        // example, a format like "Code sent to %s" becomes "Code sent to \n%s". A positional
        // placeholder such as %1$s would not match and would stay on the same line.
        String text = getString(R.string.enter_sms_format).replace("%s", "\n%s");

        String formatedPhone = phoneNumber;
        if (Utils.isRTL(getContext())) {
            // Direction marks keep the number readable in right-to-left layouts
            formatedPhone = "\u200e" + phoneNumber + "\u200f";
        }

        subtitle.setText(String.format(Utils.getLocale(getContext()), text, formatedPhone));
    }

    protected void setTitle(String title) {
        toolbar.setTitle(title);
    }

    protected void setTimerResendText(String timerResendText) {
        timerDesc.setText(timerResendText);
    }

    /**
     * The event's value is ignored; any successful resend simply reopens the keyboard for the new
     * code.
     */
    protected void setResendOtpSuccessEvent(Object event) {
        openKeyboard();
    }

    protected void openKeyboard() {
        otpInputView.openKeyboard();
    }
}
