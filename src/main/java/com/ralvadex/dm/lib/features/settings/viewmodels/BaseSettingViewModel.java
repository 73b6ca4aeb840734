/*
 * Base for settings view models: passes the activity and access manager to BaseViewModel and
 * offers a retry hook that does nothing unless overridden.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

public class BaseSettingViewModel extends BaseViewModel {

    protected BaseSettingViewModel(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);
    }

    public void retry() {
    }
}
