/*
 * Shows car brands in a two-column grid and passes the tapped brand to the view model.
 * onViewCreated finds the views, builds the adapter and grid, subscribes to the view model's
 * data-state stream, binds the view model's items and only then calls init. Each emitted state
 * goes unchanged to the DataContainer, and the stream's disposable is handed to
 * registerDisposable.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.features.vehicle.presentation.renderer.BrandRenderer;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.BrandSelectViewModel;

import javax.inject.Inject;

public class BrandSelectFragment extends BaseFragment {

    /**
     * Span count for the GridLayoutManager; with 2, every row holds at most two brand cells, so 5
     * brands fill three rows.
     */
    private static final int COLUMNS_COUNT = 2;

    @Inject
    BrandSelectViewModel viewModel;

    /**
     * Kept as a field because handleDataSate runs from the subscription after onViewCreated has
     * returned.
     */
    private DataContainer dataContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        RecyclerView recyclerView = view.findViewById(R.id.list_brands);
        dataContainer = view.findViewById(R.id.data_container);

        toolbar.setTitle(R.string.choose_brand);
        // The toolbar's navigation icon behaves like the system back action of the host activity.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        final RendererViewAdapter<Brand> adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new BrandRenderer(getContext(), this::onItemSelected));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), COLUMNS_COUNT));
        // Two thin divider decorations are added that differ only in their second argument.
        recyclerView.addItemDecoration(new DividerThinDecoration(getContext(), 0));
        recyclerView.addItemDecoration(new DividerThinDecoration(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Subscribing before init lets the container receive states that init emits.
        registerDisposable(viewModel.getDataState().subscribe(this::handleDataSate));

        // The adapter is bound to whatever collection getItems returns, before init runs.
        adapter.setItems(viewModel.getItems());

        viewModel.init();
    }

    protected void handleDataSate(DataState dataState) {
        dataContainer.setDataState(dataState);
    }

    public void onItemSelected(Brand item, int position) {
        // Only the Brand is forwarded; the adapter position is ignored.
        viewModel.selectBrand(item);
    }
}
