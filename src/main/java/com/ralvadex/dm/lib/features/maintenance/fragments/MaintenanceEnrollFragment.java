/*
 * Shows one maintenance service request as a summary with an optional enroll action. After the
 * views are looked up once, onViewCreated subscribes to seven view model streams on the main
 * thread. Each emission updates one area: the header, car, serviceman, dealer, registration time,
 * maintenance type, loading state, enroll section or menu. The car, serviceman, date and
 * maintenance type rows hide themselves when their value is null, so only the data the record
 * holds is shown. The back, delete and share hooks and the enroll button all forward to the view
 * model.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerViewHolder;
import com.ralvadex.dm.lib.features.maintenance.model.MaintenanceServiceRecord;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.services.RequestUtils;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class MaintenanceEnrollFragment extends ServiceInfoFragment {

    @Inject
    MaintenanceServiceViewModel viewModel;
    @Inject
    ValuesFormatter valuesFormatter;

    /**
     * View references, filled once by onBindViews and written by the stream callbacks; they stay
     * null until onViewCreated has run.
     */
    private ViewGroup headerContainerView;
    private ImageView headerImageView;
    private TextView headerTitleView;
    private TextView headerDetailsView;
    private ViewGroup carContainerView;
    private ImageView carImageView;
    private ImageView carConnectionBadgeView;
    private TextView carTitleView;
    private TextView carYearView;
    private LinearLayout dealerContainerView;
    private ListTitleView dealerTitleView;
    private ViewGroup dealerItemView;
    private ViewGroup dealerAddressContainerView;
    private TextView dealerAddressTitleView;
    private TextView dealerAddressValueView;
    private ViewGroup dealerDateTimeContainerView;
    private TextView dealerDateTimeTitleView;
    private TextView dealerDateTimeValueView;
    private LinearLayout detailsContainerView;
    private ListTitleView detailsTitleView;
    private ViewGroup servicemanContainerView;
    private ImageView servicemanImageView;
    private TextView servicemanNameView;
    private FiveStarRatingView servicemanRatingView;
    private ViewGroup detailsMaintenanceTypeContainerView;
    private TextView detailsMaintenanceTypeTitleView;
    private TextView detailsMaintenanceTypeValueView;
    private RecyclerView historyListView;
    private ViewGroup enrollContainerView;
    private TextView enrollDescView;
    private Button enrollButtonView;
    private NestedScrollView contentContainerView;
    /**
     * Renders the dealer card inside dealerItemView; it is built in onBindViews because it needs
     * that view and the injected formatter.
     */
    private DealerViewHolder dealerViewHolder;
    private ProgressBar progressView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before setHistory and the subscriptions, because both write to
        // them.
        onBindViews(view);
        // The history list is configured once here, and later record updates do not touch it.
        setHistory(viewModel.getHistoryListConfig());
        // Seven subscriptions are handed over together. getIsLoaded, getStatus and
        // getSendRequestActive go through RxUtils.toFlowable so they share the same observeOn and
        // subscribe form. isCompletedObservable is subscribed twice: once for the header, and once
        // for the menu, which also reads isViewOnly at each emission. An error is logged by Timber
        // and ends only that stream.
        registerDisposable(
                viewModel.getServiceRecordObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setServiceRecordUpdated, Timber::e),
                RxUtils.toFlowable(viewModel.getIsLoaded())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsLoaded, Timber::e),
                viewModel.isCompletedObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsCompleted, Timber::e),
                RxUtils.toFlowable(viewModel.getStatus())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setStatus, Timber::e),
                RxUtils.toFlowable(viewModel.getSendRequestActive())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSendRequestActive, Timber::e),
                viewModel.isCompletedObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isCompleted -> setMenuState(viewModel.isViewOnly(), isCompleted), Timber::e),
                viewModel.getDealer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealer, Timber::e)
        );
        // Default header icon; setIsCompleted replaces it whenever the completion stream emits.
        headerImageView.setImageResource(R.drawable.ic_req_credit_big);
        enrollDescView.setText(R.string.enroll_agreement);
        enrollButtonView.setText(R.string.enroll);
        // Tapping enroll forwards to sendRequest, and this class does nothing else on click.
        enrollButtonView.setOnClickListener(view1 -> viewModel.sendRequest());
        // Logs the screen-opened event once per view creation.
        analytics.log(R.string.Maintenance_CheckDetails_ScreenOpened);
    }

    /**
     * Each container is looked up from the root first and its children from inside it, so a
     * container must exist in the layout before its children can be found.
     */
    protected void onBindViews(View view) {
        contentContainerView = view.findViewById(R.id.content_container);
        headerContainerView = view.findViewById(R.id.header_container);
        headerImageView = headerContainerView.findViewById(R.id.service_img);
        headerTitleView = headerContainerView.findViewById(R.id.service_title);
        headerDetailsView = headerContainerView.findViewById(R.id.check_details);
        carContainerView = view.findViewById(R.id.car_container);
        carImageView = carContainerView.findViewById(R.id.car_image);
        carConnectionBadgeView = carContainerView.findViewById(R.id.car_badge);
        carTitleView = carContainerView.findViewById(R.id.name);
        carYearView = carContainerView.findViewById(R.id.year);
        dealerContainerView = view.findViewById(R.id.dealer_container);
        dealerTitleView = view.findViewById(R.id.dealer_title);
        dealerItemView = view.findViewById(R.id.dealer_item);
        dealerAddressContainerView = view.findViewById(R.id.dealer_address_container);
        // The ids title and tv_value repeat across rows, so searching within each row's container
        // picks that row's own views.
        dealerAddressTitleView = dealerAddressContainerView.findViewById(R.id.title);
        dealerAddressValueView = dealerAddressContainerView.findViewById(R.id.tv_value);
        dealerDateTimeContainerView = view.findViewById(R.id.dealer_date_time_container);
        dealerDateTimeTitleView = dealerDateTimeContainerView.findViewById(R.id.title);
        dealerDateTimeValueView = dealerDateTimeContainerView.findViewById(R.id.tv_value);
        detailsContainerView = view.findViewById(R.id.details_container);
        detailsTitleView = view.findViewById(R.id.details_title);
        servicemanContainerView = view.findViewById(R.id.serviceman_container);
        servicemanImageView = servicemanContainerView.findViewById(R.id.serviceman_image);
        servicemanNameView = servicemanContainerView.findViewById(R.id.serviceman_name);
        servicemanRatingView = servicemanContainerView.findViewById(R.id.serviceman_rating);
        detailsMaintenanceTypeContainerView = view.findViewById(R.id.maintenance_type_container);
        detailsMaintenanceTypeTitleView = detailsMaintenanceTypeContainerView.findViewById(R.id.title);
        detailsMaintenanceTypeValueView = detailsMaintenanceTypeContainerView.findViewById(R.id.tv_value);
        historyListView = view.findViewById(R.id.history_list);
        enrollContainerView = view.findViewById(R.id.enroll_container);
        // The description and accept button live inside enrollContainerView, so hiding that
        // container hides both.
        enrollDescView = enrollContainerView.findViewById(R.id.desc);
        enrollButtonView = enrollContainerView.findViewById(R.id.accept);
        progressView = view.findViewById(R.id.progress);

        // Created last, once dealerItemView is set.
        dealerViewHolder = new DealerViewHolder(dealerItemView, valuesFormatter);
    }

    /**
     * Redraws the car row and the serviceman from the record. It then redraws the registration
     * time and the maintenance type, which are read from the view model rather than from the
     * record.
     */
    protected void setServiceRecordUpdated(MaintenanceServiceRecord serviceRecord) {
        setServiceMan(serviceRecord.getEmployee());
        UserVehicle userVehicle = serviceRecord.getUserVehicle();
        if (userVehicle != null) {
            // Shown again whenever a record with a vehicle arrives, even after an earlier record
            // hid the row.
            carContainerView.setVisibility(View.VISIBLE);
            carTitleView.setText(userVehicle.getModel().getName());
            carYearView.setText(String.valueOf(userVehicle.getYear()));
            String imageUrl = UserVehicleExt.getVehicleImageUrl(userVehicle);
            // A null URL leaves whatever image the view already holds.
            if (imageUrl != null) {
                ImageDownloadHelper.loadRoundImage(carImageView,
                        imageUrl,
                        getResources().getDrawable(R.drawable.ic_placeholder_vehicle_list));
            }
            // NOT_CONNECTED hides the badge; any other state shows the drawable named by that
            // state's getBadgeResId.
            if (userVehicle.getUserVehicleState() == UserVehicleState.NOT_CONNECTED) {
                carConnectionBadgeView.setVisibility(View.GONE);
            } else {
                carConnectionBadgeView.setVisibility(View.VISIBLE);
                Drawable badgeDrawable = getContext().getDrawable(userVehicle.getUserVehicleState().getBadgeResId());
                carConnectionBadgeView.setImageDrawable(badgeDrawable);
            }
        } else {
            carContainerView.setVisibility(View.GONE);
        }

        // The time object is shown through toString, and a null time hides the date row.
        setRegistrationTime(viewModel.getRegistrationTime() != null ?
                viewModel.getRegistrationTime().toString() : null);
        setMaintenanceType(viewModel.getMaintenanceType());
    }

    /**
     * A non-null type shows both the details section and the type row. Null hides both, so the
     * section appears only when a type exists.
     */
    protected void setMaintenanceType(String maintenanceType) {
        if (maintenanceType != null) {
            detailsContainerView.setVisibility(View.VISIBLE);
            detailsMaintenanceTypeContainerView.setVisibility(View.VISIBLE);
            detailsMaintenanceTypeTitleView.setText(R.string.maintenance_type);
            detailsMaintenanceTypeValueView.setText(maintenanceType);
        } else {
            detailsContainerView.setVisibility(View.GONE);
            detailsMaintenanceTypeContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the status text in the header's details line.
     */
    protected void setStatus(CharSequence time) {
        headerDetailsView.setText(time);
    }

    /**
     * Shares enrollContainerView with setEnrollContainerEnabled, so the latest call from either
     * stream decides visibility. For example, loaded and not view-only shows the section, then a
     * false here hides it again.
     */
    protected void setSendRequestActive(boolean enable) {
        enrollContainerView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    protected void setRegistrationTime(String date) {
        if (date != null) {
            dealerDateTimeContainerView.setVisibility(View.VISIBLE);
            dealerDateTimeTitleView.setText(R.string.date_and_time);
            dealerDateTimeValueView.setText(date);
        } else {
            dealerDateTimeContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * A null serviceman hides the row. Without an image the placeholder drawable is set directly;
     * otherwise the placeholder is passed to loadRoundImage along with the image URL.
     */
    protected void setServiceMan(EmployeeSearchItem serviceMan) {
        if (serviceMan != null) {
            servicemanContainerView.setVisibility(View.VISIBLE);
            servicemanNameView.setText(serviceMan.getName());
            servicemanRatingView.setRating(serviceMan.getRating());
            if (serviceMan.getImage() != null) {
                ImageDownloadHelper.loadRoundImage(servicemanImageView,
                        serviceMan.getImage().getUrl(),
                        getResources().getDrawable(R.drawable.ic_40_person_soft));
            } else {
                servicemanImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_40_person_soft));
            }

        } else {
            servicemanContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the dealer card through dealerViewHolder and fills the address row from the wrapped
     * dealer. The address row stays visible, since nothing here hides it.
     */
    protected void setDealer(DealerViewData dealer) {
        dealerViewHolder.bind(dealer);
        dealerAddressTitleView.setText(R.string.address);
        dealerAddressValueView.setText(dealer.getDealer().getAddress());
    }

    /**
     * Switches between the spinner and the content, then recomputes the enroll section. Example:
     * loaded true with isViewOnly true gives false, so the section stays hidden; loaded false
     * always hides it.
     */
    protected void setIsLoaded(boolean loaded) {
        if (loaded) {
            progressView.setVisibility(View.GONE);
            contentContainerView.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.VISIBLE);
            contentContainerView.setVisibility(View.GONE);
        }
        setEnrollContainerEnabled(!viewModel.isViewOnly() && loaded);
    }

    protected void setEnrollContainerEnabled(boolean isEnabled) {
        enrollContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Icon and title color are both chosen by RequestUtils from the completion flag; the title
     * text is the same either way.
     */
    protected void setIsCompleted(boolean isCompleted) {
        headerImageView.setImageResource(RequestUtils.getMaintenanceBigIcon(isCompleted));
        headerTitleView.setText(R.string.service_maintenance);
        headerTitleView.setTextColor(getResources().getColor(
                RequestUtils.getRequestTypeColor(isCompleted)));
    }

    /**
     * The history list is configured entirely by the ListConfig from the view model.
     */
    protected void setHistory(ListConfig config) {
        config.applyConfig(getContext(), historyListView);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_maintenance_enroll;
    }

    @Override
    protected int getTitleRes() {
        return R.string.request_button;
    }

    /**
     * Back, delete and share are all forwarded to the view model unchanged.
     */
    @Override
    protected void onBack() {
        viewModel.onBack();
    }

    @Override
    protected void delete() {
        viewModel.delete();
    }

    @Override
    protected void share() {
        viewModel.share();
    }

    /**
     * Viewer mode reports the request-detail screen name; every other mode reports the maintenance
     * overview.
     */
    @Override
    protected Integer getScreenNameResId() {
        if (viewModel.isViewer()) {
            return R.string.Screen_DealersServices_RequestDetailAnyKind;
        }
        return R.string.Screen_Maintenance_Overview;
    }
}
