/*
 * Shows the user's favorite dealers in a list, with a toolbar that offers search and a filter
 * action, and forwards user actions to FavoriteDealersListViewModel. onViewCreated wires the views
 * and starts the view model with an RxPermissions helper. It then subscribes on the main thread to
 * the view model's data-state and filter-filled streams, and hands both subscriptions to
 * registerDisposable. The adapter takes its items from the view model, and binding the load-more
 * row asks for the next page. Tapping a dealer's favorite control opens a confirmation dialog, and
 * its positive button deletes that dealer through the view model.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.viewmodels.FavoriteDealersListViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class FavoriteDealersListFragment extends BaseFragment {

    private RecyclerView listView;
    private DataContainer dataContainer;
    private Toolbar toolbar;

    /**
     * Passed to DealersViewRenderer to format the values shown in each dealer row.
     */
    @Inject
    protected ValuesFormatter valuesFormatter;

    @Inject
    protected FavoriteDealersListViewModel viewModel;

    private BaseDialog deleteDialog;

    /**
     * Created in onViewCreated from the base activity and handed to viewModel.init.
     */
    private RxPermissions permissions;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite_dealers_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        dataContainer = view.findViewById(R.id.data_container);
        listView = view.findViewById(R.id.list_view);

        // The browse button and the title view both open the dealers contact screen through
        // onBrowseDealers.
        view.findViewById(R.id.browse_dealers).setOnClickListener((v) -> onBrowseDealers());
        view.findViewById(R.id.title_view).setOnClickListener((v) -> onBrowseDealers());

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.dealers_favorite_dealers);
        toolbar.inflateMenu(R.menu.dealers_favourites);
        toolbar.setOnMenuItemClickListener(this::onOnMenuItemClicked);
        toolbar.setNavigationIcon(com.ralvadex.dm.lib.R.drawable.ic_24_toolbar_back_brand);
        // The toolbar back arrow and the back key (onBackPressed) both go to viewModel.onBack.
        toolbar.setNavigationOnClickListener(v -> viewModel.onBack());

        MenuItem filterMenuItem = toolbar.getMenu().findItem(R.id.menu_filter);

        MenuItem searchMenuItem = toolbar.getMenu().findItem(R.id.menu_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // AppCompat's SearchView edit frame. Its visibility shows whether the search field is
        // expanded, and the layout listener below watches it.
        View linearLayout = searchView.findViewById(androidx.appcompat.R.id.search_edit_frame);

        EditText tv = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);

        if (tv != null) {
            // Restyles the query text. The null check skips this when the SearchView layout has no
            // such text field.
            tv.setTextAppearance(getContext(), R.style.Vanilla_TextAppearance_Body2);
        }

        // Hide the filter action while the search field is expanded
        linearLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // -1 matches none of View.VISIBLE, INVISIBLE or GONE, so the first layout pass
                    // always counts as a change and sets the filter item's visibility.
                    int oldVisibility = -1;

                    @Override
                    public void onGlobalLayout() {
                        int currentVisibility = linearLayout.getVisibility();

                        // Global layout fires on many passes. Acting only when the visibility
                        // changes avoids toggling the menu item and requesting focus again on
                        // every pass.
                        if (currentVisibility != oldVisibility) {

                            if (currentVisibility == View.VISIBLE) {
                                filterMenuItem.setVisible(false);
                                // Focus moves into the expanded search field so that typing goes
                                // there.
                                linearLayout.requestFocus();
                            } else {
                                filterMenuItem.setVisible(true);
                            }

                            oldVisibility = currentVisibility;
                        }
                    }
                });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since the
                // query is already applied on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including clearing the field to an empty string, is sent to the
                // view model as the new query. Returning true marks it as handled.
                viewModel.setQueryText(newText);
                return true;
            }
        });

        initRecycleView();

        permissions = new RxPermissions(getBaseActivity());
        viewModel.init(permissions);

        // Both streams update views, so they are observed on the main thread. Data-state errors
        // are logged through Timber.
        registerDisposable(viewModel.getDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerDataState, Timber::e),
                viewModel.isFilterFilled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setFilterFilled));
    }

    /**
     * Only the filter item is handled here. Other items, search included, return false and fall
     * through to default handling.
     */
    protected boolean onOnMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            viewModel.onFilterClick();
            return true;
        }

        return false;
    }

    /**
     * Looks the filter item up again rather than keeping a reference, and the null check covers a
     * menu without it. For example, true shows the selected filter icon and false shows the plain
     * one.
     */
    protected void setFilterFilled(Boolean isFilled) {
        MenuItem filterMenuItem = toolbar.getMenu().findItem(R.id.menu_filter);

        if (filterMenuItem != null) {
            filterMenuItem.setIcon(isFilled ? com.ralvadex.dm.lib.R.drawable.ic_24_toolbar_filter_selected_brand : com.ralvadex.dm.lib.R.drawable.ic_24_toolbar_filter_brand);
        }
    }

    protected void initRecycleView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(layoutManager);
        listView.addItemDecoration(new DividerThinDecoration(getContext(), 1));
        listView.setAdapter(onCreateAdapter());

    }

    /**
     * The adapter takes its items from viewModel.getItems and gets one renderer for the load-more
     * row and one for dealer rows.
     */
    protected RendererViewAdapter onCreateAdapter() {
        RendererViewAdapter adapter = new RendererViewAdapter();
        adapter.setItems(viewModel.getItems());

        adapter.addRenderer(new LoadingMoreRenderer(getContext()) {
            @Override
            public void onBindView(LoadMoreCard loadMoreCard, LoadingMoreViewHolder viewHolder) {
                super.onBindView(loadMoreCard, viewHolder);
                // Binding the load-more row is the paging trigger. Every bind, including a rebind
                // after scrolling away and back, calls onLoadMore again.
                viewModel.onLoadMore();
            }
        });

        adapter.addRenderer(new DealersViewRenderer(getContext(), valuesFormatter, new DealersViewRenderer.FavoriteListener() {
            @Override
            public void onItemClick(Object dealer, int position) {
                // Items reach the listener as Object and are cast to Dealer, so a row holding
                // anything else would throw ClassCastException.
                viewModel.onClick((Dealer) dealer);
            }

            @Override
            public void onFavoriteClick(Object dealerViewObject, int position) {
                Dealer dealer = (Dealer) dealerViewObject;
                // Tapping the favorite control does not delete at once. It first asks for
                // confirmation.
                showDeleteDialog(dealer);
            }


            // Map requests do nothing on this screen.
            @Override
            public void onShowMap(Object dealer, int position) {
            }
        }));

        return adapter;
    }


    protected void handlerDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }

    protected void showDeleteDialog(Dealer dealer) {
        // A new dialog is built for each request. Only the positive button calls
        // viewModel.onDelete, and cancelling just dismisses the dialog.
        BaseDialog dialog = new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((dialog1, which) -> viewModel.onDelete(dealer))
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss)
                .build();

        dialog.show();

        // Reports the pop-up as the current analytics screen, keyed by the dialog's class.
        analytics.setCurrentScreen(requireActivity(), R.string.Screen_DealersContacts_RemoveFavouritePopUp, dialog.getClass());
    }

    protected void onBrowseDealers() {
        viewModel.onOpenDealersContact();
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the back press counts as handled and the view model decides
        // where to go.
        viewModel.onBack();
        return true;
    }
}
