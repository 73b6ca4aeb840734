/*
 * Binds one BaseActivity under four types (BaseActivity, FragmentActivity, Activity and Context),
 * so a request for any of them in this module's scope returns that same activity; ValuesFormatter
 * is bound to its own class.
 */
package com.ralvadex.dm.lib.commons.di.activity;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.BaseModule;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;

public class ActivityModule extends BaseModule {
    public ActivityModule(BaseActivity activity) {
        bind(BaseActivity.class).toInstance(activity);
        bind(FragmentActivity.class).toInstance(activity);
        bind(Activity.class).toInstance(activity);
        // This Context binding has no name, so a plain Context request gets the activity, while
        // the application context is reached only by its name.
        bind(Context.class).toInstance(activity);
        bind(ValuesFormatter.class);
    }
}
