/*
 * Hosts the PIN-change flow in an empty layout with no toolbar, supplying PinChangeModule and
 * setting the injected AuthNavigator as navigator. On a fresh start, PinChangeFlow's first screen
 * is delivered on the main thread to a ProgressSingleDisposableObserver built with this activity
 * and AccessManager, which then routes to it. No flow state is saved. Back presses go to fragments
 * from last to first before the default handling runs.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.di.PinChangeModule;
import com.ralvadex.dm.lib.features.auth.logic.PinChangeFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

import toothpick.config.Module;

public class PinChangeActivity extends BaseActivity {

    @Inject
    MainRouter router;

    @Inject
    AuthNavigator navigator;

    @Inject
    PinChangeFlow pinChangeFlow;

    @Inject
    AccessManager accessManager;

    @Override
    protected Module createModule() {
        return new PinChangeModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);

        // The first screen is requested only without saved state. super.onSuccess runs before
        // router.replaceScreen, so the base observer's success handling comes before navigation.
        // onError is not overridden here, so failures take the observer's own path.
        if (savedInstanceState == null) {
            registerDisposable(pinChangeFlow
                    .getStartScreen()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(this, accessManager) {
                        @Override
                        public void onSuccess(ScreenStruct screenStruct) {
                            super.onSuccess(screenStruct);

                            router.replaceScreen(screenStruct);
                        }
                    }));
        }
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // The iterator starts past the end, so hasPrevious and previous walk from the last
        // fragment in getFragments' list to the first. For example, with fragments A and B, B is
        // asked first, then A. With an empty list the loop is skipped and the default back
        // handling runs.
        ListIterator<Fragment> it = fragmentList.listIterator(fragmentList.size());
        while (it.hasPrevious()) {
            // Each fragment is cast to BaseFragment, so every fragment here must be one. The first
            // fragment that returns true consumes the back press.
            if (((BaseFragment) it.previous()).onBackPressed()) {
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isSystemActivity() {
        return true;
    }

}
