/*
 * Loads the national sales companies and shows them as country rows, then returns the one the user
 * taps to the previous screen. The constructor builds the adapter and its ListConfig up front. The
 * fragment applies that config to its RecyclerView and then calls init. init fetches from the
 * repository, moves to the main thread and passes the result to initUI. initUI orders the rows and
 * puts them into the same adapter the config holds.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc.list;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.NationalSalesCompanyResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NationalSalesCompanyViewData;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NationalViewRenderer;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NscSelectViewModel extends BaseViewModel {

    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    protected final MainRouter router;
    protected Analytics analytics;

    /**
     * Empty rather than null until a successful load replaces it, and each later init call
     * replaces it again.
     */
    private List<NationalSalesCompany> nationalSalesCompanies = Collections.emptyList();

    private RendererRecyclerViewAdapter countryAdapter;
    private ListConfig config;

    @Inject
    public NscSelectViewModel(BaseActivity baseActivity, AccessManager accessManager,
                              Analytics analytics,
                              MainRouter router,
                              VanillaDictionariesRepositoryRx vanillaDictionariesRepository) {
        super(baseActivity, accessManager);
        this.router = router;
        this.analytics = analytics;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;

        // Logged once per view model, when it is constructed, not on each load.
        analytics.log(R.string.Login_CountrySelection_ScreenOpened);

        countryAdapter = new RendererRecyclerViewAdapter();
        countryAdapter.registerRenderer(new NationalViewRenderer(getContext(),
                item -> {
                    analytics.log(R.string.Login_CountrySelection_CountrySelected);
                    router.exitWithResult(123, item.nationalSalesCompany);
                }));
        config = new ListConfig.Builder(countryAdapter).build(getContext());
    }

    public void init() {
        // The subscription is registered so it is disposed together with the view model. In
        // onSuccess the observer's base handling runs first, and only then is the list stored and
        // rendered.
        registerDisposable(vanillaDictionariesRepository
                .getNationalSalesCompanies()
                .map(NationalSalesCompanyResponse::getResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<List<NationalSalesCompany>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<NationalSalesCompany> nationalSalesCompanies) {
                        super.onSuccess(nationalSalesCompanies);
                        NscSelectViewModel.this.nationalSalesCompanies = nationalSalesCompanies;
                        initUI(NscSelectViewModel.this.nationalSalesCompanies);
                    }
                }));
    }

    private void initUI(List<NationalSalesCompany> nationalSalesCompanies) {

        // A null or empty result sets no rows, so the adapter keeps whatever it already showed.
        if (nationalSalesCompanies == null || nationalSalesCompanies.size() == 0) {
            return;
        }
        List list = new ArrayList<>();
        String currentCountryCode = Locale.getDefault().getCountry();

        // The company of the device's own country goes first
        for (NationalSalesCompany ins : nationalSalesCompanies) {
            // The country codes are compared ignoring case. A match is inserted at index 0 and
            // flagged true; every other company is appended in source order. With device country
            // DE and companies FR, DE, IT, the rows become DE (flagged), FR, IT. If two companies
            // matched, the later one would end up first.
            if (ins.getCountry().getCode().equalsIgnoreCase(currentCountryCode)) {
                list.add(0, new NationalSalesCompanyViewData(ins, true));
            } else {
                list.add(new NationalSalesCompanyViewData(ins, false));
            }
        }

        countryAdapter.setItems(list);
        countryAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the config built in the constructor; the fragment applies it before calling init.
     */
    public ListConfig getListConfig() {
        return config;
    }
}
