/*
 * Backs a city search screen that loads the cities of the current national sales company and
 * returns the chosen one to the calling activity. The data comes from getData, which first looks
 * up the company by the id from NscIdProvider and then asks the repository for that company's
 * cities. The parent search class filters the results with filterList and shows them with the
 * registered CityViewRenderer. A tap comes back through onCitySelect, which sets the activity
 * result and finishes the activity.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.City;
import com.melvitec.sdk.model.CityResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.viewmodels.SearchDataViewModels;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.ui.CitySearchDivider;
import com.ralvadex.dm.lib.features.profile.ui.CityViewRenderer;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CityViewModel extends SearchDataViewModels<City> implements CityViewRenderer.CallBack {
    /**
     * Intent extra key under which selectData stores the chosen City, so the caller reads it back
     * with this same key.
     */
    public final static String SELECTED_CITY = "selectedCity";
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final NscIdProvider nscIdProvider;

    @Inject
    public CityViewModel(BaseActivity activity, AccessManager accessManager,
                         VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                         NscIdProvider nscIdProvider) {
        super(activity, accessManager);
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.nscIdProvider = nscIdProvider;
        // The renderer gets this object as its callback, and that is how a tapped row reaches
        // onCitySelect.
        adapter.registerRenderer(new CityViewRenderer(getContext(), this));
    }

    @Override
    public ListConfig getListConfig() {
        // Produces a vertical list with a city divider between rows and a fixed item size.
        return new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .addItemDecoration(new CitySearchDivider(getContext()))
                .setHasFixedSize(true)
                .build(getContext());
    }

    @Override
    public void navigateBack() {
        // Finishes without setting a result, so Android hands the caller RESULT_CANCELED and no
        // SELECTED_CITY extra.
        getActivity().finish();
    }

    @Override
    public int getTitleRes() {
        return R.string.nav_city;
    }

    @Override
    public void selectData(City city) {
        Intent intent = new Intent();
        intent.putExtra(SELECTED_CITY, city);
        // The result has to be set before finish, or the caller would get a cancelled result.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected String getItemContent(City item) {
        return item.getName();
    }

    @Override
    public Observable<List<City>> getData() {
        // Two repository calls run in sequence. The cities request needs the company's country id
        // and the company id, so it can only start after the company lookup has emitted. The three
        // trailing arguments are passed as null, and the response is reduced to its result list.
        return vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
                .flatMap(nationalSalesCompany ->
                        vanillaDictionariesRepository.getCities(nationalSalesCompany.getCountry().getId(),
                                nationalSalesCompany.getId(), null, null, null)
                                .map(CityResponse::getResult))
                .toObservable();
    }

    @Override
    protected List<City> filterList(String query, List<City> list) {
        // An empty or null query gives an empty list, so no cities show until the user types. For
        // example, "" gives an empty list, while "Ber" goes on to the parent's filtering.
        if (TextUtils.isEmpty(query)) {
            return Collections.emptyList();
        }
        return super.filterList(query, list);
    }

    @Override
    public void onCitySelect(City city) {
        selectData(city);
    }
}
