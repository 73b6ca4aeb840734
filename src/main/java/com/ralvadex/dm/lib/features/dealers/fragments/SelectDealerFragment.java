/*
 * Presents a list for choosing a dealer, with a title row, dealer rows and a load-more row, and
 * forwards choices and toolbar actions to SelectDealerViewModel. The view model is registered in
 * onCreate, and views and stream subscriptions are set up in onViewCreated. viewModel.init runs on
 * each onStart with an RxPermissions helper and the fragment's arguments. The view model's
 * delete-favourite event opens a confirmation dialog, and its positive button calls updateFavorite
 * for that dealer. The title, screen name and back handling all come from the view model.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerShortSelectRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.google.android.material.appbar.AppBarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class SelectDealerFragment extends BaseFragment {

    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private DataContainer dataContainer;
    @Inject
    SelectDealerViewModel viewModel;
    @Inject
    ValuesFormatter valuesFormatter;

    private RecyclerView rvItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(viewModel);
    }

    @Override
    protected Integer getScreenNameResId() {
        // Delegates to the view model, so the reported screen name comes from the same place as
        // the toolbar title.
        return viewModel.getScreenNameResId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealer_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appBarLayout = view.findViewById(R.id.appBarLayout);
        toolbar = view.findViewById(R.id.toolbar);
        dataContainer = view.findViewById(R.id.data_container);
        rvItems = view.findViewById(R.id.rv_items);

        toolbar.setTitle(viewModel.getTitleResId());
        toolbar.inflateMenu(R.menu.search_menu);
        // Clearing the action view turns search into a plain button. A tap reaches
        // onOnMenuItemClicked and calls viewModel.onSearchClick instead of expanding a search
        // field.
        toolbar.getMenu().findItem(R.id.menu_search).setActionView(null);

        // A tap on the navigation icon is passed to the activity as a back press.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        toolbar.setOnMenuItemClickListener(this::onOnMenuItemClicked);
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));

        RendererViewAdapter<Object> adapter = onCreateAdapter();
        rvItems.setAdapter(adapter);
        rvItems.addItemDecoration(new DividerThinDecoration(getBaseActivity(), 1));

        // There is no observeOn here, yet setDataState and the dialog both touch views. So these
        // streams are expected to emit on the main thread.
        registerDisposable(
                viewModel.getDataState().subscribe(this::setDataState),
                viewModel.getDeleteFavouriteEvent().subscribe(this::handleDeleteFavourite)
        );

        // The items are attached after the adapter is set and the subscriptions are registered.
        // onStart, and so viewModel.init, runs after this method.
        adapter.setItems(viewModel.getItems());
    }

    protected boolean onOnMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            viewModel.onSearchClick();
            return true;
        }

        return false;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so returning to the screen calls init again with the current
        // arguments and a new RxPermissions.
        viewModel.init(new RxPermissions(getBaseActivity()), getArguments());
    }

    protected RendererViewAdapter<Object> onCreateAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();

        // Tapping the title row asks the view model to show all favourites.
        adapter.addRenderer(new TitleRenderer(getContext(), title -> viewModel.onShowAllFavouritesClick()));

        adapter.addRenderer(new LoadingMoreRenderer(getContext()) {
            @Override
            public void onBindView(LoadMoreCard loadMoreCard, final LoadingMoreViewHolder viewHolder) {
                super.onBindView(loadMoreCard, viewHolder);

                // As on the favorites screen, every bind of the load-more row requests another
                // page.
                viewModel.onLoadMore();
            }
        });

        // Passes the row's Dealer, taken from the row data, to the view model rather than the row
        // object.
        adapter.addRenderer(new DealerShortSelectRenderer(getContext(), valuesFormatter, (viewData, itemPosition) ->
                viewModel.onDealerSelected(viewData.getDealer())));
        return adapter;
    }

    protected void setDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }

    protected void handleDeleteFavourite(Dealer dealer) {
        // A new dialog is built for each event. Only the positive button updates the dealer, and
        // cancelling just dismisses it.
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((dialog, which) -> handlerUpdateDealer(dealer))
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss)
                .build()
                .show();
    }

    protected void handlerUpdateDealer(Dealer dealer) {
        viewModel.updateFavorite(dealer);
    }


    @Override
    public boolean onBackPressed() {
        // The view model's answer decides whether the back press is consumed.
        return viewModel.onBackPressed();
    }
}
