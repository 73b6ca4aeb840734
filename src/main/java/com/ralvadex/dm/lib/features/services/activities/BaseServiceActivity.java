/*
 * Base screen for service flows that shows an empty layout with no toolbar and hands back presses
 * to the view model registered through registerViewModel.
 */
package com.ralvadex.dm.lib.features.services.activities;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;

public class BaseServiceActivity extends BaseActivity {

    private BaseServiceViewModel viewModel;

    /**
     * Must run before the user can press back, because onBackPressed calls the stored model
     * directly.
     */
    public void registerViewModel(BaseServiceViewModel viewModel) {
        super.registerViewModel(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so the screen closes only if the view model
        // does it.
        viewModel.onBack();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

}
