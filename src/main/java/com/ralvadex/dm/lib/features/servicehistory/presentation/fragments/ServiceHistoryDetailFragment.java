/*
 * Displays one service-history record: totals, order date, dealer, recommendations, services and
 * parts lists, and mileage. After inflation, onViewCreated registers the view model, looks up the
 * views and initialises the view model from the fragment arguments. It then builds the two list
 * adapters and subscribes to the view model's streams, writing each value into its view on the
 * main thread. Views and adapters must exist before onBindViewModel runs, because its callbacks
 * and setItems calls use them. onStart hands a new RxPermissions to the view model.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.servicehistory.presentation.adapters.ServiceHistoryItemAttributeViewRenderer;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class ServiceHistoryDetailFragment extends BaseFragment {

    @Inject ServiceHistoryDetailViewModel viewModel;
    /**
     * priceFormatter formats every money value and is also given to both list renderers.
     * valuesFormatter and valuesConverter serve the dealer distance and the mileage.
     */
    @Inject PriceFormatter priceFormatter;
    @Inject ValuesFormatter valuesFormatter;
    @Inject ValuesConverter valuesConverter;

    private Toolbar toolbarView;

    private LinearLayout headerContainerView;
    private LinearLayout itemBaseInfoContainerView;
    private TextView totalSumView;
    private TextView dateView;

    private ConstraintLayout dealerContainerView;
    private ImageView dealerImageView;
    private Button dealerDistanceButtonView;
    private TextView dealerNameView;

    private LinearLayout recommendationsContainerView;
    private ListTitleView recommendationsTitleView;
    private TextView recommendationsView;

    private LinearLayout bodyContainerView;

    private LinearLayout servicesContainerView;
    private ListTitleView servicesTitleView;
    private TextView servicesTotalSumView;
    private RecyclerView servicesListView;

    private LinearLayout partsContainerView;
    private ListTitleView partsTitleView;
    private TextView partsTotalSumView;
    private RecyclerView partsListView;

    private LinearLayout vehicleStateContainerView;
    private ListTitleView vehicleStateTitleView;
    private ViewGroup mileageContainerView;
    private TextView mileageTitleView;
    private TextView mileageValueView;

    private ProgressBar progressView;

    /**
     * Created in onViewCreated just before onBindViewModel, which calls setItems on both; they are
     * null until then.
     */
    private RendererViewAdapter servicesAdapter;
    private RendererViewAdapter partsAdapter;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_ServiceHistory_ItemDetails;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        analytics.log(R.string.ServiceHistory_ItemScreenOpened);
        return inflater.inflate(R.layout.fragment_service_history_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        // Views are looked up before init and before any subscription, since every setter writes
        // to these fields.
        onBindViews(view);

        viewModel.init(getArguments());

        servicesAdapter = createServicesAdapter();
        servicesListView.setLayoutManager(new LinearLayoutManager(getContext()));
        servicesListView.setAdapter(servicesAdapter);
        // setHasFixedSize tells RecyclerView that content changes do not change its own size, and
        // nested scrolling is turned off. The parts list below gets neither setting.
        servicesListView.setHasFixedSize(true);
        servicesListView.setNestedScrollingEnabled(false);

        partsAdapter = createPartsAdapter();
        partsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        partsListView.setAdapter(partsAdapter);

        onBindViewModel(viewModel);

        // Toolbar navigation goes through the activity's back handling, the same path as the
        // system back button.
        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        dealerContainerView.setOnClickListener(v -> viewModel.onDealerClick());
    }

    /**
     * Looks up every view field in the inflated layout. An override must call super so these
     * fields are still set.
     */
    @CallSuper
    protected void onBindViews(View root) {
        toolbarView = root.findViewById(R.id.toolbar);
        headerContainerView = root.findViewById(R.id.header_container);
        itemBaseInfoContainerView = root.findViewById(R.id.item_base_info_container);
        totalSumView = root.findViewById(R.id.total_sum);
        dateView = root.findViewById(R.id.date);
        dealerContainerView = root.findViewById(R.id.dealer_container);
        dealerImageView = root.findViewById(R.id.dealer_image);
        dealerDistanceButtonView = root.findViewById(R.id.dealer_distance_button);
        dealerNameView = root.findViewById(R.id.dealer_name);

        bodyContainerView = root.findViewById(R.id.body_container);
        servicesContainerView = root.findViewById(R.id.services_container);
        servicesTitleView = root.findViewById(R.id.services_title);
        servicesTotalSumView = root.findViewById(R.id.services_total_sum);
        servicesListView = root.findViewById(R.id.services_list);
        partsContainerView = root.findViewById(R.id.parts_container);
        partsTitleView = root.findViewById(R.id.parts_title);
        partsTotalSumView = root.findViewById(R.id.parts_total_sum);
        partsListView = root.findViewById(R.id.parts_list);

        vehicleStateContainerView = root.findViewById(R.id.vehicle_state_container);
        vehicleStateTitleView = root.findViewById(R.id.vehicle_state_title);
        mileageContainerView = root.findViewById(R.id.mileage_container);
        // The mileage title and value are looked up inside mileage_container, not the root. This
        // ties the generic ids title and tv_value to that block.
        mileageTitleView = mileageContainerView.findViewById(R.id.title);
        mileageValueView = mileageContainerView.findViewById(R.id.tv_value);

        recommendationsContainerView = root.findViewById(R.id.recommendations_container);
        recommendationsTitleView = root.findViewById(R.id.recommendations_title);
        recommendationsView = root.findViewById(R.id.recommendations);

        progressView = root.findViewById(R.id.progress);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        // A new RxPermissions is built from the base activity on each start and passed to the view
        // model.
        viewModel.onStart(new RxPermissions(getBaseActivity()));
    }

    /**
     * Both adapters are built the same way: one ServiceHistoryItemAttributeViewRenderer given the
     * context, the price formatter and null. They are separate protected methods so a subclass can
     * change either list.
     */
    protected RendererViewAdapter createServicesAdapter() {
        RendererViewAdapter adapter = new RendererViewAdapter();
        adapter.addRenderer(new ServiceHistoryItemAttributeViewRenderer(getContext(), priceFormatter, null));
        return adapter;
    }

    protected RendererViewAdapter createPartsAdapter() {
        RendererViewAdapter adapter = new RendererViewAdapter();
        adapter.addRenderer(new ServiceHistoryItemAttributeViewRenderer(getContext(), priceFormatter, null));
        return adapter;
    }

    /**
     * Connects header, dealer, loading state, section visibility, totals, mileage and
     * recommendations to the view model, then gives the two lists their items. An override must
     * call super.
     */
    @CallSuper
    protected void onBindViewModel(ServiceHistoryDetailViewModel viewModel) {
        // Every subscription observes on the main thread because each setter writes to a view.
        // Errors are logged with Timber instead of reaching the setter.
        registerDisposable(
                viewModel.getTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTitle, Timber::e),

                Observable.combineLatest(viewModel.getModel(), viewModel.getYear(), this::formatSubTitle)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSubTitle, Timber::e),

                viewModel.getTotalSum()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTotalSum, Timber::e),

                viewModel.getDate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDate, Timber::e),

                viewModel.getDealer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealer, Timber::e),

                viewModel.getLoading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLoading, Timber::e),

                viewModel.getServicesAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setServicesAvailable, Timber::e),

                viewModel.getServicesTotalSum()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setServicesTotalSum, Timber::e),

                viewModel.getPartsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPartsAvailable, Timber::e),

                viewModel.getPartsTotalSum()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPartsTotalSum, Timber::e),

                viewModel.getVehicleStateAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setVehicleStateAvailable, Timber::e),

                viewModel.getMileage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMileage, Timber::e),

                viewModel.getRecommendationsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRecommendationsAvailable, Timber::e),

                viewModel.getRecommendations()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRecommendations, Timber::e)
        );

        // List items are read once here rather than subscribed to, so both adapters must already
        // be created.
        servicesAdapter.setItems(viewModel.getServicesItems());
        partsAdapter.setItems(viewModel.getPartsItems());
    }

    protected void setTitle(String title) {
        // A leading '#' is added, so title 1234 shows as #1234.
        toolbarView.setTitle("#" + title);
    }

    /**
     * Fed by combineLatest, which emits only once both model and year have emitted, then again on
     * each later change of either. With a year, model and year fill car_profile_title, so model X
     * and 2018 become that string with X and 2018. Without a year, the model alone is the
     * subtitle.
     */
    protected String formatSubTitle(String model, Optional<Integer> year) {
        return year.isPresent() ? getString(R.string.car_profile_title, model, String.valueOf(year.get())) : model;
    }

    protected void setSubTitle(String subTitle) {
        toolbarView.setSubtitle(subTitle);
    }

    /**
     * Amount and currency code go to priceFormatter.formatPrice. The services and parts totals
     * below are formatted the same way.
     */
    protected void setTotalSum(ServiceHistoryDetailViewModel.Money money) {
        totalSumView.setText(priceFormatter.formatPrice(money.amount, money.currencyCode));
    }

    protected void setDate(ZonedDateTime date) {
        dateView.setText(getString(R.string.service_history_detail_order_date, DateFormatUtils.getDate(date)));
    }

    protected void setDealer(ServiceHistoryDetailViewModel.ServiceHistoryDealerViewData dealer) {
        ImageInfo image = dealer.getImage();
        // With no image the image view is left untouched and keeps whatever it already shows.
        if (image != null) {
            ImageDownloadHelper.loadFullWidthImage(
                    dealerImageView,
                    image,
                    getResources().getDrawable(R.drawable.dealer_placeholder)
            );
        }

        dealerNameView.setText(dealer.getName());

        // The distance button is shown only when a distance is known, with the value formatted as
        // meters. Otherwise it is set to GONE and takes no space.
        if (dealer.getDistance() != null) {
            dealerDistanceButtonView.setVisibility(View.VISIBLE);
            dealerDistanceButtonView.setText(valuesFormatter.formatDistanceInMeters(dealer.getDistance()));
        } else {
            dealerDistanceButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * Loading swaps the progress bar and the body: only one is visible at a time, and the header
     * is not touched here.
     */
    protected void setLoading(Boolean isLoading) {
        if (isLoading) {
            progressView.setVisibility(View.VISIBLE);
            bodyContainerView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
            bodyContainerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each section is visible or GONE according to its flag. The parts, vehicle-state and
     * recommendations setters below follow the same rule.
     */
    protected void setServicesAvailable(Boolean isAvailable) {
        servicesContainerView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setServicesTotalSum(ServiceHistoryDetailViewModel.Money money) {
        servicesTotalSumView.setText(priceFormatter.formatPrice(money.amount, money.currencyCode));
    }

    protected void setPartsAvailable(Boolean isAvailable) {
        partsContainerView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setPartsTotalSum(ServiceHistoryDetailViewModel.Money money) {
        partsTotalSumView.setText(priceFormatter.formatPrice(money.amount, money.currencyCode));
    }

    protected void setVehicleStateAvailable(Boolean isAvailable) {
        vehicleStateContainerView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * A positive mileage shows the vehicle-state title and the mileage block, and zero or below
     * hides both. vehicleStateContainerView itself is driven separately by
     * setVehicleStateAvailable.
     */
    protected void setMileage(Integer mileage) {
        if (mileage > 0) {
            vehicleStateTitleView.setVisibility(View.VISIBLE);
            mileageContainerView.setVisibility(View.VISIBLE);
            // The title is profile_car_text_mileage with the current distance unit name filled in
            // by String.format.
            String unit = String.format(
                    getString(R.string.profile_car_text_mileage),
                    getString(valuesFormatter.getDistanceUnitRes())
            );
            mileageTitleView.setText(unit);
            // The mileage is converted from km by valuesConverter, rounded to the nearest integer
            // and capped at ValuesConverter.MAX_MILEAGE. A converted 1234.6 shows as 1235, and
            // anything above the cap shows the cap.
            int value = Math.round(valuesConverter.fromKm(mileage).floatValue());
            if (value > ValuesConverter.MAX_MILEAGE) {
                value = ValuesConverter.MAX_MILEAGE;
            }
            mileageValueView.setText(NumberUtils.getNumber(value, 0));
        } else {
            vehicleStateTitleView.setVisibility(View.GONE);
            mileageContainerView.setVisibility(View.GONE);
        }
    }

    protected void setRecommendationsAvailable(Boolean isAvailable) {
        recommendationsContainerView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setRecommendations(String recommendations) {
        recommendationsView.setText(recommendations);
    }
}
