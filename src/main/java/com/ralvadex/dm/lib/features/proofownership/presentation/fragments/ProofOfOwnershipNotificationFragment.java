/*
 * Shows the proof-of-ownership notice screen. After inflating and binding its views, it subscribes
 * to the injected view model's streams on the main thread, so the title, description, button
 * visibility, remove-car dialog and analytics screen follow what the view model emits. Clicks on
 * info, later, prove-it and not-owner are forwarded to the view model, and the menu icon toggles
 * the host's sidebar or falls back to back navigation. The BUNDLE_FROM_MAIN_SCREEN argument and
 * the type of the host activity together decide whether the later button or the menu icon shows,
 * and which screen analytics receives.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipNotificationViewModel;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ProofOfOwnershipNotificationFragment extends BaseFragment {

    private TextView titleView;
    private TextView descriptionView;
    private Button proveItButtonView;
    private Button laterButtonView;
    private Button notOwnerButtonView;
    private ImageView menuImageView;
    private ImageView infoImageView;
    private ImageView iconView;

    /**
     * Read from the arguments in onViewCreated before the subscriptions are registered, so
     * handleIsLaterAvailable and setIsOwner see the current origin.
     */
    private boolean isOpenedFromMainScreen = false;

    /**
     * Set by the member injector before the view exists; onViewCreated and the click lambdas call
     * it directly.
     */
    @Inject
    ProofOfOwnershipNotificationViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        // The screen name is fixed here, while setIsOwner later reports a more specific screen
        // that depends on ownership and origin.
        return R.string.Screen_PoO_FeaturesBlocked;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poo_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resetting to false first means a recreated view with no arguments does not keep an
        // earlier true; a missing key also gives false.
        isOpenedFromMainScreen = false;
        if (getArguments() != null) {
            isOpenedFromMainScreen = getArguments().getBoolean("BUNDLE_FROM_MAIN_SCREEN", false);
        }

        laterButtonView = view.findViewById(R.id.later_button);
        menuImageView = view.findViewById(R.id.menu_image);
        infoImageView = view.findViewById(R.id.info_image);
        iconView = view.findViewById(R.id.icon_image);
        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.description);
        proveItButtonView = view.findViewById(R.id.prove_it_button);
        notOwnerButtonView = view.findViewById(R.id.not_owner_button);

        // Each stream is moved to the main thread because its handler changes views. An error is
        // only logged, and it ends that one subscription without touching the others.
        registerDisposable(
                viewModel.getIsLaterAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleIsLaterAvailable, Timber::e),
                viewModel.getTitle().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleTitle, Timber::e),
                viewModel.getDescription().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleDescription, Timber::e),
                viewModel.getIsProveItAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleIsProveItAvailable, Timber::e),
                viewModel.getIsNotOwnerAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleIsNotOwnerAvailable, Timber::e),
                viewModel.getShowRemoveCarEvent().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showRemoveCarDialog, Timber::e),
                viewModel.isOwner().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsOwner, Timber::e)
        );

        infoImageView.setOnClickListener(v -> viewModel.onInfoClick());
        laterButtonView.setOnClickListener(v -> viewModel.onLaterClick());
        proveItButtonView.setOnClickListener(v -> viewModel.onProveItClick());
        notOwnerButtonView.setOnClickListener(v -> viewModel.onNotOwnerClick());

        // When the host activity has no sidebar, the icon acts as back navigation, which fits the
        // back arrow set for CarSettingsActivity.
        menuImageView.setOnClickListener(view1 -> {
            Sidebar sidebar = getBaseActivity().getSidebar();
            if (sidebar != null) {
                sidebar.toggle();
            } else {
                getBaseActivity().onBackPressed();
            }
        });
    }

    /**
     * The later button can appear only inside ProofOfOwnershipNotificationActivity, opened from
     * the main screen, with the view model emitting true; in that case later shows and the menu
     * icon hides, and any other combination gives the reverse. In other hosts later is always
     * hidden, and the menu icon becomes a burger, becomes a back arrow, or is hidden for
     * activities not listed.
     */
    protected void handleIsLaterAvailable(Boolean isLaterAvailable) {
        if (getBaseActivity() instanceof ProofOfOwnershipNotificationActivity) {
            if (isOpenedFromMainScreen && isLaterAvailable) {
                menuImageView.setVisibility(View.GONE);
                laterButtonView.setVisibility(View.VISIBLE);
            } else {
                menuImageView.setVisibility(View.VISIBLE);
                laterButtonView.setVisibility(View.GONE);
            }
        } else {
            menuImageView.setVisibility(View.VISIBLE);
            laterButtonView.setVisibility(View.GONE);
            if (getBaseActivity() instanceof DashboardActivity
                    || getBaseActivity() instanceof RccActivity
                    || getBaseActivity() instanceof HistoryActivity) {
                menuImageView.setImageResource(R.drawable.ic_24_toolbar_burger_brand);
            } else if (getBaseActivity() instanceof CarSettingsActivity) {
                menuImageView.setImageResource(R.drawable.ic_24_toolbar_back_brand);
            } else {
                menuImageView.setVisibility(View.GONE);
            }
        }
    }

    protected void handleTitle(String title) {
        this.titleView.setText(title);
    }

    protected void handleDescription(String description) {
        this.descriptionView.setText(description);
    }

    protected void handleIsProveItAvailable(Boolean isProveItAvailable) {
        this.proveItButtonView.setVisibility(isProveItAvailable ? View.VISIBLE : View.GONE);
    }

    protected void handleIsNotOwnerAvailable(Boolean isNotOwnerAvailable) {
        this.notOwnerButtonView.setVisibility(isNotOwnerAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the analytics screen from ownership and origin. An owner coming from the main screen
     * reports the owner notification screen, and an owner coming from elsewhere reports the
     * expires-soon screen. A non-owner coming from elsewhere reports the guest info screen, and a
     * non-owner coming from the main screen reports nothing.
     */
    protected void setIsOwner(Boolean isOwner) {
        if (isOwner) {
            if (isOpenedFromMainScreen) {
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_PoO_ExpiresSoonNotificationOwner, this.getClass());
            } else {
                analytics.setCurrentScreen(requireActivity(), R.string.Screen_PoO_ExpiresSoon, this.getClass());
            }
        } else if (!isOpenedFromMainScreen) {
            analytics.setCurrentScreen(requireActivity(), R.string.Screen_PoO_InfoGuest, this.getClass());
        }
    }

    /**
     * The event value is ignored, so any emission opens the confirmation. The positive button asks
     * the view model to remove the car, and cancel just closes the dialog.
     */
    protected void showRemoveCarDialog(Object event) {
        new BaseDialog.Builder(getActivity())
                .icon(getContext().getDrawable(R.drawable.ic_72_car_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .title(getString(R.string.remove_car_title))
                .description(getString(R.string.remove_car_description))
                .positiveText(R.string.remove)
                .positiveCallback((dialog, which) -> viewModel.removeCar())
                .negativeText(R.string.cancel)
                .show();
    }
}
