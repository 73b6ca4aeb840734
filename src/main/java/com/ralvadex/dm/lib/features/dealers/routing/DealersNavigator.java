/*
 * Sets up navigation for the dealers section by registering screens with BaseNavigator inside the
 * constructor. Fragment screens are registered with a constructor reference through addFragment
 * and are hosted in R.id.content. Activity screens are registered with an activity class through
 * addActivity. Besides dealer screens, it also registers the news filter and news search
 * activities, plus an "OFFER" key mapped to ArticleActivity.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity;
import com.ralvadex.dm.lib.features.dealers.fragments.DealerDetailsFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.DealerSpecialsListFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersFilterFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity;

import javax.inject.Inject;

public class DealersNavigator extends BaseNavigator {

    @Inject
    public DealersNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);

        // Registration happens after super, so the base navigator is fully set up before any
        // screen is added. Each constructor reference produces a new fragment every time it is
        // invoked.
        addFragment(Screens.DEALERS.KEY_DEALER_INFO_CONTENT, DealerDetailsFragment::new);
        // The string value of KEY_INFO is "KEY_INBOX_INFO", so callers must look the screen up by
        // the constant, not by the text "KEY_INFO".
        addActivity(Screens.DEALERS.KEY_INFO, DealerDetailsActivity.class);
        addFragment(Screens.DEALERS.KEY_FAVORITES_LIST, FavoriteDealersListFragment::new);
        addActivity(Screens.DEALERS.KEY_FILTER_FLOW, DealersFilterActivity.class);
        addFragment(Screens.DEALERS.KEY_FILTER, DealersFilterFragment::new);
        addActivity(Screens.NEWS.KEY_NEWS_FILTER, NewsFilterActivity.class);
        addActivity(Screens.NEWS.KEY_NEWS_SEARCH, NewsSearchActivity.class);
        addFragment(Screens.DEALERS.KEY_SPECIALS_LIST, DealerSpecialsListFragment::new);
        // This key is a bare literal rather than a Screens constant, so callers must pass exactly
        // "OFFER".
        addActivity("OFFER", ArticleActivity.class);
    }
}
