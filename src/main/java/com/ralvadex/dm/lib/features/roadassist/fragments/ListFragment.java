/*
 * Shows the roadside-assistance contact list. When the view is created, it builds a renderer-based
 * adapter and registers one renderer per item kind. Several renderers carry a callback that
 * forwards a tap to a view model action. It then fills the adapter once from the view model's
 * phone numbers list. The view model must be injected before onViewCreated, because both the items
 * and every click handler read it.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemCheckPlansButtonRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemInfoRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemLocationDisabledButtonRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemProveOwnershipButtonRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.RoadAssistContactRenderer;
import com.ralvadex.dm.lib.features.roadassist.ui.RoadSideAssistanceDivider;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ListViewModel;

import javax.inject.Inject;

public class ListFragment extends BaseFragment {

  /**
   * Set by the member injector and null until injection has run.
   */
  @Inject ListViewModel viewModel;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_rsa_list, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    RendererViewAdapter rendererAdapter = new RendererViewAdapter();
    // A tapped contact is passed with the view's context to the view model, which places the call.
    rendererAdapter.addRenderer(new RoadAssistContactRenderer(view.getContext(),
        (item) -> viewModel.makeCall(view.getContext(), item)));

    rendererAdapter.addRenderer(new ItemInfoRenderer(view.getContext()));
    rendererAdapter.addRenderer(new TitleRenderer(view.getContext()));

    // The button and enabled arguments are ignored; any press asks the view model to enable
    // location tracking.
    rendererAdapter.addRenderer(new ItemLocationDisabledButtonRenderer(view.getContext(),
        (button, isEnabled) -> viewModel.enableLocationTracking()));
    rendererAdapter.addRenderer(new ItemCheckPlansButtonRenderer(view.getContext(),
        v -> viewModel.onCheckPlansClick()));
    rendererAdapter.addRenderer(new ItemProveOwnershipButtonRenderer(view.getContext(),
        v -> viewModel.onProveTheOwnershipClicked()));

    // Items are read once here; this fragment does not resubscribe, so later changes in the view
    // model do not reach the adapter through it.
    rendererAdapter.setItems(viewModel.getPhoneNumbersList());

    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_phones);
    recyclerView.addItemDecoration(new RoadSideAssistanceDivider(view.getContext()));
    // Tells RecyclerView that content changes do not alter the list's own size, letting it skip
    // relayout of the list view itself.
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    recyclerView.setAdapter(rendererAdapter);
  }
}
