/*
 * Shows the expired-membership notice and passes a tap on its check-plans button to the injected
 * view model.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MembershipExpiredViewModel;

import javax.inject.Inject;

/**
 * Tells the user that the membership has expired and offers to check the plans.
 */
public class MembershipExpiredFragment extends BaseFragment {

    @Inject
    MembershipExpiredViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_rsa_membership_expired, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wired here rather than in onCreateView because the view now exists; the view model is
        // read only when the button is tapped.
        view.findViewById(R.id.btn_check_plans).setOnClickListener(v -> viewModel.checkMembershipPlans());
    }
}
