/*
 * Shows the result of a service request. It inflates fragment_service_request_result and binds the
 * view through data binding, with the injected ServiceRequestResultViewModel as the layout's vm
 * variable. The screen name resource also comes from that view model.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.databinding.FragmentServiceRequestResultBinding;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

import javax.inject.Inject;

public class ServiceRequestResultFragment extends BaseFragment {

  @Inject ServiceRequestResultViewModel viewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_service_request_result, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Binding happens on the view returned by onCreateView, so the vm variable is set again each
    // time the view is recreated.
    final FragmentServiceRequestResultBinding binding = DataBindingUtil.bind(view);
    binding.setVm(viewModel);
  }

  @Override
  protected Integer getScreenNameResId() {
    return viewModel.getScreenNameResId();
  }
}
