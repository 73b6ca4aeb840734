/*
 * Hosts a news article screen. The injected navigator is installed before any routing. On first
 * creation and on each new intent, the intent extras go to the router, which replaces the content
 * with the article screen. Dependencies come from a news activity module built with this activity.
 */
package com.ralvadex.dm.lib.features.news.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.news.di.NewsActivityModule;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class ArticleActivity extends BaseActivity {

    @Inject
    MainRouter router;

    @Inject
    NewsNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        setNavigator(navigator);
        // Skipped on recreation so the restored article screen is not replaced by a fresh one.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected Module createModule() {
        return new NewsActivityModule(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {

        // An intent without extras leaves the current screen as it is.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                router.replaceScreen(Screens.NEWS.KEY_ARTICLE_CONTENT, bundle);
            }
        }
    }
}
