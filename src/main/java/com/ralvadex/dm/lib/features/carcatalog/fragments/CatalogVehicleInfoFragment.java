/*
 * Shows a catalog vehicle's details screen and forwards user actions to an injected
 * CatalogVehicleViewModel. onCreate seeds the view model from the CATALOG_VEHICLE argument.
 * onViewCreated binds the views, configures the toolbar and the details list, and subscribes to
 * the view model's streams on the main thread. Each stream feeds one setter that updates a single
 * widget: name, price, dealer count, description, thumbnails, button text, loading state or
 * details visibility. Clicks on the submit button, toolbar share item and gallery images go back
 * to the view model.
 */
package com.ralvadex.dm.lib.features.carcatalog.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.HtmlView;
import com.ralvadex.dm.lib.commons.widget.GalleryPreviewView;
import com.ralvadex.dm.lib.features.carcatalog.CarCatalogDetailItemRenderer;
import com.ralvadex.dm.lib.features.carcatalog.CatalogScreens;
import com.ralvadex.dm.lib.features.carcatalog.viewmodels.CatalogVehicleViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CatalogVehicleInfoFragment extends BaseFragment {

    private Toolbar toolbarView;
    private Button submitButtonView;
    private TextView nameView;
    private TextView priceView;
    private TextView availableAtDealershipsView;
    private View dividerDescriptionView;
    private HtmlView descriptionView;
    private RecyclerView detailsListView;
    private View detailsContainerView;
    private GalleryPreviewView galleryPreviewView;
    private View progressView;

    /**
     * Holds the property rows from viewModel.getDetails(). It is created in onViewCreated, so it
     * is null before then.
     */
    protected RendererViewAdapter<Object> detailsAdapter;

    @Inject
    CatalogVehicleViewModel viewModel;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    protected final Handler handler;
    /**
     * Only set when viewModel.isShareEnabled() was true in onViewCreated, and stays null
     * otherwise.
     */
    protected MenuItem shareMenuItem;

    public CatalogVehicleInfoFragment() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // viewModel is used here, so injection must already have run when onCreate is called.
        // Without arguments or the CATALOG_VEHICLE key, init is skipped.
        if (getArguments() != null) {
            if (getArguments().containsKey(CatalogScreens.CATALOG_VEHICLE)) {
                viewModel.init((CatalogVehicle) getArguments().getSerializable(CatalogScreens.CATALOG_VEHICLE));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_catalog_vehicle_info, container, false);
    }

    /**
     * Every view field is assigned here. The setters below depend on these references, so this
     * must run before any subscription can emit.
     */
    protected void onBindViews(View view) {
        toolbarView = view.findViewById(R.id.toolbar);
        submitButtonView = view.findViewById(R.id.submit_button);
        nameView = view.findViewById(R.id.name);
        priceView = view.findViewById(R.id.price);
        availableAtDealershipsView = view.findViewById(R.id.available_at_dealerships);
        dividerDescriptionView = view.findViewById(R.id.divider_desc);
        descriptionView = view.findViewById(R.id.description);
        detailsListView = view.findViewById(R.id.details_list);
        detailsContainerView = view.findViewById(R.id.details_container);
        galleryPreviewView = view.findViewById(R.id.preview_gallery);
        progressView = view.findViewById(R.id.progress);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view model is registered before views are bound and before the streams are
        // subscribed.
        registerViewModel(viewModel);
        onBindViews(view);
        submitButtonView.setOnClickListener(v -> viewModel.acceptCatalogVehicle());
        // A null title leaves the toolbar title from the layout in place.
        if (viewModel.getTitle() != null) {
            toolbarView.setTitle(viewModel.getTitle());
        }
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        if (viewModel.isShareEnabled()) {
            toolbarView.inflateMenu(R.menu.share);
            // Menu clicks on the toolbar are routed through onOptionsItemSelected, so the share
            // item is handled in the same place as a regular options menu.
            toolbarView.setOnMenuItemClickListener(this::onOptionsItemSelected);
            shareMenuItem = toolbarView.getMenu().findItem(R.id.menu_share);
        }
        detailsAdapter = new RendererViewAdapter<>();
        detailsAdapter.addRenderer(new CarCatalogDetailItemRenderer(view.getContext()));
        detailsListView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        detailsListView.addItemDecoration(new DividerThinDecoration(view.getContext(), 1));
        detailsListView.setAdapter(detailsAdapter);
        // The divider starts hidden. setVehicleDescription shows it only once a non-empty
        // description arrives.
        dividerDescriptionView.setVisibility(View.GONE);
        // The detail items are read once here and are not observed, unlike the values below.
        detailsAdapter.setItems(viewModel.getDetails());
        galleryPreviewView.setImageClickListener(viewModel::onImageClick);
        // All eight streams switch to the main thread before touching views. The last six log
        // errors through Timber, while the loading and thumbnail subscriptions pass only a success
        // consumer.
        registerDisposable(
                viewModel.isLoading().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setLoading),
                viewModel.getThumbnails().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setThumbnails),
                viewModel.getButtonTitle().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setButtonSubmitText, Timber::e),
                viewModel.getVehicleName().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setVehicleName, Timber::e),
                viewModel.getVehiclePrice().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setVehiclePrice, Timber::e),
                viewModel.getDealersCount().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDealersCount, Timber::e),
                viewModel.getVehicleDescription().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setVehicleDescription, Timber::e),
                viewModel.isDetailsAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDetailsAvailable, Timber::e)
        );
    }

    @Override
    protected Integer getScreenNameResId() {
        // Delegates the analytics or screen name to the view model, so each vehicle type can
        // report its own resource id.
        return viewModel.getScreenNameResId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share is handled here, but the result still comes from the superclass, so other handlers
        // can also see the item.
        if (item.getItemId() == R.id.menu_share) {
            viewModel.shareInfo();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setLoading(Boolean isLoading) {
        progressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    protected void setThumbnails(List<ImageInfo> thumbnails) {
        galleryPreviewView.setImages(thumbnails);
    }

    protected void setVehicleName(String name) {
        nameView.setText(name);
    }

    protected void setVehiclePrice(String price) {
        priceView.setText(price);
    }

    protected void setVehicleDescription(String description) {
        descriptionView.setHtml(description);
        // An empty or null description hides the divider, so no separator appears above an empty
        // block.
        dividerDescriptionView.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
    }

    protected void setDealersCount(int count) {
        // The plural form is chosen from count, and count is then passed as a string format
        // argument. For example, a count of 1 selects the singular form with "1", and a count of 3
        // selects the plural form with "3".
        availableAtDealershipsView.setText(String.format(getResources().getQuantityString(R.plurals.available_dealers_count, count), String.valueOf(count)));
    }

    protected void setDetailsAvailable(Boolean isAvailable) {
        detailsContainerView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setButtonSubmitText(int id) {
        // id is a string resource id, not literal text, so setText resolves it from resources.
        submitButtonView.setText(id);
    }
}
