/*
 * Shows search results for dealers or employees in a list. onCreate binds the layout views, builds
 * an adapter with dealer, employee and loading-more renderers, and subscribes to the view model's
 * data state and delete-favourite events. It then reads the search type and text from the intent
 * extras to initialise the view model and the title. Row taps, loading-row binds, the delete
 * dialog and the back button all go to the view model, which owns the items and navigation.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.EmployeeShortViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SearchItemsListViewModel;
import com.ralvadex.dm.lib.features.search.model.SearchInfoType;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class SearchItemsListActivity extends BaseActivity {
    @Inject SearchItemsListViewModel viewModel;
    @Inject ValuesFormatter valuesFormatter;

    private Toolbar toolbar;
    private DataContainer dataContainer;
    private RecyclerView rvItems;
    /**
     * Null until onCreate reads the extras, so the renderers created in getAdapter start with null
     * and get the real text afterwards.
     */
    private String searchText;

    private DealersViewRenderer dealersViewRenderer;
    private EmployeeShortViewRenderer employeeShortViewRenderer;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.fragment_list;
    }

    @Override
    protected boolean hasToolbar() {
        // we override toolbar to change title
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = findViewById(R.id.toolbar);
        dataContainer = findViewById(R.id.data_container);
        rvItems = findViewById(R.id.rv_items);

        // The navigation icon goes through onBackPressed, which hands control to the view model
        // rather than finishing directly.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The adapter is built before the extras are read, which is why the search text is pushed
        // to both renderers again at the end of onCreate.
        RendererViewAdapter<Object> adapter = getAdapter();
        rvItems.setAdapter(adapter);
        rvItems.setLayoutManager(new LinearLayoutManager(this));

        // Data state changes drive the container's state display, and each delete-favourite event
        // opens the confirmation dialog for that dealer.
        registerDisposable(viewModel.dataState.getRxObservable().subscribe(this::setDataState),
                viewModel.getDeleteFavouriteEvent().subscribe(this::showDeleteDialog));
        adapter.setItems(viewModel.getItems());

        final Bundle bundle = getIntent().getExtras();
        // Without extras the view model is never initialised and the toolbar title is left as it
        // is.
        if (bundle != null) {
            SearchInfoType searchInfoType = (SearchInfoType) bundle.getSerializable("SEARCH_TYPE");
            searchText = bundle.getString("SEARCH_TEXT");

            viewModel.init(new RxPermissions(this), searchInfoType, searchText);

            setSearchInfoType(searchInfoType);

            if (dealersViewRenderer != null) {
                dealersViewRenderer.setSearchText(searchText);
            }

            if (employeeShortViewRenderer != null) {
                employeeShortViewRenderer.setSearchText(searchText);
            }
        }
    }

    protected void setSearchInfoType(SearchInfoType searchInfoType) {
        // Only Dealers and Employees set a title; any other search type leaves the toolbar title
        // unchanged.
        switch (searchInfoType) {
            case Dealers: {
                toolbar.setTitle(R.string.nav_contacts);
                break;
            }
            case Employees: {
                toolbar.setTitle(R.string.dealer_masters);
                break;
            }
        }
    }

    protected void setDataState(final DataState state) {
        dataContainer.setDataState(state);
    }

    protected RendererViewAdapter<Object> getAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();

        // Row clicks with null data are ignored, favourite taps act only on Dealer items, and map
        // taps cast the data to Dealer straight away.
        dealersViewRenderer = new DealersViewRenderer(this, valuesFormatter, new DealersViewRenderer.FavoriteListener() {
            @Override
            public void onItemClick(Object data, int position) {
                if (data != null) {
                    viewModel.onItemClick(data);
                }
            }

            @Override
            public void onFavoriteClick(Object data, int position) {
                if (data instanceof Dealer) {
                    viewModel.onUpdateFavorite((Dealer) data);
                }
            }

            @Override
            public void onShowMap(Object data, int position) {
                viewModel.onDealerDistanceClick((Dealer) data);
            }
        });
        dealersViewRenderer.setSearchText(searchText);
        // Employee row clicks reach the same view model handler as dealer row clicks.
        employeeShortViewRenderer = new EmployeeShortViewRenderer(this, model -> viewModel.onItemClick(model));
        employeeShortViewRenderer.setSearchText(searchText);

        adapter.addRenderer(dealersViewRenderer);
        adapter.addRenderer(employeeShortViewRenderer);
        // Each time the loading-more row is bound, for example when it scrolls into view, the view
        // model is asked for more items; binding the row again asks again.
        adapter.addRenderer(new LoadingMoreRenderer(this) {
            @Override
            public void onBindView(LoadMoreCard item, LoadingMoreViewHolder holder) {
                super.onBindView(item, holder);
                viewModel.onLoadMore();
            }
        });

        return adapter;
    }

    protected void showDeleteDialog(final Dealer dealer) {
        // Asks before removing a favourite: the positive button updates the dealer's favourite
        // state through handlerUpdateDealer, while cancelling only dismisses the dialog.
        new BaseDialog.Builder(this)
                .icon(getDrawable(R.drawable.ic_cancel))
                .background(ContextCompat.getColor(this, R.color.notify_alert))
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
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends on what the view model
        // does.
        viewModel.onBackPressed();
    }
}
