/*
 * City picker built on BaseSelectFragmentWithSearch, which drives the list and the search. This
 * class supplies the layout, the injected CityViewModel as the searchable data source, and false
 * for the base class's iconified check.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.City;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseSelectFragmentWithSearch;
import com.ralvadex.dm.lib.commons.viewmodels.SearchDataViewModels;
import com.ralvadex.dm.lib.features.profile.viewmodels.CityViewModel;

import javax.inject.Inject;

public class SelectCityFragment extends BaseSelectFragmentWithSearch<City> {

    @Inject
    CityViewModel viewModel;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_city_list, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Only delegates, so all list and search wiring happens in the base class.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected SearchDataViewModels<City> getSearchableViewModel() {
        return viewModel;
    }

    @Override
    protected boolean isIconified() {
        return false;
    }
}
