/*
 * Shows the PIN-changed screen: it inflates fragment_pin_changed and logs an analytics event each
 * time it resumes. Once the view exists, it registers the injected view model and starts that
 * model's countdown, which later navigates on to the next screen. onBackPressed returns true with
 * no conditions.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

import javax.inject.Inject;

public class PinChangedFragment extends BaseFragment {

    @Inject
    PinChangedViewModel vm;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_PinChanging_Successful;
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.log(R.string.PINChanging_PINChanged_ScreenOpened);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pin_changed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(vm);

        vm.startCountdown();
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
