/*
 * Binds NewsInteractor as a singleton in its scope, so every injection there shares one instance.
 */
package com.ralvadex.dm.lib.features.news.di;

import com.ralvadex.dm.lib.commons.di.BaseModule;
import com.ralvadex.dm.lib.features.news.NewsInteractor;

public class NewsModule extends BaseModule {
    public NewsModule() {
        bind(NewsInteractor.class).singletonInScope();
    }
}
