/*
 * Picks the national sales company the user starts with, lets the user swap it through the list
 * screen, and submits the final choice. The constructor logs that the screen opened and requests
 * the company list on an IO thread. handleNscList chooses one company and pushes it into a
 * BehaviorSubject that the fragment observes. A change sets up a routed result that feeds back
 * through setNationalSalesCompany. Accept passes the subject's current value to NscConsumer and
 * navigates to the screen it returns.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.NationalSalesCompanyResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NscViewModel extends BaseViewModel {
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    /**
     * Holds the latest company and replays it to new subscribers. It stays empty until the list
     * loads or a pick arrives.
     */
    private final BehaviorSubject<NationalSalesCompany> nationalSalesCompany = BehaviorSubject.create();
    private final MainRouter router;
    private final NscConsumer nscConsumer;
    private Analytics analytics;

    @Inject
    public NscViewModel(BaseActivity baseActivity, AccessManager accessManager, Analytics analytics, VanillaDictionariesRepositoryRx vanillaDictionariesRepository, MainRouter router, NscConsumer nscConsumer) {
        super(baseActivity, accessManager);
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.router = router;
        this.nscConsumer = nscConsumer;
        this.analytics = analytics;
        analytics.log(R.string.Login_Main_ScreenOpened);

        // The result is mapped out of the response on the IO thread and delivered on the main
        // thread, because the handlers update the subject and may show dialogs.
        registerDisposable(vanillaDictionariesRepository
                .getNationalSalesCompanies()
                .map(NationalSalesCompanyResponse::getResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleNscList, this::onError));
    }

    /**
     * The throwable is not used: any failure to load or map the list shows the same fixed message.
     */
    protected void onError(Throwable t) {
        new MessageErrorDialog(getBaseActivity(), "NationalSalesCompany list could not be loaded").show();
    }

    public Observable<NationalSalesCompany> getNationalSalesCompany() {
        return nationalSalesCompany;
    }

    public void setNationalSalesCompany(NationalSalesCompany nationalSalesCompany) {
        this.nationalSalesCompany.onNext(nationalSalesCompany);
    }

    protected void handleNscList(List<NationalSalesCompany> results) {
        // A single company is used directly. With several, a device locale such as Locale.GERMANY
        // gives the country "DE", which matches a company coded "de" because the comparison
        // ignores case. An empty list only shows an error dialog and leaves the subject empty.
        if (results.size() > 0) {
            if (results.size() == 1) {
                nationalSalesCompany.onNext(results.get(0));
            } else {
                // Prefer the company matching the device locale's country, otherwise the first one
                String country = Locale.getDefault().getCountry();
                for (NationalSalesCompany nationalSalesCompany : results) {
                    if (nationalSalesCompany.getCountry().getCode().equalsIgnoreCase(country)) {
                        this.nationalSalesCompany.onNext(nationalSalesCompany);
                        return;
                    }
                }
                // No code matched the locale's country, so the first entry is chosen.
                nationalSalesCompany.onNext(results.get(0));
            }
        } else {
            new MessageErrorDialog(getBaseActivity(), "NationalSalesCompany list is empty").show();
        }
    }

    public void changeNationalSalesCompany() {
        analytics.log(R.string.Login_Main_ChangeCountryButtonPushed);
        router.navigateTo(Screens.AUTH.KEY_NSC_LIST);
        // The listener is registered after navigating. Its result is cast to NationalSalesCompany,
        // so the list screen must return that type under the same result code.
        router.setResultListener(123, o -> setNationalSalesCompany((NationalSalesCompany) o));
    }

    public void acceptNationalSalesCompany() {
        analytics.log(R.string.Login_Main_AcceptButtonPushed);
        // Without a loaded company there is nothing to submit.
        if (!nationalSalesCompany.hasValue()) {
            return;
        }
        // The progress observer receives the activity and the access manager. On success, the base
        // handling runs first, and then the override navigates to the screen the consumer
        // returned.
        registerDisposable(nscConsumer.submitNationalSalesCompany(nationalSalesCompany.getValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ScreenStruct screenStruct) {
                        super.onSuccess(screenStruct);
                        router.navigateTo(screenStruct);
                    }
                })
        );
    }
}
