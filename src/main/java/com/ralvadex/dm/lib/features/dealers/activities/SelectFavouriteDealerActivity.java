/*
 * Lets the user pick a favourite dealer from a paged list. onCreate binds the views, sets the
 * title and builds an adapter with a loading-more row and a dealer row renderer. It then
 * subscribes to data state on the main thread and initialises the view model with search info from
 * the intent, or an empty default. Row selections and loading-row binds are forwarded to the view
 * model, which owns the items.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerShortSelectRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectFavouriteDealerViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class SelectFavouriteDealerActivity extends BaseActivity {

    @Inject SelectFavouriteDealerViewModel viewModel;
    @Inject ValuesFormatter valuesFormatter;

    Toolbar toolbar;
    DataContainer dataContainer;
    RecyclerView rvItems;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_select_dealer_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = findViewById(R.id.toolbar);
        dataContainer = findViewById(R.id.data_container);
        rvItems = findViewById(R.id.rv_items);

        // The title is set here because hasToolbar returns false and the layout's own toolbar is
        // used.
        toolbar.setTitle(R.string.dealers_favorite_dealers);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        RendererViewAdapter<Object> adapter = onCreateAdapter();
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.setAdapter(adapter);

        // observeOn moves state updates to the main thread, since setDataState changes views.
        registerDisposable(viewModel.dataState.getRxObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDataState));
        // The adapter is handed the view model's items before init runs.
        adapter.setItems(viewModel.getItems());

        // Check for passed search info
        DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
        // A new empty DealerSearchInfo is kept when there are no extras or SEARCH_INFO is missing
        // or of another type; instanceof is false for null, so a missing entry needs no separate
        // check.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("SEARCH_INFO");
            if (serializable instanceof DealerSearchInfo) {
                dealerSearchInfo = (DealerSearchInfo) serializable;
            }
        }

        viewModel.init(new RxPermissions(this), dealerSearchInfo);
    }

    @Override
    protected boolean hasToolbar() {
        // we override toolbar to change title
        return false;
    }

    protected RendererViewAdapter<Object> onCreateAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();
        // Each bind of the loading row, for example when it scrolls into view, asks the view model
        // for more dealers.
        adapter.addRenderer(new LoadingMoreRenderer(this) {
            @Override
            public void onBindView(LoadMoreCard item, LoadingMoreViewHolder holder) {
                super.onBindView(item, holder);
                viewModel.onLoadMore();
            }
        });
        // Selecting a row passes the dealer taken from that row's data to the view model.
        adapter.addRenderer(new DealerShortSelectRenderer(this, valuesFormatter, (data, position) -> viewModel.onDealerSelected(data.getDealer())));
        return adapter;
    }

    protected void setDataState(final DataState state) {
        dataContainer.setDataState(state);
    }
}
