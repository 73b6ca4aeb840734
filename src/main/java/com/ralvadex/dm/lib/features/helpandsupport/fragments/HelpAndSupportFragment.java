/*
 * Drives the main help and support screen. It sets up an optional toolbar whose navigation button
 * toggles the sidebar, then links the view to HelpAndSupportViewModel both ways. Streams from the
 * view model set the data container state, decide which rows are shown, and choose the customer
 * support icon, while row and retry clicks call back into the view model.
 */
package com.ralvadex.dm.lib.features.helpandsupport.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class HelpAndSupportFragment extends BaseFragment {
    @Inject
    HelpAndSupportViewModel viewModel;

    @Inject
    MainRouter mainRouter;

    private View settingsFaqView;

    private View settingsEulaView;

    private View settingsPrivacyPolicyView;

    private TextView customerSupportView;

    private TextView appFeedbackView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_and_support, container, false);
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_HelpAndSupport_Main;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The layout may lack a toolbar; then the title, the navigation button and the icon stream
        // are all skipped.
        if (toolbar != null) {
            toolbar.setTitle(R.string.nav_help_and_support);
            toolbar.setNavigationOnClickListener(v -> getBaseActivity().getSidebar().toggle());
            Sidebar sidebar = getBaseActivity().getSidebar();
            if (sidebar != null) {
                // Each icon the sidebar emits is applied on the Android main thread, where views
                // must be changed; stream errors are logged through Timber.
                registerDisposable(sidebar.getNavigationIcon().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(drawable -> {
                            toolbar.setNavigationIcon(drawable);
                            // getNavigationIcon returns the drawable just set, so the SRC_ATOP
                            // colour filter lands on the new icon.
                            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.transparent), PorterDuff.Mode.SRC_ATOP);
                        }, Timber::e));
            }
        }

        registerViewModel(viewModel);

        DataContainer dataContainer = view.findViewById(R.id.data_container);

        // The row views are found before the subscriptions below, because a stream may emit as
        // soon as it is subscribed, and its handler reads these fields.
        settingsFaqView = view.findViewById(R.id.settingsFaq);
        settingsEulaView = view.findViewById(R.id.settingsEula);
        settingsPrivacyPolicyView = view.findViewById(R.id.settingsPrivacyPolicy);
        customerSupportView = view.findViewById(R.id.customerSupport);
        appFeedbackView = view.findViewById(R.id.appFeedback);

        // Each subscription goes to registerDisposable. The data state feeds the container's
        // setDataState, and the boolean streams feed the handle methods below.
        registerDisposable(
                viewModel.dataState.getRxObservable().subscribe(dataContainer::setDataState, Timber::e),

                viewModel.isPrivatePolicyAvailable().subscribe(this::handleSettingsPrivacyPolicyAvailability),
                viewModel.isCustomerSupportAvailable().subscribe(this::handleSettingsCustomerSupportAvailability),
                viewModel.isCustomerSupportActive().subscribe(this::handleCustomerSupportIcon),
                viewModel.isFaqAvailable().subscribe(this::handleFaqAvailability)
        );

        // Retry and the row clicks only forward to the view model, which decides what each one
        // opens.
        view.findViewById(R.id.retryButton).setOnClickListener(v -> viewModel.retry());
        settingsFaqView.setOnClickListener(v -> viewModel.onFAQClick());
        settingsEulaView.setOnClickListener(v -> viewModel.onEULAClick());
        settingsPrivacyPolicyView.setOnClickListener(v -> viewModel.onPrivacyPolicyClick());
        customerSupportView.setOnClickListener(v -> viewModel.onCustomerSupportClick());
        appFeedbackView.setOnClickListener(v -> viewModel.onAppFeedbackClick());
    }

    /**
     * True shows the FAQ row and false uses GONE, so the hidden row takes no space and the rows
     * below move up; the two methods that follow work the same way.
     */
    protected void handleFaqAvailability(boolean isVisible) {
        settingsFaqView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    protected void handleSettingsPrivacyPolicyAvailability(boolean isVisible) {
        settingsPrivacyPolicyView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    protected void handleSettingsCustomerSupportAvailability(boolean isVisible) {
        customerSupportView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the call icon in the end (right) slot of the text view, with the other three slots
     * empty: the brand icon when support is active, the no-brand icon otherwise.
     * WithIntrinsicBounds sizes the icon to its own dimensions.
     */
    protected void handleCustomerSupportIcon(boolean isActive) {
        customerSupportView.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                getResources().getDrawable(isActive ? R.drawable.ic_24_call_brand : R.drawable.ic_24_call_no_brand),
                null
        );
    }
}
