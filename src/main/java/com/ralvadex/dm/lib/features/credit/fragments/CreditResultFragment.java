/*
 * Summary screen for a credit request, built on ServiceInfoFragment. onViewCreated first caches
 * every view in onBindViews and configures the history list. It then subscribes to the
 * CreditViewModel streams for the service record, loading flag, completion, status, send-request
 * flag and dealer; each stream is observed on the main thread and feeds a setter that updates one
 * part of the layout. The enroll button calls sendRequest, while the base screen's delete and back
 * actions map to the view model's delete and onBack. The setters dereference the cached views, so
 * onBindViews has to run before any of them.
 */
package com.ralvadex.dm.lib.features.credit.fragments;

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

import com.melvitec.sdk.model.CatalogVehicle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.credit.models.CreditServiceRecord;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerViewHolder;
import com.ralvadex.dm.lib.features.model.ext.CatalogVehicleBaseExt;
import com.ralvadex.dm.lib.features.services.RequestUtils;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class CreditResultFragment extends ServiceInfoFragment {

    @Inject
    ValuesFormatter valuesFormatter;
    @Inject
    CreditViewModel viewModel;
    /**
     * The dealer holder is created once in onBindViews and rebinds the same item view for every
     * dealer emission.
     */
    private DealerViewHolder dealerViewHolder;

    private NestedScrollView contentContainerView;
    private ProgressBar progressView;

    private ViewGroup headerContainerView;
    private ImageView headerImageView;
    private TextView headerTitleView, headerDetailsView;

    private ViewGroup carContainerView;
    private ImageView carImageView;
    private TextView carTitleView, carSubtitleView;

    private ViewGroup enrollContainerView;
    private TextView enrollDescView;
    private Button enrollButtonView;

    private LinearLayout dealerContainerView;
    private ListTitleView dealerTitleView;
    private ViewGroup dealerItemView;
    private ViewGroup dealerAddressContainerView;
    private TextView dealerAddressTitleView;
    private TextView dealerAddressValueView;

    private LinearLayout detailsContainerView;
    private ListTitleView detailsTitleView;

    /**
     * The payment and duration rows share one row layout, so their title and value views carry the
     * same ids and are looked up inside each row's own container.
     */
    private ViewGroup detailsPaymentContainerView;
    private TextView detailsPaymentTitleView;
    private TextView detailsPaymentValueView;

    private TextView detailsDurationTitleView;
    private TextView detailsDurationValueView;
    private ViewGroup detailsDurationContainerView;
    private View detailsDurationDividerView;

    private RecyclerView historyListView;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setHistory and the subscriptions, because every handler
        // writes to the cached fields.
        onBindViews(view);

        // The history list is configured once from a ListConfig rather than from a stream.
        setHistory(viewModel.getHistoryListConfig());

        // isCompletedObservable is subscribed twice: once for the header and once for the menu,
        // which also reads isViewOnly at every emission. setIsLoaded and setSendRequestActive both
        // set the enroll container's visibility, so whichever of them runs last decides it.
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
                        .subscribe(aBoolean -> setSendRequestActive((boolean) aBoolean), Timber::e),

                viewModel
                        .isCompletedObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isCompleted -> setMenuState(viewModel.isViewOnly(), isCompleted)),

                viewModel
                        .getDealer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealer, Timber::e)
        );

        // This is the default header icon; setIsCompleted replaces it from the completion state
        // when that stream emits.
        headerImageView.setImageResource(R.drawable.ic_req_credit_big);
        enrollDescView.setText(R.string.enroll_agreement);
        enrollButtonView.setText(R.string.send_request);
        // The send button only forwards to the view model; the resulting state comes back through
        // the subscribed streams.
        enrollButtonView.setOnClickListener(view1 -> viewModel.sendRequest());

        analytics.log(R.string.Credit_CheckDetails_ScreenOpened);
    }

    /**
     * Rows reuse ids such as title and tv_value, so each one is found inside its own container. A
     * container missing from fragment_credit_result makes the lookup that follows it throw a
     * NullPointerException.
     */
    protected void onBindViews(View view) {
        contentContainerView = view.findViewById(R.id.content_container);

        headerContainerView = view.findViewById(R.id.header_container);
        headerImageView = headerContainerView.findViewById(R.id.service_img);
        headerTitleView = headerContainerView.findViewById(R.id.service_title);
        headerDetailsView = headerContainerView.findViewById(R.id.check_details);

        carContainerView = view.findViewById(R.id.car_container);
        carImageView = carContainerView.findViewById(R.id.car_image);
        carTitleView = carContainerView.findViewById(R.id.name);
        carSubtitleView = carContainerView.findViewById(R.id.subtitle);

        dealerContainerView = view.findViewById(R.id.dealer_container);
        dealerTitleView = view.findViewById(R.id.dealer_title);
        dealerItemView = view.findViewById(R.id.dealer_item);
        dealerAddressContainerView = view.findViewById(R.id.dealer_address_container);
        dealerAddressTitleView = dealerAddressContainerView.findViewById(R.id.title);
        dealerAddressValueView = dealerAddressContainerView.findViewById(R.id.tv_value);

        detailsContainerView = view.findViewById(R.id.details_container);
        detailsTitleView = view.findViewById(R.id.details_title);
        detailsPaymentContainerView = view.findViewById(R.id.details_payment_container);
        detailsPaymentTitleView = detailsPaymentContainerView.findViewById(R.id.title);
        detailsPaymentValueView = detailsPaymentContainerView.findViewById(R.id.tv_value);
        detailsDurationDividerView = view.findViewById(R.id.details_duration_divider);
        detailsDurationContainerView = view.findViewById(R.id.details_duration_container);
        detailsDurationTitleView = detailsDurationContainerView.findViewById(R.id.title);
        detailsDurationValueView = detailsDurationContainerView.findViewById(R.id.tv_value);

        historyListView = view.findViewById(R.id.history_list);

        enrollContainerView = view.findViewById(R.id.enroll_container);
        enrollDescView = enrollContainerView.findViewById(R.id.desc);
        enrollButtonView = enrollContainerView.findViewById(R.id.accept);
        progressView = view.findViewById(R.id.progress);

        // This uses the injected valuesFormatter, so it depends on injection having finished
        // before the view is created.
        dealerViewHolder = new DealerViewHolder(dealerItemView, valuesFormatter);
    }

    /**
     * Payment and duration are taken from the view model on each record update, not from the
     * record itself. The car card is hidden when the record has no vehicle. A thumbnail is loaded
     * only when one exists; otherwise the image view is left as it was.
     */
    protected void setServiceRecordUpdated(CreditServiceRecord serviceRecord) {
        setPayment(viewModel.getPayment());
        setDuration(viewModel.getDuration());

        CatalogVehicle vehicle = serviceRecord.getCatalogVehicle();
        if (vehicle != null) {
            carContainerView.setVisibility(View.VISIBLE);
            carTitleView.setText(CatalogVehicleBaseExt.getTitle(vehicle));

            if (vehicle.getThumbnail() != null) {
                Drawable placeholder = getResources().getDrawable(R.drawable.ic_placeholder_vehicle_list);

                ImageDownloadHelper.loadRoundImage(carImageView, vehicle.getThumbnail().getUrl(), placeholder);
            }
        } else {
            carContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * This reads dealerViewData.getDealer().getAddress() directly, so a null dealer would throw.
     * The address row title is always the fixed address string.
     */
    protected void setDealer(DealerViewData dealerViewData) {
        dealerViewHolder.bind(dealerViewData);
        dealerAddressTitleView.setText(R.string.address);
        dealerAddressValueView.setText(dealerViewData.getDealer().getAddress());
    }

    /**
     * Loading shows the progress bar and hides the content, and loaded does the reverse. The
     * enroll panel is shown only when the data is loaded and the screen is not view-only; for
     * example, view-only true with loaded true gives false, so the panel is gone.
     */
    protected void setIsLoaded(boolean isLoaded) {
        if (isLoaded) {
            progressView.setVisibility(View.GONE);
            contentContainerView.setVisibility(View.VISIBLE);

        } else {
            progressView.setVisibility(View.VISIBLE);
            contentContainerView.setVisibility(View.GONE);
        }
        setEnrollContainerEnabled(!viewModel.isViewOnly() && isLoaded);
    }

    protected void setEnrollContainerEnabled(boolean isEnabled) {
        enrollContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The header icon and the title colour are both chosen by RequestUtils from the completion
     * flag, so the two always change together.
     */
    protected void setIsCompleted(boolean isCompleted) {
        headerImageView.setImageResource(RequestUtils.getCreditBigIcon(isCompleted));

        headerTitleView.setText(R.string.service_credit);
        headerTitleView.setTextColor(getResources().getColor(RequestUtils.getRequestTypeColor(isCompleted)));
    }

    protected void setStatus(CharSequence status) {
        headerDetailsView.setText(status);
    }

    protected void setPayment(String payment) {
        detailsPaymentTitleView.setText(R.string.credit_initial_payment);
        // Left-to-right direction is forced so a formatted amount keeps its character order in
        // right-to-left locales.
        detailsPaymentValueView.setTextDirection(View.TEXT_DIRECTION_LTR);
        detailsPaymentValueView.setText(payment);
    }

    protected void setDuration(String duration) {
        detailsDurationTitleView.setText(R.string.credit_duration);
        detailsDurationValueView.setText(duration);
    }

    /**
     * This toggles the same container as setEnrollContainerEnabled, so a later loading-state
     * change can override it, and this can override the loading state in turn.
     */
    private void setSendRequestActive(boolean isActive) {
        enrollContainerView.setVisibility(isActive ? View.VISIBLE : View.GONE);
    }

    /**
     * The ListConfig decides what is applied to the history list and receives the current context
     * for it.
     */
    protected void setHistory(ListConfig config) {
        config.applyConfig(getContext(), historyListView);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_credit_result;
    }

    @Override
    protected void share() {

    }

    @Override
    protected void delete() {
        viewModel.delete();
    }

    @Override
    protected void onBack() {
        analytics.log(R.string.Credit_CheckDetails_BackButtonPushed);
        viewModel.onBack();
    }

    @Override
    protected Integer getScreenNameResId() {
        return viewModel.isViewer() ?
                R.string.Screen_DealersServices_RequestDetailAnyKind :
                R.string.Screen_Loan_Overview;
    }
}
