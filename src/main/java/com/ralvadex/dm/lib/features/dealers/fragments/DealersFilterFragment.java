/*
 * Lets the user narrow the dealer list by brand and by service. Each accordion section has a
 * master toggle and a container of checkbox rows rebuilt from view-model lists of Property items.
 * isAvailable sets each row's initial check state, and data is stored as the view tag so the
 * listener can report which brand or service changed. Seven Rx streams drive the data container,
 * accordion state, rows, reset item and apply button. Reset clears the view model and unchecks
 * every checkable row, and apply hands the filter to the view model.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.DealerService;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.widget.VanillaCheckbox;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersFilterViewModel;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class DealersFilterFragment extends BaseFragment {

    @Inject
    DealersFilterViewModel viewModel;

    private Toolbar toolbarView;
    private DataContainer dataContainerView;
    private SettingExpandableLayout brandsAccordionView;
    private LinearLayout brandsContainerView;
    private SettingExpandableLayout servicesAccordionView;
    private LinearLayout servicesContainerView;
    private Button applyButtonView;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealersContacts_Filter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate, which runs once per fragment instance, whereas onViewCreated
        // runs again each time the view is rebuilt.
        registerViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealers_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbarView = view.findViewById(R.id.toolbar);
        dataContainerView = view.findViewById(R.id.data_container);
        brandsAccordionView = view.findViewById(R.id.brands_accordion);
        brandsContainerView = view.findViewById(R.id.brands_container);
        servicesAccordionView = view.findViewById(R.id.services_accordion);
        servicesContainerView = view.findViewById(R.id.services_container);
        applyButtonView = view.findViewById(R.id.apply_button);

        toolbarView.setTitle(R.string.dealers_filter_title);
        toolbarView.setNavigationOnClickListener(v -> getBaseActivity().onBackPressed());
        toolbarView.inflateMenu(R.menu.dealers_filter);
        // Menu clicks go through onOptionsItemSelected, so reset is handled there and other ids
        // fall through to the base class.
        toolbarView.setOnMenuItemClickListener(this::onOptionsItemSelected);

        // The master toggles switch a whole section's filter on or off; individual rows call the
        // two-argument overloads instead.
        brandsAccordionView.setCheckedListener((compoundButton, b) -> viewModel.setBrandFilter(b));
        servicesAccordionView.setCheckedListener((compoundButton, b) -> viewModel.setServiceFilter(b));

        applyButtonView.setOnClickListener(v -> viewModel.applyFilter());

        // Only the two filter-on streams are moved to the main thread here. The other five are
        // subscribed without observeOn, so their handlers run on the thread each stream emits on.
        registerDisposable(viewModel.dataState.getRxObservable().subscribe(this::onDataStateChanged),
                viewModel.getIsBrandFilterIsOn().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsBrandFilterIsOn),
                viewModel.getBrands().getObservable().subscribe(this::setBrands),
                viewModel.getIsServiceFilterIsOn().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsServiceFilterIsOn),
                viewModel.getServices().getObservable().subscribe(this::setServices),
                viewModel.getIsFilterFilled().subscribe(this::setFilterFilled),
                viewModel.getIsFilterChanged().subscribe(this::setFilterIsChanged));

        // Called on every view creation, after all subscriptions exist, so whatever init emits
        // finds the new views already wired.
        viewModel.init();
    }

    protected void onDataStateChanged(DataState dataState){
        dataContainerView.setDataState(dataState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clears the filter in the view model and then unchecks the rows of both sections
        // directly. Returning true marks the item as handled.
        if(item.getItemId() == R.id.menu_reset){
            viewModel.resetFilter();

            resetViewGroup(brandsContainerView);
            resetViewGroup(servicesContainerView);

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Walks the view tree depth first: child groups are searched recursively, and each non-group
     * child implementing Checkable is set to false. A Checkable that is also a ViewGroup is
     * recursed into rather than unchecked, because the ViewGroup test comes first.
     */
    protected void resetViewGroup(ViewGroup viewGroup){
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = viewGroup.getChildAt(i);
            if(childAt instanceof ViewGroup){
                resetViewGroup((ViewGroup) childAt);
            } else if (childAt instanceof Checkable) {
                ((Checkable) viewGroup.getChildAt(i)).setChecked(false);
            }
        }
    }

    protected void setFilterFilled(boolean isFilled){
        // findItem returns null if the inflated menu lacks that id, and the guard then skips the
        // update. The menu is inflated in onViewCreated before this stream is subscribed.
        MenuItem item = toolbarView.getMenu().findItem(R.id.menu_reset);
        if(item != null){
            item.setEnabled(isFilled);
        }
    }

    protected void setBrands(@NonNull List<Property<Brand>> list){

        LayoutInflater inflater = getLayoutInflater();

        // Clearing first means each emission replaces the rows instead of appending to them; an
        // empty list leaves the section with no rows.
        brandsContainerView.removeAllViews();

        for (Property<Brand> brandProperty : list){
            // Inflating with the container as parent but without attaching gives correct layout
            // params, and the row is added explicitly below.
            View brandView = inflater.inflate(R.layout.item_checkbox, brandsContainerView, false);

            VanillaCheckbox checkbox = brandView.findViewById(R.id.checkbox);
            checkbox.setTitle(brandProperty.data.getName());
            // isAvailable becomes the row's initial checked state.
            checkbox.setChecked(brandProperty.isAvailable);
            // The listener reads the brand back from this tag when the box changes.
            checkbox.setTag(brandProperty.data);

            checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
                Brand tag = (Brand) compoundButton.getTag();
                viewModel.setBrandFilter(tag, b);
            });

            brandsContainerView.addView(brandView);
        }
    }

    /**
     * Mirrors setBrands for services, using the same clear-and-rebuild scheme, row layout and tag
     * lookup, and reports changes to setServiceFilter.
     */
    protected void setServices(@NonNull List<Property<DealerService>> list){

        LayoutInflater inflater = getLayoutInflater();

        servicesContainerView.removeAllViews();

        for (Property<DealerService> serviceProperty: list){
            View serviceView = inflater.inflate(R.layout.item_checkbox, servicesContainerView, false);

            VanillaCheckbox checkbox = serviceView.findViewById(R.id.checkbox);
            checkbox.setTitle(serviceProperty.data.getName());
            checkbox.setChecked(serviceProperty.isAvailable);
            checkbox.setTag(serviceProperty.data);

            checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
                DealerService tag = (DealerService) compoundButton.getTag();
                viewModel.setServiceFilter(tag, b);
            });

            servicesContainerView.addView(serviceView);
        }
    }

    /**
     * isAvailable decides whether the brand section is shown at all, and data decides between
     * expanded with the on text and collapsed with the off text. For example, isAvailable true
     * with data false shows the section collapsed with the off description.
     */
    protected void setIsBrandFilterIsOn(Property<Boolean> property){
        if(property.isAvailable) {
            brandsAccordionView.setVisibility(View.VISIBLE);
            if (property.data) {
                brandsAccordionView.setDescription(getString(R.string.dealers_filter_brands_description_on));
                brandsAccordionView.expand();
            } else {
                brandsAccordionView.setDescription(getString(R.string.dealers_filter_brands_description_off));
                brandsAccordionView.collapse();
            }
        } else {
            brandsAccordionView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the brand section, the service section is never hidden here; only its description and
     * expansion switch.
     */
    protected void setIsServiceFilterIsOn(boolean isOn){
        if(isOn){
            servicesAccordionView.setDescription(getString(R.string.dealers_filter_services_description_on));
            servicesAccordionView.expand();
        } else {
            servicesAccordionView.setDescription(getString(R.string.dealers_filter_services_description_off));
            servicesAccordionView.collapse();
        }
    }

    /**
     * The apply button is visible only while the view model reports the filter as changed.
     */
    protected void setFilterIsChanged(boolean isChanged){
        if(isChanged){
            applyButtonView.setVisibility(View.VISIBLE);
        } else {
            applyButtonView.setVisibility(View.GONE);
        }
    }
}
