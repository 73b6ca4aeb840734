/*
 * Plugs an injected SelectEmployeeBaseViewModel into SelectDataFragment's data-selection screen by
 * returning it from getViewModel. viewModel stays null until the member injector runs.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectEmployeeBaseViewModel;

import javax.inject.Inject;

public class SelectEmployeeFragment extends SelectDataFragment {

  @Inject SelectEmployeeBaseViewModel viewModel;

  @Override
  protected BaseSelectDataViewModel getViewModel() {
    return viewModel;
  }
}
