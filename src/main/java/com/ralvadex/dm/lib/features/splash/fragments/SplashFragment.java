/*
 * Shows the splash layout and starts SplashViewModel with the host activity's intent extras the
 * first time the view is created. Its screen transitions have zero duration.
 */
package com.ralvadex.dm.lib.features.splash.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel;

import javax.inject.Inject;

public class SplashFragment extends BaseFragment {

    @Inject
    SplashViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registration happens on every view creation, including after a restore, while init runs
        // only once per fresh start.
        registerViewModel(vm);
        if (savedInstanceState == null) {
            // Without a base activity the view model is started with null extras instead of
            // failing.
            if( getBaseActivity() != null ){
                vm.init(getBaseActivity().getIntent().getExtras());
            } else{
                vm.init(null);
            }
        }
    }

    /**
     * An empty Animation with zero duration replaces the given animation, so this fragment
     * switches in and out with no visible transition.
     */
    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        Animation dummyAnimation = new Animation(){};
        dummyAnimation.setDuration(0);
        return dummyAnimation;
    }
}
