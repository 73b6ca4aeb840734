/*
 * Shows the connecting-to-device layout with a menu icon that toggles the host activity's sidebar.
 * It ties the injected view model's work to the fragment's started period: start() runs in onStart
 * and stop() in onStop, so the model is active only while the fragment is visible.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel;

import javax.inject.Inject;

public class ConnectingWithDeviceFragment extends BaseFragment {

    @Inject
    ConnectingWithDeviceViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rsa_connecting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView ivMenu = view.findViewById(R.id.iv_menu);

        // The icon is hidden when the activity has no sidebar, so it appears only when tapping it
        // can do something.
        if (getBaseActivity().getSidebar() != null) {
            ivMenu.setVisibility(View.VISIBLE);
        } else {
            ivMenu.setVisibility(View.GONE);
        }

        ivMenu.setOnClickListener(v -> {
            // The sidebar is fetched again on each click and checked for null before toggling,
            // instead of relying on the check made when the view was created.
            if (getBaseActivity().getSidebar() != null) {
                getBaseActivity().getSidebar().toggle();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stop() in onStop, so each start is matched by a stop and a fragment that
        // returns to the foreground starts the model again.
        viewModel.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.stop();
    }
}
