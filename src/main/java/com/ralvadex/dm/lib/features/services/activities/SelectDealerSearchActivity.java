/*
 * Dealer search screen: a toolbar search view sends each typed query to
 * SelectDealerSearchViewModel, whose item list is shown through a renderer adapter and whose data
 * state drives the DataContainer. onCreate finds the views, builds the search view and adapter,
 * subscribes to state updates on the main thread and binds the view model's item list. It then
 * starts the view model with a permissions helper and the search info passed in the intent.
 * Binding the load-more row asks the view model for more results, and choosing a dealer or the map
 * button is handed to the view model too.
 */
package com.ralvadex.dm.lib.features.services.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerShortSelectRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.renderers.buttononmap.ButtonOnMapRenderer;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SelectDealerSearchActivity extends BaseActivity {

    @Inject
    protected SelectDealerSearchViewModel viewModel;
    @Inject
    protected ValuesFormatter valuesFormatter;

    protected Toolbar toolbar;
    protected DataContainer dataContainer;
    protected RecyclerView rvItems;

    public SearchView searchView;

    @Override
    protected Integer getScreenNameResId() {
        // A missing SEARCH_SCREEN_NAME extra reads as 0, which falls back to the base class screen
        // name.
        int screenName = getIntent().getIntExtra("SEARCH_SCREEN_NAME", 0);
        if (screenName != 0) {
            return screenName;
        }
        return super.getScreenNameResId();
    }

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

        toolbar.setTitle(R.string.title_dealers_search);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        initSearchView();

        RendererViewAdapter<Object> adapter = onCreateAdapter();
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        rvItems.setAdapter(adapter);

        // The DataContainer is a view, so states are observed on the main thread before they are
        // applied; the subscription goes to registerDisposable instead of being kept here.
        registerDisposable(viewModel.dataState.getRxObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::setDataState
        ));

        // The adapter is given the view model's item list itself rather than a list built here.
        adapter.setItems(viewModel.getItems());

        // The empty DealerSearchInfo is kept when there are no extras or when SEARCH_INFO is
        // missing or of another type, since instanceof is false for null.
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Object searchInfoObj = bundle.getSerializable("SEARCH_INFO");
            if (searchInfoObj instanceof DealerSearchInfo) {
                searchInfo = (DealerSearchInfo) searchInfoObj;
            }
        }

        // init runs after the state subscription and the adapter are in place, so any state or
        // items it produces reach a screen that is already listening.
        viewModel.init(new RxPermissions(this), searchInfo);
    }

    private void initSearchView() {
        toolbar.inflateMenu(R.menu.search_menu);
        searchView = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();

        // The text field is looked up by the AppCompat internal id, and the style is applied only
        // if it is found.
        EditText et = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if(et != null) et.setTextAppearance(this, R.style.Vanilla_TextAppearance_Body2);

        ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView handle submit its own way; filtering is done on
                // each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The close button is hidden for null or empty text and shown otherwise, and every
                // change, including an empty one, goes to the view model.
                if(Utils.isNullOrEmpty(newText)) {
                    closeButton.setVisibility(View.GONE);
                } else {
                    closeButton.setVisibility(View.VISIBLE);
                }
                viewModel.setSearchQuery(newText);
                return true;
            }
        });
        // The view is iconified by default but is then expanded and focused straight away, so the
        // search field is open when the screen appears.
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();

        // The listener fires only on changes, so the close button is hidden here for the empty
        // starting query.
        if(TextUtils.isEmpty(searchView.getQuery().toString())){
            closeButton.setVisibility(View.GONE);
        }
    }

    protected RendererViewAdapter<Object> onCreateAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();
        // Each bind of the load-more card calls onLoadMore, so scrolling to the end of the list
        // asks for the next page; the row can be bound more than once, so the view model may get
        // repeated calls.
        adapter.addRenderer(new LoadingMoreRenderer(this) {
            @Override
            public void onBindView(LoadMoreCard loadMoreCard, LoadingMoreViewHolder holder) {
                super.onBindView(loadMoreCard, holder);
                viewModel.onLoadMore();
            }
        });
        // A click hands over the dealer held by the item; the position is not used.
        adapter.addRenderer(new DealerShortSelectRenderer(this, valuesFormatter, (value, position) -> viewModel.onDealerSelected(value.getDealer())));
        adapter.addRenderer(new ButtonOnMapRenderer(this, viewModel::onButtonOnMap));
        return adapter;
    }

    /**
     * Every state from the view model is passed to the container unchanged.
     */
    protected void setDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

}
