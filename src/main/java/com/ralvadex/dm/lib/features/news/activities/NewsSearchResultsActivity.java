/*
 * Shows news search results in an otherwise empty layout by passing its launch extras to the main
 * router. createModule returns a NewsActivityModule, which binds NewsNavigator. onCreate hands the
 * injected navigator to the base class before it routes.
 */
package com.ralvadex.dm.lib.features.news.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.di.NewsActivityModule;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class NewsSearchResultsActivity extends BaseActivity {
    @Inject
    MainRouter mainRouter;
    @Inject
    NewsNavigator navigator;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected Module createModule() {
        return new NewsActivityModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarBackButton();
        setNavigator(navigator);

        // Routing only on a fresh start stops a recreated activity from replacing its screen again
        // on top of its saved state.
        if (savedInstanceState == null) {

            Intent receivedIntent = getIntent();
            Bundle receivedBundle = receivedIntent.getExtras();
            if (receivedBundle != null) {
                // Without a SEARCH_TEXT extra no results screen is shown. When the extra is
                // present, the whole bundle, not just the text, becomes the results screen's
                // arguments.
                if (receivedBundle.containsKey("SEARCH_TEXT")) {
                    mainRouter.replaceScreen(
                            new ScreenStruct(
                                    "KEY_NEWS_SEARCH_RESULTS_CONTENT",
                                    receivedBundle
                            )
                    );
                }
            }
        }

    }
}
