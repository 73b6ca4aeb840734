/*
 * Binds the news screens' dependencies at activity level, on top of what ActivityModule provides
 * for the given activity. NewsNavigator and the news search and list view models can be injected
 * as themselves, and requests for SelectDealerViewModel receive ArticleSelectDealerViewModel.
 */
package com.ralvadex.dm.lib.features.news.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator;
import com.ralvadex.dm.lib.features.news.viewmodels.ArticleSelectDealerViewModel;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsListViewModel;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsSearchViewModel;

public class NewsActivityModule extends ActivityModule {
    public NewsActivityModule(BaseActivity baseActivity) {
        super(baseActivity);
        bind(NewsNavigator.class);
        bind(SelectDealerViewModel.class).to(ArticleSelectDealerViewModel.class);
        bind(NewsSearchViewModel.class);
        bind(NewsListViewModel.class);
    }
}
