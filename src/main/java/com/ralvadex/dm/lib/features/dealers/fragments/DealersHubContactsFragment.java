/*
 * Displays the dealer contacts list in the dealers hub, with pull-to-refresh, a title row, dealer
 * rows and a loading-more row. onViewCreated registers the view model, builds the list around its
 * items and subscribes to its data-state and delete-favourite streams. Loading starts through
 * viewModel.init, with fresh RxPermissions and the fragment arguments, from onFragmentSelected or
 * from onResume on hub page 3. Removing a favourite goes through a confirmation dialog whose
 * positive button calls updateFavorite.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersContactsViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class DealersHubContactsFragment extends BaseFragment {

    @Inject
    DealersContactsViewModel viewModel;

    @Inject
    ValuesFormatter valuesFormatter;


    private DataContainer dataContainer;
    private SwipeRefreshLayout swipeRefreshView;
    private RecyclerView recyclerView;
    private RendererViewAdapter adapter;
    private LinearLayoutManager linearLayoutManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment starts marked as not visible to the user. Loading is triggered through
        // onFragmentSelected or onResume, not on creation.
        setUserVisibleHint(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealers_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        dataContainer = view.findViewById(R.id.data_container);
        swipeRefreshView = view.findViewById(R.id.swipe_refresh);
        recyclerView = view.findViewById(R.id.recycler_view);

        // SwipeRefreshLayout cycles through the colours it is given, so repeating one colour four
        // times keeps the spinner a single colour.
        swipeRefreshView.setColorSchemeResources(R.color.os_indicator, R.color.os_indicator, R.color.os_indicator, R.color.os_indicator);
        // A pull starts loadAll, and handlerDataState stops the spinner once the state is no
        // longer LOADING.
        swipeRefreshView.setOnRefreshListener(() -> viewModel.loadAll());

        initListView();

        registerDisposable(
                viewModel.getDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerDataState),

                viewModel.getDeleteFavouriteEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerDeleteDealer)
        );

    }

    protected void initListView () {
        adapter = new RendererViewAdapter();
        adapter.setItems(viewModel.getItems());

        adapter.addRenderer(new TitleRenderer(getContext(), (item) -> viewModel.onShowAllFavouritesClick()));
        // The loading-more row calls onLoadMore each time it is bound, so scrolling it into view
        // drives further loading.
        adapter.addRenderer(new LoadingMoreRenderer(getContext()) {
            @Override
            public void onBindView(LoadMoreCard item, LoadingMoreViewHolder holder) {
                super.onBindView(item, holder);

                viewModel.onLoadMore();
            }
        });
        adapter.addRenderer(new DealersViewRenderer(getContext(), valuesFormatter, new DealersViewRenderer.FavoriteListener() {
            @Override
            public void onFavoriteClick(@NonNull Object data, int adapterPosition) {
                // Favourite clicks on rows whose data is not a Dealer are ignored.
                if(data instanceof Dealer){
                    viewModel.onUpdateFavorite((Dealer) data);
                }
            }

            @Override
            public void onShowMap(@NonNull Object data, int adapterPosition) {
                viewModel.onDealerDistanceClick((Dealer) data);
            }

            @Override
            public void onItemClick(@NonNull Object data, int adapterPosition) {
                viewModel.onDealerSelected((Dealer) data);
            }
        }));

        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerThinDecoration(getContext(), 1));

        recyclerView.setAdapter(adapter);
    }

    protected void showDeleteDialog(Dealer dealer) {
        // The positive button removes this same dealer through handlerUpdateDealer, and cancelling
        // just dismisses the dialog.
        BaseDialog deleteDialog = new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((MaterialDialog dialog, DialogAction action) -> handlerUpdateDealer(dealer))
                .negativeText(R.string.cancel)
                .cancelListener((DialogInterface dialog) ->dialog.dismiss())
                .build();

        deleteDialog.show();

        // Reported after show, so analytics records the pop-up as the current screen while it is
        // open.
        analytics.setCurrentScreen(requireActivity(), R.string.Screen_DealersContacts_RemoveFavouritePopUp, deleteDialog.getClass());
    }

    protected void handlerDataState(DataState state){
        // The spinner is on exactly while the state is LOADING; every state is also passed on to
        // the data container.
        swipeRefreshView.setRefreshing(state == DataState.LOADING);
        dataContainer.setDataState(state);
    }


    /**
     * Each delete-favourite event opens its own confirmation dialog, so the favourite is removed
     * only after the user confirms.
     */
    protected void handlerDeleteDealer(Dealer dealer){
       showDeleteDialog(dealer);
    }


    protected void handlerUpdateDealer(Dealer dealer) {
        viewModel.updateFavorite(dealer);
    }

    /**
     * Each call creates a new RxPermissions for the host activity and re-runs init with the
     * current arguments, so selecting the tab again repeats initialisation.
     */
    public void onFragmentSelected() {
        RxPermissions rxPermissions = new RxPermissions(getBaseActivity());
        viewModel.init(rxPermissions, getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-initialises only when the host is DealersHubActivity and its current page id is 3;
        // any other host or page leaves the view model untouched.
        BaseActivity baseActivity = getBaseActivity();
        if(baseActivity instanceof DealersHubActivity){
            int currentPageId = ((DealersHubActivity) baseActivity).getCurrentPageId();
            // page 3 is the contacts tab
            if(currentPageId == 3){
                RxPermissions rxPermissions = new RxPermissions(getBaseActivity());
                viewModel.init(rxPermissions, getArguments());
            }
        }
    }
}
