/*
 * Shows the in-progress payment screen. onViewCreated registers the injected view model with the
 * base fragment and wires the navigation button to the activity's back handling. It also
 * subscribes to the view model's duration stream and formats each emitted string into the
 * description text. onStart calls viewModel.init on every start, which in the fragment lifecycle
 * comes after onViewCreated has set up the subscription.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentProcessViewModel;

import javax.inject.Inject;

/**
 * viewModel - {@link MembershipPaymentProcessViewModel}
 */

public class MembershipPaymentProcessFragment extends BaseFragment {

    private TextView descriptionView;

    @Inject
    MembershipPaymentProcessViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Membership_InProgress;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_process, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        descriptionView = view.findViewById(R.id.desc_view);

        view.findViewById(R.id.btn_nav).setOnClickListener(v -> getBaseActivity().onBackPressed());
        // The subscription is handed to registerDisposable so the base fragment holds it.
        // handlerDuration writes to descriptionView, so that view must be found before any
        // emission arrives.
        registerDisposable(
                viewModel.getDurationProcess()
                .subscribe(this::handlerDuration)
        );
    }


    @Override
    public void onStart() {
        super.onStart();
        // Unlike the other membership screens here, init runs from onStart, so it runs again each
        // time the fragment is restarted.
        viewModel.init();
    }

    protected void handlerDuration(String time) {
        // time fills the single format argument of the description string.
        descriptionView.setText(getString(R.string.payment_process_description, time));
    }
}
