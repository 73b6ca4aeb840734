/*
 * Shows the payment-success screen and forwards its two user actions to the injected view model.
 * The continue button calls continueClick, and a back press calls viewModel.onBackPressed.
 * onViewCreated registers the view model with the base fragment before it wires the button.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentSuccessViewModel;

import javax.inject.Inject;

/**
 * viewModel - {@link MembershipPaymentSuccessViewModel}
 */

public class MembershipPaymentSuccessFragment extends BaseFragment {

    /**
     * Assigned in onViewCreated; this class only sets its click listener.
     */
    private Button continueButton;

    @Inject
    MembershipPaymentSuccessViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Membership_ActivationSuccessful;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_payment_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        continueButton = view.findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(v -> handlerContinueClick());
    }

    private void handlerContinueClick() {
        viewModel.continueClick();
    }

    /**
     * Always returns true, which reports the back press as handled and leaves the outcome to the
     * view model.
     */
    @Override
    public boolean onBackPressed() {
        viewModel.onBackPressed();
        return true;
    }
}
