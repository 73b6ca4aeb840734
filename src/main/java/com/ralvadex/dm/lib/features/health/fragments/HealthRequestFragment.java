/*
 * Confirmation screen for a health request. It inflates fragment_health_request and registers its
 * view model with the base fragment. It then routes the two buttons to the view model's confirm
 * and cancel actions.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthRequestViewModel;

import javax.inject.Inject;

public class HealthRequestFragment extends BaseFragment {

    @Inject
    HealthRequestViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_NotificationsVHC_TimeToDiagnose;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_request, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        registerViewModel(viewModel);
        
        Button btn_request = view.findViewById(R.id.btnScan);
        Button btn_cancel = view.findViewById(R.id.btnCancel);

        btn_request.setOnClickListener(v -> viewModel.onConfirm());
        // Cancel notifies the view model first and then finishes the hosting activity, so the view
        // model sees the cancel before the screen goes away. Confirm leaves the activity open.
        btn_cancel.setOnClickListener(v -> {
            viewModel.onCancel();
            getActivity().finish();
        });
    }
}
