/*
 * Extends SelectDataFragment's selection screen with vehicle controls: a toolbar add action when
 * AppConfigExt allows several vehicles, an add-vehicle button and a back button. Both add paths
 * start the add-by-VIN car screen for a result with request code 560. The view model's data-state
 * stream toggles the toolbar and reports a different screen name for the empty state than for the
 * list.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectUserVehicleFragment extends SelectDataFragment {

  @Inject SelectUserVehicleBaseViewModel viewModel;
  @Inject MainRouter mainRouter;
  @Inject AppConfig appConfig;

  @Override
  protected BaseSelectDataViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_select_user_vehicle, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Without multi-vehicle support the menu is never inflated, so add_vehicle_button is then the
    // only way to start adding a car.
    if (AppConfigExt.canUseSeveralVehicles(appConfig)) {
      toolbar.inflateMenu(R.menu.my_cars);
      toolbar.getMenu()
          .findItem(R.id.action_add)
          .setOnMenuItemClickListener(menuItem -> {
            // startActivityForResult is called on the base activity, so the result for code 560
            // goes to that activity. Returning false leaves the menu click unconsumed.
            getBaseActivity().startActivityForResult(CarScreens.startCarAddingByVin(getBaseActivity(), true), 560);
            return false;
          });
    }

    view.findViewById(R.id.add_vehicle_button)
        .setOnClickListener(v -> getBaseActivity().startActivityForResult(CarScreens.startCarAddingByVin(getBaseActivity(), true), 560));
    view
        .findViewById(R.id.btn_back)
        .setOnClickListener(v -> getBaseActivity().onBackPressed());

    // Observed on the main thread because setDataState changes toolbar visibility.
    registerDisposable(viewModel.dataState.getRxObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::setDataState, Timber::e));
  }

  protected void setDataState(DataState dataState) {
    // EMPTY hides the toolbar and reports the empty-screen name. Every other DataState value shows
    // the toolbar and reports the list-screen name.
    if (dataState == DataState.EMPTY) {
      toolbar.setVisibility(View.GONE);
      analytics.setCurrentScreen(requireActivity(), viewModel.getEmptyScreenNameResId(), getClass());
    } else {
      analytics.setCurrentScreen(requireActivity(), viewModel.getListScreenNameResId(), getClass());
      toolbar.setVisibility(View.VISIBLE);
    }
  }
}
