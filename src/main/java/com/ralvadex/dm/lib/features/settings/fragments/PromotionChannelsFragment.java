/*
 * Shows the promotion communication channels as a list of switches. onViewCreated looks up the
 * toolbar and list, sets up the toolbar, then attaches an adapter. The adapter's single renderer
 * draws CommunicationChannelSetting rows and reports toggles to viewModel.changeChannelState.
 * Items are read from the view model once per created view, with no subscription to later changes.
 */
package com.ralvadex.dm.lib.features.settings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.settings.viewmodels.PromotionChannelsViewModel;

import javax.inject.Inject;

public class PromotionChannelsFragment extends BaseFragment {

    @Inject
    PromotionChannelsViewModel viewModel;

    Toolbar toolbar;

    RecyclerView rvItems;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promotion_channels, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        toolbar = view.findViewById(R.id.toolbar);
        rvItems = view.findViewById(R.id.rv_items);

        onToolbarInit();

        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        RendererViewAdapter adapter = onCreateAdapter();
        rvItems.setAdapter(adapter);

        // The adapter is attached before the items are set.
        adapter.setItems(viewModel.getItems());
    }

    /**
     * A protected hook, so a subclass can change the toolbar. It runs only after toolbar has been
     * looked up in onViewCreated.
     */
    protected void onToolbarInit() {
        toolbar.setTitle(R.string.settings_promotion_channels_title);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> getBaseActivity().onBackPressed());
    }

    /**
     * The renderer's callback is a method reference bound to the view model injected here, so each
     * switch toggle calls changeChannelState on it.
     */
    protected RendererViewAdapter onCreateAdapter() {
        RendererViewAdapter adapter = new RendererViewAdapter();
        adapter.addRenderer(new CommunicationChannelSettingRenderer(getBaseActivity(), viewModel::changeChannelState));
        return adapter;
    }
}
