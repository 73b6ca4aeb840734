/*
 * Screen that collects a PIN and forwards every user action to the injected PinEnterViewModel,
 * whose concrete subclass decides the title, navigation button and success behaviour.
 * onViewCreated initialises the view model with the fragment arguments, wires the PIN input,
 * fingerprint, forgot-PIN and close controls, and subscribes to the view model's pin-state,
 * error-code and title streams. onResume triggers a fingerprint prompt shortly after the screen
 * appears when fingerprint is enabled.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitec.sdk.model.PinAuthErrorCode;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.features.auth.ui.error.AuthErrorDialogs;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PinInputView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PinEnterFragment extends BaseFragment {

    /**
     * Filled by the member injector, which must run before onViewCreated.
     */
    @Inject
    PinEnterViewModel viewModel;

    protected TextView txtTitle;
    protected PinInputView pinInputView;
    protected ImageView btnClose;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pin_enter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before any control reads from the view model, so subclass init logic, such as
        // the check variant's personalised title, is applied first.
        viewModel.init(getArguments());
        registerViewModel(viewModel);
        txtTitle = view.findViewById(R.id.title);
        pinInputView = view.findViewById(R.id.pinInputView);
        pinInputView.init();
        pinInputView.setCallback(pin -> viewModel.submitPin(getBaseActivity(), pin));
        pinInputView.setFingerprintListener(() -> viewModel.onFingerPrintRequest(getBaseActivity()));
        // The special key of the PIN input is shown only when fingerprint is enabled; the check
        // variant also requires the fingerprint to be activated.
        pinInputView.setSpecialButtonVisibility(viewModel.isFingerPrintEnabled());

        TextView txtForgotPin = view.findViewById(R.id.forgotPin);
        txtForgotPin.setVisibility(viewModel.getIsForgotPinEnabled() ? View.VISIBLE : View.GONE);
        txtForgotPin.setOnClickListener(view1 -> viewModel.forgotPin());

        btnClose = view.findViewById(R.id.close);
        btnClose.setOnClickListener(view12 -> viewModel.close());

        setNavigationButtonState(viewModel.getNavigationButtonState());

        // Only the title stream is moved to the main thread here; the pin-state and error streams
        // are handled on whatever thread they emit on.
        registerDisposable(
                viewModel.getPinStateEvents()
                        .subscribe(this::handlePinEvent, Timber::e),
                viewModel.getErrorCode()
                        .subscribe(this::handlerError, Timber::e),
                viewModel.getTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTitle, Timber::e)
        );
    }

    @Override
    protected Integer getScreenNameResId() {
        Bundle bundle = getArguments();
        // Arguments with IS_COUNTRY_CHANGE set to true select the country-change screen name;
        // missing arguments or a false flag select the sign-in name.
        if (bundle != null && bundle.getBoolean("IS_COUNTRY_CHANGE")) {
            return R.string.Screen_MyCountry_EnterPIN;
        } else {
            return R.string.Screen_SignIn_EnterPin;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null) {
            UIUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
        }
        if(getView() != null && viewModel.isFingerPrintEnabled()) {
            // The 200 ms delay, together with the visibility and finishing checks, avoids
            // prompting if the fragment has been hidden or the activity is closing by the time the
            // callback runs.
            getView().postDelayed(() -> {
                if (isVisible() && !requireActivity().isFinishing()) {
                    viewModel.onFingerPrintRequest(getBaseActivity());
                }
            }, 200);
        }
    }

    protected void handlePinEvent(Boolean success) {
        if (success) {
            pinInputView.showSuccess();
        } else {
            pinInputView.showError();
        }
    }

    protected void handlerError(final PinAuthErrorCode pinAuthErrorCode) {
        // Only PIN_INCORRECT shows a dialog; any other code is ignored here.
        if (pinAuthErrorCode == PinAuthErrorCode.PIN_INCORRECT) {
            AuthErrorDialogs.showPinIncorrectDialog(getBaseActivity());
        }
    }

    protected void setTitle(String title) {
        txtTitle.setText(title);
    }

    protected void setNavigationButtonState(PinEnterViewModel.NavigationButtonState navigationButtonState) {
        // Switching on an enum throws NullPointerException for null; HIDE removes the button from
        // the layout instead of only hiding it.
        switch(navigationButtonState) {
            case BACK: {
                btnClose.setVisibility(View.VISIBLE);
                btnClose.setImageResource(R.drawable.ic_24_toolbar_back_brand);
                break;
            }
            case CLOSE: {
                btnClose.setVisibility(View.VISIBLE);
                btnClose.setImageResource(R.drawable.ic_24_toolbar_out_brand);
                break;
            }
            case HIDE: {
                btnClose.setVisibility(View.GONE);
                break;
            }
        }
    }
}
