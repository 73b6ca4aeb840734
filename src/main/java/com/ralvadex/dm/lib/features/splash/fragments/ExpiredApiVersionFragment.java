/*
 * Shows the expired-API-version screen, whose update button calls
 * SplashViewModel.updateNewVersion. The view model is injected and is registered with BaseFragment
 * once the view exists.
 */
package com.ralvadex.dm.lib.features.splash.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel;

import javax.inject.Inject;

public class ExpiredApiVersionFragment extends BaseFragment {

    @Inject SplashViewModel viewModel;

    private Button updateButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expired_api_version, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // registerViewModel runs before the click listener is set, so the view model is registered
        // before any tap can reach it.
        registerViewModel(viewModel);
        updateButton = view.findViewById(R.id.btn_update);
        // Each tap calls updateNewVersion again; nothing here stops repeated taps.
        updateButton.setOnClickListener(button -> viewModel.updateNewVersion());
    }

}
