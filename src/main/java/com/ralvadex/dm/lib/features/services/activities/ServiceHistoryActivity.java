/*
 * Shows a list of the user's service requests. onCreate wires up the injected view model and
 * navigator, builds a RecyclerView whose adapter renders request rows and title rows from
 * viewModel.items, and subscribes to the view model's loading and empty flags to switch the
 * progress, content and empty views. Swiping a request row opens a confirmation dialog. Confirming
 * hands the row to the view model for deletion, while declining or cancelling redraws the list so
 * the row comes back. viewModel and navigatorProvider are read right after super.onCreate, so they
 * must already be injected by then.
 */
package com.ralvadex.dm.lib.features.services.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.map.Locator;
import com.ralvadex.dm.lib.commons.ui.SwipeToDeleteItemTouchHelper;
import com.ralvadex.dm.lib.features.services.model.ServiceHistoryViewData;
import com.ralvadex.dm.lib.features.services.ui.history.ServiceHistoryItemViewRenderer;
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesHistoryViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ServiceHistoryActivity extends BaseActivity implements SwipeToDeleteItemTouchHelper.OnItemSwipedListener {

    /**
     * Filled by the member injector and first read in onCreate.
     */
    @Inject ServicesHistoryViewModel viewModel;
    @Inject AppBaseNavigatorProvider navigatorProvider;

    private View progressView;
    private View contentView;
    private View emptyView;

    private RecyclerView listView;

    private SwipeToDeleteItemTouchHelper swipeHelper;
    /**
     * Typed to Object because the list mixes request rows with title rows, which is why
     * onItemSwiped checks the item type.
     */
    private RendererViewAdapter<Object> adapter;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealersServices_MyRequests;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, before any listener or subscription below can call into
        // the view model.
        setNavigator(navigatorProvider.get(this));
        registerViewModel(viewModel);

        setToolbarBackButton();

        listView = findViewById(R.id.list);
        progressView = findViewById(R.id.progress);
        View makeRequestButton = findViewById(R.id.make_request_button);
        emptyView = findViewById(R.id.empty);
        contentView = findViewById(R.id.content);

        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RendererViewAdapter<>();
        // A click on a request row is forwarded to viewModel.openRequest through a method
        // reference.
        adapter.addRenderer(new ServiceHistoryItemViewRenderer(this, viewModel::openRequest));
        adapter.addRenderer(new TitleRenderer(this, true, true));
        listView.setAdapter(adapter);
        listView.setHasFixedSize(true);
        // The items are taken from viewModel.items once, here in onCreate.
        adapter.setItems(viewModel.items);


        // The activity is both the context and the listener, so swipe events arrive at
        // onItemSwiped and isItemCanBeSwiped below.
        swipeHelper = new SwipeToDeleteItemTouchHelper(this, this);
        swipeHelper.attachToRecyclerView(listView);

        makeRequestButton.setOnClickListener((v) -> viewModel.makeRequest());

        // Both streams are moved to the main thread because their handlers change view visibility.
        // An error is only logged with Timber, and it ends that subscription.
        registerDisposable(
                viewModel.isDataLoading
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDataLoading, Timber::e),
                viewModel.isDataEmpty
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDataEmpty, Timber::e)
        );
    }

    /**
     * Progress and content are mutually exclusive: true shows only the progress view, false shows
     * only the content.
     */
    protected void setDataLoading(boolean isLoading) {
        progressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        contentView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Independent of setDataLoading; the two flags together decide which views are visible. True
     * hides the list and shows the empty view.
     */
    protected void setDataEmpty(boolean isEmpty) {
        listView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_service_history;
    }

    @Override
    public void onItemSwiped(int pos) {
        // Only request rows can be deleted. A title row or any other type returns early, which
        // matches isItemCanBeSwiped.
        Object itemValue = adapter.getItemValue(pos);
        if(!(itemValue instanceof ServiceHistoryViewData)) {
            return;
        }
        ServiceHistoryViewData viewData = (ServiceHistoryViewData)itemValue;

        // The swiped row is already moved off screen. On deny or cancel, notifyDataSetChanged
        // redraws the list so the row reappears. On confirm, the list is left alone and deletion
        // goes to the view model.
        new BaseDialog.Builder(this)
                .title(Locator.getContext().getString(R.string.cancel_and_delete_dialog_title))
                .description(getString(R.string.cancel_and_delete_dialog_description))
                .background(getResources().getColor(R.color.notify_alert))
                .icon(getDrawable(R.drawable.ic_72_cancel_light))
                .positiveText(R.string.cancel_and_delete_dialog_confirm_button)
                .positiveCallback((d, w) -> viewModel.deleteRequest(viewData))
                .negativeText(R.string.cancel_and_delete_dialog_deny_button)
                .negativeCallback((d, w) -> adapter.notifyDataSetChanged())
                .cancelListener((d) -> adapter.notifyDataSetChanged())
                .show();
    }

    /**
     * Limits swiping to request rows, so title rows cannot be swiped.
     */
    @Override
    public boolean isItemCanBeSwiped(int pos) {
        return adapter.getItemValue(pos) instanceof ServiceHistoryViewData;
    }
}
