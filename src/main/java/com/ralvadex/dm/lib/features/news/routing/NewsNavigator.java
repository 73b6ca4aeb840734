/*
 * Registers the news feature's destinations with BaseNavigator: four keys open fragments inside
 * the R.id.content container, and four keys start activities.
 */
package com.ralvadex.dm.lib.features.news.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity;
import com.ralvadex.dm.lib.features.news.activities.VideoNewsActivity;
import com.ralvadex.dm.lib.features.news.fragments.ArticleFragment;
import com.ralvadex.dm.lib.features.news.fragments.NewsListFragment;
import com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment;

import javax.inject.Inject;

public class NewsNavigator extends BaseNavigator {

    @Inject
    protected NewsNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        // Java requires super to run first, so the container id and shared dependencies reach
        // BaseNavigator before any screen is registered.
        super(activity, R.id.content, accessManager, appConfig);
        // Constructor references are passed rather than instances, which leaves BaseNavigator to
        // create the fragments itself.
        addFragment(Screens.NEWS.KEY_SELECT_DEALER, SelectDealerFragment::new);
        addFragment(Screens.NEWS.KEY_ARTICLE_CONTENT, ArticleFragment::new);
        addFragment(Screens.NEWS.KEY_NEWS_SEARCH_CONTENT, NewsSearchFragment::new);
        addFragment(Screens.NEWS.KEY_NEWS_SEARCH_RESULTS_CONTENT, NewsListFragment::new);

        // KEY_VIDEO_NEWS and KEY_VIDEO_PLAY both map to VideoNewsActivity; the bundle built for
        // each key is what tells the two cases apart.
        addActivity(Screens.NEWS.KEY_VIDEO_NEWS, VideoNewsActivity.class);
        addActivity(Screens.NEWS.KEY_VIDEO_PLAY, VideoNewsActivity.class);
        addActivity(Screens.NEWS.KEY_NEWS_FILTER, NewsFilterActivity.class);
        addActivity(Screens.NEWS.KEY_NEWS_SEARCH_RESULTS, NewsSearchResultsActivity.class);
    }
}
