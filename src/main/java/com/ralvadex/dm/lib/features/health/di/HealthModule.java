/*
 * Dependency bindings for the health activity scope, added on top of the shared activity module,
 * plus a Picasso provider built on the app's OkHttpClient. The interactor and navigator get one
 * instance per scope, shared by everything injected from it. A request for SelectDealerViewModel
 * receives the health variant.
 */
package com.ralvadex.dm.lib.features.health.di;

import android.content.Context;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.routing.HealthNavigator;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthSelectDealerViewModel;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public class HealthModule extends ActivityModule {
    public HealthModule(BaseActivity activity) {
        super(activity);

        bind(HealthInteractor.class).singletonInScope();
        bind(HealthNavigator.class).singletonInScope();

        bind(SelectDealerViewModel.class).to(HealthSelectDealerViewModel.class);
    }

    static class VhcPiccassoProvider implements Provider<Picasso> {

        @Inject
        Context context;
        @Inject
        OkHttpClient okHttpClient;

        @Override
        public Picasso get() {
            // Works on a copy: clearing the builder's application interceptors leaves the injected
            // client unchanged, while network interceptors and other settings carry over.
            OkHttpClient.Builder builder = okHttpClient.newBuilder();
            builder.interceptors().clear();
            return new Picasso.Builder(context)
                    .downloader(new OkHttp3Downloader(builder.build()))
                    .build();
        }
    }
}
