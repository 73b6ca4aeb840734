/*
 * Inflates the PIN-creation layout, sets up its toolbar and PinCreateView, and forwards the view's
 * ready and mismatch events to the injected view model. It subscribes on the main thread to the
 * view model's two error streams and shows a MessageErrorDialog for each. Closing either dialog
 * reopens the keyboard. Back presses from both the toolbar and the system go to the view model,
 * which owns all navigation.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.UserSetPinErrorCode;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PinCreateView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PinCreateFragment extends BaseFragment {

    @Inject PinCreateViewModel viewModel;

    protected PinCreateView pinCreateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pin_create, container, false);
    }

    /**
     * The IS_PIN_CREATE argument picks the name: true gives the sign-up name, while false or a
     * missing key gives the sign-in name. With no arguments bundle at all, the base class decides.
     */
    @Override
    protected Integer getScreenNameResId() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.getBoolean(Screens.AUTH.IS_PIN_CREATE)) {
                return R.string.Screen_SignUP_CreatePIN;
            } else {
                return R.string.Screen_SignIn_CreatePIN;
            }
        }
        return  super.getScreenNameResId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.pin_creating);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> viewModel.onBackPressed());

        pinCreateView = view.findViewById(R.id.pinCreateView);
        pinCreateView.init();
        pinCreateView.setCallback(new PinCreateView.Callback() {
            @Override
            public void onReady(String pin) {
                // The activity is passed along because the view model's success path hands it to
                // the fingerprint handler.
                viewModel.submitPin(getBaseActivity(), pin);
            }

            @Override
            public void onPinsNotMatch() {
                viewModel.onPinsNotMatch();
            }
        });

        // Observing on the main thread is needed because the handlers build dialogs. Stream errors
        // are only logged through Timber, and registerDisposable hands the subscription to the
        // base class.
        registerDisposable(viewModel.getSetPinError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSetPinError, Timber::e));
        registerDisposable(viewModel.getPinsNotMatchObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePinsNotMatchError, Timber::e));
    }

    /**
     * Only VIN_INCORRECT gets its own title and any other code falls to the generic title,
     * although the view model shown emits only VIN_INCORRECT.
     */
    protected void handleSetPinError(UserSetPinErrorCode errorCode) {
        String title;

        switch (errorCode) {
            case VIN_INCORRECT:
                title = getString(R.string.incorrect_vin);
                break;
            default:
                title = getString(R.string.unknown_error_title);
                break;
        }

        // Cancel and OK run the same steps: onErrorClose routes back to the KEY_VIN screen, then
        // the keyboard is reopened and the dialog dismissed.
        new MessageErrorDialog.Builder(getContext())
                .cancelListener(d -> {
                    viewModel.onErrorClose();
                    openKeyboard();
                    d.dismiss();
                })
                .positiveText(R.string.ok)
                .positiveCallback((d, which) -> {
                    viewModel.onErrorClose();
                    openKeyboard();
                    d.dismiss();
                })
                .title(title)
                .show();
    }

    /**
     * The mismatch error carries no data. This dialog only explains the problem and reopens the
     * keyboard on OK or cancel, without any navigation.
     */
    protected void handlePinsNotMatchError(PinsNotMatchError error) {
        new MessageErrorDialog.Builder(getContext())
                .title(getString(R.string.pin_creation_title))
                .description(getString(R.string.pin_creation_message))
                .positiveText(R.string.ok)
                .positiveCallback((dialog, which) -> openKeyboard())
                .cancelListener(dialog -> openKeyboard())
                .show();
    }

    @Override
    public boolean onBackPressed() {
        viewModel.onBackPressed();
        // Returns true after delegating, leaving navigation to the view model's router.exit().
        return true;
    }

    protected void openKeyboard() {
        pinCreateView.openKeyboard();
    }
}
