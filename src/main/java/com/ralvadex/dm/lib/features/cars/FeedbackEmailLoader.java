/*
 * Fetches the application settings for the current national sales company id and passes their
 * feedback email to a callback on the Android main thread. The request starts when execute is
 * called. Its subscription is handed to the activity's registerDisposable, and the progress
 * observer receives both the activity and the access manager.
 */
package com.ralvadex.dm.lib.features.cars;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@Deprecated
public class FeedbackEmailLoader {

    private final NscIdProvider nscIdProvider;
    private final ApplicationRepositoryRx applicationRepository;

    @Inject
    public FeedbackEmailLoader(NscIdProvider nscIdProvider, ApplicationRepositoryRx applicationRepository) {
        this.nscIdProvider = nscIdProvider;
        this.applicationRepository = applicationRepository;
    }

    public void execute(BaseActivity activity, AccessManager accessManager, final Consumer<String> emailConsumer) {

        // An error from the settings request is replaced by a fresh AppInfo, so onSuccess still
        // runs and the consumer gets that object's feedback email instead of an error.
        Single<AppInfo> observable = applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .onErrorReturnItem(new AppInfo());

        activity.registerDisposable(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<AppInfo>(activity, accessManager) {
                    @Override
                    public void onSuccess(AppInfo appInfo) {
                        // The base observer's onSuccess is kept and runs before the email is
                        // handed to the consumer.
                        super.onSuccess(appInfo);
                        emailConsumer.accept(appInfo.getFeedbackEmail());
                    }
                }));
    }
}
