/*
 * Shows the list of privacy policies the user has accepted. onCreateView inflates the layout, then
 * onViewCreated finds the data container and list views, builds the adapter from the injected view
 * model's list, and feeds the view model's data state into the container. The injected viewModel
 * must already be set when onViewCreated runs, since both the adapter and the subscription read
 * it.
 */
package com.ralvadex.dm.lib.features.agreement.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.AcceptedPrivacyPolicy;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.features.agreement.ui.AcceptedPrivacyPolicyRenderer;
import com.ralvadex.dm.lib.features.agreement.viewmodel.PrivacyPolicyViewModel;

import javax.inject.Inject;

public class PrivacyPolicyListFragment extends BaseFragment
{
    @Inject
    PrivacyPolicyViewModel viewModel;

    private RecyclerView recyclerView;
    private DataContainer dataContainer;
    private RendererViewAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_privacypolicy_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        dataContainer = view.findViewById(R.id.data_container);
        recyclerView = view.findViewById(R.id.list);

        initAdapter();

        // The subscription is handed to registerDisposable rather than stored here, so the base
        // fragment owns it; each new data state is passed to the container's setDataState.
        registerDisposable(viewModel.dataState.getRxObservable().subscribe(dataContainer::setDataState));
    }

    /**
     * Must run after recyclerView has been found, because it attaches the adapter to it; the view
     * model doubles as the renderer's item click listener.
     */
    protected void initAdapter()
    {
        adapter = new RendererViewAdapter();
        adapter.setItems(viewModel.getPrivacyPolicyList());
        adapter.addRenderer(new AcceptedPrivacyPolicyRenderer(AcceptedPrivacyPolicy.class, getContext(), viewModel));
        // Tells RecyclerView that the list view's own size does not change when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
