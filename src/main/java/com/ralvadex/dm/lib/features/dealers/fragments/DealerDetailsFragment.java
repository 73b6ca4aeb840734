/*
 * Shows one dealer's detail screen: it binds layout views, wires clicks and toolbar menu actions
 * to DealerDetailsViewModel, and renders the view model's streams as text, icons, visibility and
 * three lists. The view model is initialised from the fragment arguments on a fresh creation. In
 * onViewCreated the views are looked up first, the toolbar and its favourite item are set up next,
 * and only then are the streams subscribed, each observed on the Android main thread with errors
 * logged through Timber. Deleting a favourite is confirmed in a dialog before the view model is
 * told to delete.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.EmptyDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.ExpandableView;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.GalleryPreviewView;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.dealers.renderers.EmployeeCardViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.WorkHoursRenderer;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerDetailsViewModel;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataRenderer;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealerDetailsFragment extends BaseFragment {
    /**
     * Filled by DealerDetailsFragment$$MemberInjector; every click, menu action and displayed
     * stream in this screen goes through it.
     */
    @Inject DealerDetailsViewModel vm;

    /**
     * Used only to turn the distance, in meters, into display text.
     */
    @Inject
    ValuesFormatter valuesFormatter;

    private Toolbar toolbarView;
    private LinearLayout brandsContainerView;  // GONE if no brands
    private Button distanceButtonView;
    private TextView dealerNameView;
    private ExpandableView workdaysContainerView;
    /**
     * Assigned in onInitToolbar; setIsFavourite dereferences it, so the toolbar must be set up
     * before the favourite stream is subscribed.
     */
    private MenuItem favoriteMenuItem;
    private RecyclerView workdaysListView;
    private LinearLayout addressContainerView;  // GONE if address not available
    private TextView addressView;
    private LinearLayout webSiteContainerView;  // GONE if web site not available
    private TextView webSiteView;
    private TextView callButtonView;
    private TextView callbackButtonView;
    private TextView chatButtonView;
    private TextView requestButtonView;
    private LinearLayout specialsContainerView;  // GONE if specials list not available
    private RecyclerView specialsListView;
    private LinearLayout employeesContainerView;  // GONE if employees list not available
    private ListTitleView employeeTitleView;
    private RecyclerView employeesListView;
    private ListTitleView specialsTitleView;
    private GalleryPreviewView galleryPreviewView;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealerCard_Main;
    }

    /**
     * Opts into the options menu and hands the fragment arguments to the view model only on a
     * fresh creation; when restoring from saved state, init is skipped so it is not run again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (savedInstanceState == null) {
            vm.init(getArguments());
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it to container, leaving attachment to the
        // fragment manager.
        return inflater.inflate (R.layout.fragment_dealer_details, container, false);
    }

    /**
     * Looks up every view field from the inflated layout; it must run before anything else in
     * onViewCreated touches those fields.
     */
    protected void onBindViews (View view) {
        toolbarView = view.findViewById(R.id.toolbar);
        brandsContainerView = view.findViewById(R.id.brands_container);
        distanceButtonView = view.findViewById(R.id.distance_button);
        dealerNameView = view.findViewById(R.id.dealer_name);
        workdaysContainerView = view.findViewById(R.id.workdays_container);
        workdaysListView = view.findViewById(R.id.workdays_list);
        addressContainerView = view.findViewById(R.id.address_container);
        addressView = view.findViewById(R.id.address);
        webSiteContainerView = view.findViewById(R.id.web_site_container);
        webSiteView = view.findViewById(R.id.web_site);
        callButtonView = view.findViewById(R.id.call_button);
        callbackButtonView = view.findViewById(R.id.callback_button);
        chatButtonView = view.findViewById(R.id.chat_button);
        requestButtonView = view.findViewById(R.id.request_button);
        specialsContainerView = view.findViewById(R.id.specials_container);
        specialsListView = view.findViewById(R.id.specials_list);
        employeesContainerView = view.findViewById (R.id.employees_container);
        employeeTitleView = view.findViewById(R.id.employee_title);
        employeesListView = view.findViewById(R.id.employees_list);
        specialsTitleView = view.findViewById(R.id.specials_title);
        galleryPreviewView = view.findViewById(R.id.preview_gallery);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindViews(view);

        // Init toolbar.
        onInitToolbar(toolbarView);

        // Work days list
        RendererViewAdapter<Object> workdaysAdapter = onCreateWorkDaysAdapter();
        // Work days stack vertically; specials below add thin dividers, and employees scroll
        // horizontally.
        workdaysListView.setLayoutManager(new LinearLayoutManager(getContext()));
        workdaysListView.setAdapter(workdaysAdapter);

        // Specials list
        RendererViewAdapter<Object> specialsAdapter = onCreateSpecialsAdapter();
        specialsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        specialsListView.addItemDecoration(new DividerThinDecoration(getContext(), LinearLayout.VERTICAL));
        specialsListView.setAdapter(specialsAdapter);

        // Employees list
        RendererViewAdapter<Object> employeesAdapter = onCreateEmployeesAdapter();
        employeesListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        employeesListView.setAdapter(employeesAdapter);

        // Handle events
        galleryPreviewView.setImageClickListener(vm::onImageClicked);

        // Each subscription is handed to registerDisposable. Every view-model stream is observed
        // on the main thread because views may only be changed there, and Timber::e logs failures
        // instead of leaving them unhandled. After subscribing, the three adapters get their lists
        // from the view model once.
        registerDisposable(
                // Click events
                RxView.clicks(distanceButtonView).subscribe(unit -> vm.onAddressClicked()),
                RxView.clicks(addressContainerView).subscribe(unit -> vm.onAddressClicked()),
                RxView.clicks(webSiteContainerView).subscribe(unit -> vm.onWebSiteClicked()),
                RxView.clicks(callButtonView).subscribe(unit -> vm.onCallClick()),
                RxView.clicks(callbackButtonView).subscribe(unit -> vm.onCallbackClick()),
                RxView.clicks(chatButtonView).subscribe(unit -> vm.onChatClick()),
                RxView.clicks(requestButtonView).subscribe(unit -> vm.onRequestClick()),
                specialsTitleView.showMoreClicks().subscribe (unit -> vm.onShowMoreSpecialsClick()),
                employeeTitleView.showMoreClicks().subscribe (unit -> vm.onShowAllEmloyeesClick()),
                vm.getIsFavourite ()
                        .observeOn (AndroidSchedulers.mainThread())
                        .subscribe(this::setIsFavourite, Timber::e),
                vm.getTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTitle, Timber::e),
                // Brands
                vm.getBrands()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBrands, Timber::e),
                vm.getIsBrandsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsBrandsAvailable, Timber::e),
                // Header info
                vm.getDistance()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDistance, Timber::e),
                vm.getOpenClose()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOpenClose, Timber::e),
                vm.getAddress()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setAddress, Timber::e),
                vm.getWebSite()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setWebSite, Timber::e),
                // Buttons (available)
                vm.getIsCallAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsCallAvailable, Timber::e),
                vm.getIsCallbackAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsCallbackAvailable, Timber::e),
                vm.getIsChatAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsChatAvailable, Timber::e),
                vm.getIsRequestAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsRequestAvailable, Timber::e),
                vm.getIsEmployeeAvailable ()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsEmployeeAvailable, Timber::e),
                // Availability for containers
                vm.getSpecialsDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSpecialsDataState, Timber::e),
                vm.getEmployeesDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setEmpoyeesDataState, Timber::e),
                // Specials has more
                vm.getSpecialsHasMore()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSpecialsHasMore, Timber::e),
                vm.getDeleteFavoriteDealer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> handleDeleteFavourite(), Timber::e),
                // Gallery
                vm.getDealerImages()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealerImages, Timber::e)
        );
        // Set work days list
        workdaysAdapter.setItems(vm.getWorkDays());
        // Set specials list
        specialsAdapter.setItems (vm.getSpecials());
        // Set employees list
        employeesAdapter.setItems (vm.getEmployees());
    }

    // Work days list on create adapter
    protected RendererViewAdapter<Object> onCreateWorkDaysAdapter() {
        // Only a WorkHoursRenderer is registered for the work-days list.
        RendererViewAdapter<Object> rendererViewAdapter = new RendererViewAdapter<>();
        rendererViewAdapter.addRenderer(
                new WorkHoursRenderer(getContext()));
        return rendererViewAdapter;
    }

    // Specials list on create adapter
    protected RendererViewAdapter<Object> onCreateSpecialsAdapter() {
        // The click callback casts the item's source to SpecialDealFeedItem, so every specials
        // item must wrap one or the click throws ClassCastException.
        RendererViewAdapter rendererViewAdapter = new RendererViewAdapter<>();
        rendererViewAdapter.addRenderer(
                new NewsItemViewDataRenderer(getContext(), (data,index) -> {
                    vm.onSpecialClick((SpecialDealFeedItem) data.source);
                }));
        return rendererViewAdapter;
    }

    // Employees list on create adapter
    protected RendererViewAdapter<Object> onCreateEmployeesAdapter() {
        // Employee clicks pass the item itself, cast to EmployeeSearchItem, unlike specials where
        // the wrapped source is used.
        RendererViewAdapter rendererViewAdapter = new RendererViewAdapter<>();
        rendererViewAdapter.addRenderer(
                new EmployeeCardViewRenderer(getContext(), (data,index) -> {
                    vm.onEmployeeClick((EmployeeSearchItem) data);
                }));
        return rendererViewAdapter;
    }

    /**
     * Makes the back icon call vm.onBack, inflates the dealer_info menu and routes its clicks to
     * onOptionsItemSelected, then caches the favourite item for setIsFavourite.
     */
    private void onInitToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon (R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(view -> vm.onBack());
        toolbar.inflateMenu(R.menu.dealer_info);
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        favoriteMenuItem = toolbar.getMenu().findItem(R.id.menu_favorite);
    }

    /**
     * Handles the share and favorite toolbar menu items.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Returns true for share and favourite to mark the click consumed; any other item goes to
        // the superclass.
        if (item.getItemId() == R.id.menu_share) {
            vm.onShareClick();
            return true;
        } else if (item.getItemId() == R.id.menu_favorite) {
            vm.onFavouriteClick();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is always handled here by delegating to the view model, the same action as the
        // toolbar navigation icon.
        vm.onBack ();
        return true;
    }

    protected void setIsFavourite (Boolean isFavourite) {
        // The Boolean is unboxed by the ternary, so a null value would throw; true shows the
        // filled warning star, false the outlined brand star.
        favoriteMenuItem.setIcon(isFavourite ?
                getContext().getDrawable(R.drawable.ic_24_toolbar_star_warning) :
                getContext().getDrawable(R.drawable.ic_24_toolbar_star_border_brand));
    }

    protected void setTitle (String title) {
        dealerNameView.setText(title);
    }

    /**
     * Defers drawing until a global layout reports a nonzero container width and takes only that
     * first width, because the icon count depends on it.
     */
    protected void setBrands (List<Brand> brands) {
        registerDisposable(RxView.globalLayouts(brandsContainerView)
                .map(unit -> brandsContainerView.getWidth())
                .filter(i -> i != 0)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new EmptyDisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        super.onSuccess(integer);
                        float offset = getContext().getResources().getDimension(R.dimen.offset_8);
                        // Old icons are removed first so repeated brand emissions do not stack; an
                        // empty list stops right after, leaving the row empty and its padding
                        // unchanged.
                        brandsContainerView.removeAllViews();

                        if (brands.isEmpty ()) { return; }

                        brandsContainerView.setPadding(0, 0, 0, (int) offset);

                        // Get brands to display count
                        int maxImagesCount = integer /
                                (int) (getContext().getResources().getDimension(R.dimen.icon_24) + offset);

                        // Count is width / (icon + offset): for a 300 px row, 24 px icons and an 8
                        // px offset, 300 / 32 = 9 slots; 5 brands cap it to 5, while with 12
                        // brands only the first 9 are shown.
                        if (maxImagesCount >= brands.size()) {
                            maxImagesCount = brands.size();
                        }

                        for (int i = 0; i < maxImagesCount; i++) {
                            ImageView iconView = new ImageView (getContext ());
                            int iconSize = (int) getContext().getResources().getDimension(R.dimen.icon_24);
                            LinearLayout.LayoutParams layoutParams =
                                    new LinearLayout.LayoutParams(iconSize, iconSize);
                            layoutParams.setMarginEnd((int) offset);
                            iconView.setLayoutParams (layoutParams);
                            // Each square icon_24 view loads the brand's image URL through
                            // ImageDownloadHelper.
                            ImageDownloadHelper.loadImage(iconView, BrandExt.getBrandImageUrl(brands.get(i)));
                            brandsContainerView.addView(iconView);
                        }
                    }
                }));
    }

    /**
     * Visibility of the whole brand row comes from its own stream, separate from setBrands, which
     * only fills the icons.
     */
    protected void setIsBrandsAvailable (Boolean isAvailable) {
        brandsContainerView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the distance button only when a distance is present, formatted from meters by
     * valuesFormatter; an absent value hides it entirely.
     */
    protected void setDistance (Optional<Double> distance) {
        if (distance.isPresent()) {
            distanceButtonView.setText(valuesFormatter.formatDistanceInMeters(distance.get()));
            distanceButtonView.setVisibility(View.VISIBLE);
        } else {
            distanceButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other optional fields, an absent value does not hide the work-days block; it
     * clears the title, with the cast choosing the SpannableString overload of setTitle.
     */
    protected void setOpenClose (Optional<SpannableString> value) {
        if (value.isPresent()) {
            SpannableString text = value.get();
            workdaysContainerView.setTitle(text);
        } else {
            workdaysContainerView.setTitle((SpannableString) null);
        }
    }

    /**
     * Address and web site follow the same pattern: a present value shows the row and sets its
     * text, an absent one hides the row and leaves the old text in place.
     */
    protected void setAddress (Optional<String> value) {
        if (value.isPresent()) {
            addressContainerView.setVisibility(View.VISIBLE);
            addressView.setText(value.get());
        } else {
            addressContainerView.setVisibility(View.GONE);
        }
    }

    protected void setWebSite (Optional<String> value) {
        if (value.isPresent()) {
            webSiteContainerView.setVisibility(View.VISIBLE);
            webSiteView.setText(value.get());
        } else {
            webSiteContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * The four action buttons each follow one Boolean stream: true shows the button, false removes
     * it from layout with GONE; a null value fails on unboxing.
     */
    protected void setIsCallAvailable (Boolean value) {
        callButtonView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    protected void setIsCallbackAvailable (Boolean value) {
        callbackButtonView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    protected void setIsChatAvailable (Boolean value) {
        chatButtonView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    protected void setIsRequestAvailable (Boolean value) {
        requestButtonView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * This and setEmpoyeesDataState both set employeesContainerView visibility, so whichever
     * stream emits last decides whether the employees block shows.
     */
    protected void setIsEmployeeAvailable (Boolean value) {
        employeesContainerView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * Only READY shows the specials block; every other DataState hides it.
     */
    protected void setSpecialsDataState(DataState dataState) {
        if (dataState == DataState.READY) {
            specialsContainerView.setVisibility(View.VISIBLE);
        } else {
            specialsContainerView.setVisibility(View.GONE);
        }
    }

    protected void setEmpoyeesDataState(DataState dataState) {
        if (dataState == DataState.READY) {
            employeesContainerView.setVisibility(View.VISIBLE);
        } else {
            employeesContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Enables or disables the title's show-more control, whose clicks are wired to
     * onShowMoreSpecialsClick.
     */
    protected void setSpecialsHasMore (boolean hasMore) {
        specialsTitleView.setShowMoreEnabled(hasMore);
    }

    /**
     * Taps on a gallery image reach vm.onImageClicked through the listener set in onViewCreated.
     */
    protected void setDealerImages (List<ImageInfo> images) {
        galleryPreviewView.setImages (images);
    }

    /**
     * Runs each time getDeleteFavoriteDealer emits. It builds a confirmation dialog with a cancel
     * icon and alert background; only the positive button calls vm.deleteFavoriteDealer, and
     * cancelling just dismisses it, so nothing is deleted.
     */
    protected void handleDeleteFavourite() {
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((dialog, which) -> vm.deleteFavoriteDealer())
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss)
                .build().show();
    }

}
