/*
 * Shows the user's membership on one screen: plan name, status, the vehicle with its image and
 * badge, and two lists of features and statuses. onViewCreated finds the views, builds both list
 * adapters from the view model's lists, wires the buttons and subscribes a handler to each view
 * model stream. The handlers only push values into views. The view model's init runs in onStart,
 * after the subscriptions exist, so the values it emits reach the views.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.membership.data.model.MembershipActualState;
import com.ralvadex.dm.lib.features.membership.presentation.adapters.FeaturesDetailsViewRenderer;
import com.ralvadex.dm.lib.features.membership.presentation.adapters.StatusInfoViewRenderer;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipDetailsViewModel;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

import javax.inject.Inject;

public class MembershipDetailsFragment extends BaseFragment {

    /**
     * Set by the member injector before the view is created. onViewCreated, onStart and the list
     * setup all read it.
     */
    @Inject MembershipDetailsViewModel viewModel;
    /**
     * Passed to the status renderer, so it must be injected before initStatuses runs.
     */
    @Inject PriceFormatter priceFormatter;

    private DataContainer dataContainerView;

    private TextView namePlanView;
    private TextView statusMembershipView;

    private ImageView carImageView;
    private ImageView carBadgeView;
    private TextView carModelView;
    private TextView carYearView;
    private RecyclerView featuresView;
    private RecyclerView statusesView;

    private View checkPlansContainerView;
    private Button prolongationCheckPlansButtonView;
    private Button expiredCheckPlansButtonView;

    private View bottomSpaceView;

    /**
     * Each adapter is created once per view in initFeatures or initStatuses and bound to its
     * RecyclerView.
     */
    private RendererViewAdapter featureAdapter;
    private RendererViewAdapter statusesAdapter;

    public MembershipDetailsFragment() {}

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment machinery, as
        // Android expects for fragments.
        return inflater.inflate(R.layout.fragment_membership_details_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers the view model with the base class before any of its streams are subscribed
        // below.
        registerViewModel(viewModel);

        dataContainerView = view.findViewById(R.id.data_container);
        namePlanView = view.findViewById(R.id.name_plan);
        statusMembershipView = view.findViewById(R.id.status);

        carImageView = view.findViewById(R.id.image_car);
        carBadgeView = view.findViewById(R.id.badge_car);
        carModelView = view.findViewById(R.id.name_car);
        carYearView = view.findViewById(R.id.year_car);

        featuresView = view.findViewById(R.id.feature_list);
        statusesView = view.findViewById(R.id.info_list);

        checkPlansContainerView = view.findViewById(R.id.check_plans_container);
        prolongationCheckPlansButtonView = view.findViewById(R.id.prolongation_plans_btn);
        expiredCheckPlansButtonView = view.findViewById(R.id.expired_plans_btn);

        bottomSpaceView = view.findViewById(R.id.space_bottom);

        // Both init methods use featuresView and statusesView, so they must run after the
        // findViewById calls above.
        initFeatures();
        initStatuses();

        view.findViewById(R.id.btn_nav)
                .setOnClickListener(v -> getBaseActivity().onBackPressed());
        prolongationCheckPlansButtonView.setOnClickListener(v -> viewModel.onCheckPlansClick());
        // The prolongation button and the expired button both send the same onCheckPlansClick to
        // the view model; only their visibility differs.
        expiredCheckPlansButtonView.setOnClickListener(v -> viewModel.onCheckPlansClick());

        // Each view model stream gets its own handler, and all six subscriptions go to the base
        // class's registerDisposable in one call.
        registerDisposable(
                viewModel.getDataState().subscribe(this::hanlerDataState),
                viewModel.isHintCheckPlansAvailable().subscribe(this::handlerHintCheckPlansAvailable),
                viewModel.isCheckPlansAvailable().subscribe(this::handlerCheckPlansAvailable),
                viewModel.getNameCurrentPlan().subscribe(this::handlerNamePlan),
                viewModel.getStatusMembership().subscribe(this::handlerStatus),
                viewModel.getUserVehicle().subscribe(this::handlerUserVehicle)
        );
    }

    @Override
    public void onStart() {
        super.onStart();

        // Called on every start, not once per view, so init runs again each time the fragment
        // comes back into view. The subscriptions from onViewCreated already exist by then.
        viewModel.init();
    }

    /**
     * Reads the feature items from the view model once, when the view is built, and registers a
     * title renderer and a feature renderer on the adapter. A vertical LinearLayoutManager is set
     * before the adapter is attached.
     */
    protected void initFeatures() {
        featureAdapter = new RendererViewAdapter();
        featureAdapter.setItems(viewModel.getFeatureList());
        featureAdapter.addRenderer(new TitleRenderer(getContext()));
        featureAdapter.addRenderer(new FeaturesDetailsViewRenderer(getContext()));

        featuresView.setLayoutManager(new LinearLayoutManager(getContext()));
        featuresView.setAdapter(featureAdapter);
    }

    /**
     * Built like initFeatures, but the status renderer also gets the injected priceFormatter, so
     * price values in the status rows are formatted by it.
     */
    protected void initStatuses() {
        statusesAdapter = new RendererViewAdapter();
        statusesAdapter.setItems(viewModel.getStatusList());
        statusesAdapter.addRenderer(new TitleRenderer(getContext()));
        statusesAdapter.addRenderer(new StatusInfoViewRenderer(getContext(), priceFormatter));

        statusesView.setLayoutManager(new LinearLayoutManager(getContext()));
        statusesView.setAdapter(statusesAdapter);
    }

    /**
     * Forwards the state to the DataContainer, which decides how the screen's data area is shown.
     */
    protected void hanlerDataState(DataState dataState) {
        dataContainerView.setDataState(dataState);
    }

    /**
     * One flag drives both the expired-plans button and the bottom spacer. The spacer takes space
     * only while the button does, and GONE removes both from the layout.
     */
    protected void handlerCheckPlansAvailable(Boolean value) {
        expiredCheckPlansButtonView.setVisibility(value ? View.VISIBLE : View.GONE);
        bottomSpaceView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on its own stream, separate from handlerCheckPlansAvailable, so the hint container and
     * the expired button can be shown independently.
     */
    protected void handlerHintCheckPlansAvailable(Boolean value) {
        checkPlansContainerView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    protected void handlerNamePlan(String namePlan) {
        namePlanView.setText(namePlan);
    }

    /**
     * The state carries resource ids: getNameRes gives the label string and getColorRes gives the
     * text color, which is resolved through the fragment's resources.
     */
    protected void handlerStatus(MembershipActualState status) {
        statusMembershipView.setText(status.getNameRes());
        statusMembershipView.setTextColor(getResources().getColor(status.getColorRes()));
    }

    /**
     * Fills the vehicle card. The model name is read straight from the vehicle, and the year and
     * image URL come from UserVehicleExt.
     */
    protected void handlerUserVehicle(UserVehicle userVehicle) {
        carModelView.setText(userVehicle.getModel().getName());
        carYearView.setText(UserVehicleExt.getVehicleYear(userVehicle));

        String imageUrl = UserVehicleExt.getVehicleImageUrl(userVehicle);
        Drawable placeholder = getContext().getDrawable(R.drawable.ic_placeholder_vehicle_list);

        // A null URL sets the placeholder directly. Otherwise the image loads rounded, with the
        // same placeholder given to the loader.
        if (imageUrl != null) {
            ImageDownloadHelper.loadRoundImage(carImageView, imageUrl, placeholder);
        } else {
            carImageView.setImageDrawable(placeholder);
        }

        // NOT_CONNECTED hides the badge. Every other state shows it, with the drawable taken from
        // that state's getBadgeResId.
        if (userVehicle.getUserVehicleState() == UserVehicleState.NOT_CONNECTED) {
            carBadgeView.setVisibility(View.GONE);
        } else {
            carBadgeView.setVisibility(View.VISIBLE);
            Drawable badge = getContext().getDrawable(userVehicle.getUserVehicleState().getBadgeResId());
            carBadgeView.setImageDrawable(badge);
        }
    }
}
