/*
 * Shows the consent list backed by the injected ExplicitConsentViewModel. onCreate registers the
 * view model. onViewCreated subscribes to its data-state and loading streams, then builds a
 * RendererViewAdapter over the view model's observable list, with renderers for titles, user,
 * device and communication-channel consents, and a button footer whose click calls
 * onAcceptButtonClick. Data-state changes go to the DataContainer view, and loading changes show
 * or hide the activity's progress dialog. onResume asks the adapter to refresh from the list.
 */
package com.ralvadex.dm.lib.features.consents.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.CommunicationChannelConsent;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button.ButtonTitle;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button.ButtonViewRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.consents.models.DeviceExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.models.ExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.ui.CommunicationConsentViewRenderer;
import com.ralvadex.dm.lib.features.consents.ui.DeviceConsentViewRenderer;
import com.ralvadex.dm.lib.features.consents.ui.UserConsentViewRenderer;
import com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel;
import com.ralvadex.dm.lib.features.news.ui.FeedDivider;

import javax.inject.Inject;

public class ExplicitConsentFragment extends BaseFragment {
    private DataContainer dataContainerView;
    private RecyclerView consentListView;
    private RendererViewAdapter adapter;

    @Inject
    ExplicitConsentViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_explicit_consent, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must be assigned before the data-state subscription below, because changeDataState
        // writes to this view and a stream that emits at once would otherwise hit a null field.
        dataContainerView = view.findViewById(R.id.data_container);

        // The subscriptions are handed to registerDisposable rather than kept in fields of this
        // fragment.
        registerDisposable(viewModel.getDataState().subscribe(this::changeDataState));
        registerDisposable(viewModel.getLoading().subscribe(this::handleLoading));

        consentListView = view.findViewById(R.id.consentsList);

        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is built in onViewCreated, which runs before onResume, so it is already set
        // here whenever the fragment has a view.
        adapter.onListChanged();
    }

    protected void handleLoading(Boolean isLoading) {
        // If the fragment has no base activity, or the activity has no progress dialog, the
        // loading change is ignored.
        if (getBaseActivity() != null) {
            DealerMobilityProgressDialog progressDialog = getBaseActivity().getProgressDialog();
            if (progressDialog != null) {
                if (isLoading)
                    progressDialog.show();
                else
                    progressDialog.hide();
            }
        }
    }

    protected void initAdapter() {
        adapter = new RendererViewAdapter();
        // Rows come straight from the view model's observable list rather than from a list owned
        // by this fragment.
        adapter.setItems(viewModel.getObservableList());

        // Apart from TitleRenderer, each renderer is registered together with the item class it
        // draws: ExplicitConsentItem, DeviceExplicitConsentItem, CommunicationChannelConsent and
        // ButtonTitle.
        adapter.addRenderer(new TitleRenderer(getContext()));
        adapter.addRenderer(new UserConsentViewRenderer(ExplicitConsentItem.class, getContext()));
        adapter.addRenderer(new DeviceConsentViewRenderer(DeviceExplicitConsentItem.class, getContext()));
        adapter.addRenderer(new CommunicationConsentViewRenderer(CommunicationChannelConsent.class, getContext()));

        //footer items
        adapter.addRenderer(new ButtonViewRenderer(ButtonTitle.class, getContext(), () -> viewModel.onAcceptButtonClick()));

        // The number and height of rows can change as consents load, so the RecyclerView is not
        // told that its size is fixed.
        consentListView.setHasFixedSize(false);
        consentListView.setLayoutManager(new LinearLayoutManager(getContext()));
        consentListView.addItemDecoration(new FeedDivider(getContext()));
        consentListView.setAdapter(adapter);
    }

    protected void changeDataState(DataState dataState) {
        // Called from the data-state subscription; the container view decides how to present each
        // DataState.
        this.dataContainerView.setDataState(dataState);
    }
}
