/*
 * Base for list-selection screens, adding abstract hooks for setup from a Bundle, back navigation
 * and a title, with defaults of true from onBackPressed, no skip button, BACK navigation and a
 * null screen name.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

public abstract class BaseSelectDataViewModel extends ListOnlyViewModel {

    public enum NavigationState {
        BACK,
        CLOSE,
        HIDE
    }

    public BaseSelectDataViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    public abstract void init(Bundle bundle);

    public abstract void navigateBack();

    public abstract int getTitleRes();

    public boolean onBackPressed() {
        return true;
    }

    public void onSkip() {
    }

    public boolean showSkip() {
        return false;
    }

    public NavigationState getNavigationState() {
        return NavigationState.BACK;
    }

    public Integer getScreenNameResId() {
        return null;
    }
}
