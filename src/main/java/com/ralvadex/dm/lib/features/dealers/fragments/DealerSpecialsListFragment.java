/*
 * Shows a dealer's special offers as a vertical list, with the dealer's name as the toolbar
 * subtitle. The view model is injected, initialised from the fragment arguments in onCreate, and
 * bound in onViewCreated. There the adapter receives the view model's items, and two Rx streams
 * drive the data container state and the subtitle on the main thread. Item taps and the back arrow
 * are forwarded to the view model. createModule binds that view model as a singleton in the
 * fragment's scope.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerSpecialsListViewModel;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataRenderer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class DealerSpecialsListFragment extends BaseFragment {

    @Inject
    DealerSpecialsListViewModel viewModel;

    private Toolbar toolbarView;
    private DataContainer dataContainerView;
    private RecyclerView rvItemsView;

    private RendererViewAdapter<Object> adapter;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealerCard_SpecialOffersList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before any view is created, so the view model is initialised before
        // onBindViews subscribes to its streams.
        viewModel.init(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This order is required because onBindViews dereferences the three view fields that
        // onFindViews assigns.
        onFindViews(view);
        onBindViews(view);
    }

    private void onFindViews(View view) {
        toolbarView = view.findViewById(R.id.toolbar);
        dataContainerView = view.findViewById(R.id.data_container);
        rvItemsView = view.findViewById(R.id.rv_items);
    }

    private void onBindViews(View view) {
        Context context = view.getContext();

        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setTitle(R.string.dealer_special_offers);
        toolbarView.setNavigationOnClickListener(v -> viewModel.onBack());

        rvItemsView.setLayoutManager(new LinearLayoutManager(context));
        rvItemsView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = createAdapter(context);
        rvItemsView.setAdapter(adapter);
        adapter.setItems(viewModel.items);

        // observeOn moves each emission to the main thread because both handlers touch views.
        // Errors go to Timber::e rather than being left without an error handler.
        registerDisposable(
                viewModel.listState
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dataContainerView::setDataState, Timber::e),
                viewModel.dealer
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealerName, Timber::e)
        );
    }

    @NonNull
    protected RendererViewAdapter<Object> createAdapter(@NonNull Context context) {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();
        // A tap passes the item's source field to onSpecialClick; the position argument is not
        // used.
        NewsItemViewDataRenderer newsItemViewDataRenderer = new NewsItemViewDataRenderer(context, (item, position) -> {
            viewModel.onSpecialClick(item.source);
        });
        adapter.addRenderer(newsItemViewDataRenderer);
        return adapter;
    }

    protected void setDealerName(Dealer dealer) {
        // Runs for every dealer emission, replacing the subtitle each time.
        toolbarView.setSubtitle(dealer.getName());
    }

    @Override
    public Module createModule() {
        Module module = super.createModule();
        // Keeps one DealerSpecialsListViewModel per scope, and the member injector assigns that
        // instance to viewModel.
        module.bind(DealerSpecialsListViewModel.class).singletonInScope();
        return module;
    }
}
