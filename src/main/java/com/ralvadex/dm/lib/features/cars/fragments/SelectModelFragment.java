/*
 * Searchable car-model picker built on BaseSelectFragmentWithSearch over Model items; the injected
 * SelectCarModelViewModel supplies both the searchable data and the screen name, and the base
 * class's iconified option is turned off.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.commons.fragments.BaseSelectFragmentWithSearch;
import com.ralvadex.dm.lib.commons.viewmodels.SearchDataViewModels;
import com.ralvadex.dm.lib.features.cars.viewmodels.SelectCarModelViewModel;

import javax.inject.Inject;

public class SelectModelFragment extends BaseSelectFragmentWithSearch<Model> {

    @Inject
    SelectCarModelViewModel viewModel;

    @Override
    protected boolean isIconified() {
        return false;
    }

    @Override
    protected Integer getScreenNameResId() {
        return viewModel.getScreenNameResId();
    }

    @Override
    protected SearchDataViewModels<Model> getSearchableViewModel() {
        return viewModel;
    }

}
