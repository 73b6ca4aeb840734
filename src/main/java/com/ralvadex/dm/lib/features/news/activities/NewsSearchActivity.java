/*
 * Host for the news search screen, with an empty layout and no toolbar. It installs the injected
 * navigator and asks the router to replace the content with the search screen. Its dependencies
 * come from a news activity module built for this activity.
 */
package com.ralvadex.dm.lib.features.news.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.news.di.NewsActivityModule;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class NewsSearchActivity extends BaseActivity {

    @Inject
    NewsNavigator navigator;

    @Inject
    MainRouter mainRouter;

    @Override
    protected Module createModule() {
        return new NewsActivityModule(this);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        // Runs only on first creation; on recreation the restored search screen is kept.
        if (savedInstanceState == null) {
            mainRouter.replaceScreen(Screens.NEWS.KEY_NEWS_SEARCH_CONTENT);
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
