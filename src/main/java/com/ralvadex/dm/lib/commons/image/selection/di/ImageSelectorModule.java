/*
 * Binds ImageSelectorViewModel as a single instance in the activity's scope, so the activity and
 * anything else in that scope share the same cached camera file.
 */
package com.ralvadex.dm.lib.commons.image.selection.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.image.selection.viewmodels.ImageSelectorViewModel;

public class ImageSelectorModule extends ActivityModule {
    public ImageSelectorModule(BaseActivity baseActivity) {
        super(baseActivity);
        bind(ImageSelectorViewModel.class).singletonInScope();
    }
}
