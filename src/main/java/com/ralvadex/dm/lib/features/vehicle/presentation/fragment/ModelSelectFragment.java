/*
 * Lists car models in a single column and relays the user's choices to the view model. A tapped
 * model goes to onModelClick. The view model's year-select stream delivers ShowYearSelectionEvent
 * values carrying years, and each one opens a list dialog. The year chosen there goes back through
 * onYearClick. Subscriptions are made and items bound before init is called.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.cars.adapters.CarYearAdapter;
import com.ralvadex.dm.lib.features.vehicle.presentation.renderer.CarModelRenderer;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ShowYearSelectionEvent;

import java.util.List;

import javax.inject.Inject;

public class ModelSelectFragment extends BaseFragment {

    @Inject
    ModelSelectViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_model_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        RecyclerView recyclerView = view.findViewById(R.id.items);

        toolbar.setTitle(R.string.choose_model);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        final RendererViewAdapter<Model> adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new CarModelRenderer(getContext(), this::onItemSelected));
        recyclerView.setHasFixedSize(true);
        // A vertical single-column list, unlike the two-column grid used for brands.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);

        // Data-state values are consumed by an empty lambda and change nothing on screen. Only
        // year-select events change the UI. Both subscriptions are registered in one call before
        // init, so events emitted during init can reach the fragment.
        registerDisposable(
                viewModel.getDataState().subscribe(state -> {}),
                viewModel.getYearSelectEvent().subscribe(this::openProductionYearSelectionDialog)
        );

        // The adapter is bound to whatever collection getItems returns, before init runs.
        adapter.setItems(viewModel.getItems());

        viewModel.init();
    }

    public void onItemSelected(Model item, int position) {
        // Only the Model is forwarded; the position argument is ignored.
        viewModel.onModelClick(item);
    }

    protected void openProductionYearSelectionDialog(ShowYearSelectionEvent event) {
        // The years carried by the event back the dialog's adapter, so the dialog offers exactly
        // those entries.
        List<Integer> yearList = event.years;

        // A new dialog is built for every event, with a CarYearAdapter over the years and the
        // release-year string as its title; the dialog variable uses the raw type while the
        // callback is typed to Integer.
        final DmBaseListDialog dialog = new DmBaseListDialog<>(getActivity(), new CarYearAdapter(getActivity(), yearList), getString(R.string.profile_car_text_year_release));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Integer>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSelect(Integer item) {
                // The selected year is passed as is to the view model, which decides what happens
                // next.
                viewModel.onYearClick(item);
            }
        });
        dialog.show();
    }
}
