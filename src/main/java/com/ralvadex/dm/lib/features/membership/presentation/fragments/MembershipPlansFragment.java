/*
 * Shows the membership plan picker: a ViewPager of plans with a page indicator, a list of
 * features, an optional EULA block with links, and an action button. onViewCreated registers and
 * initialises the view model, finds the views, then subscribes to six streams. Each emitted plan
 * list rebuilds the pager adapter, and the action button passes the pager's current page index to
 * viewModel.onAction. Scroll positions go back to viewModel.prepareData. Both links open through
 * the view model, and either error stream shows the same server-error dialog.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.model.PlanSelection;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.LinkedTextBuilder;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator;
import com.ralvadex.dm.lib.features.membership.presentation.adapters.FeaturesViewRenderer;
import com.ralvadex.dm.lib.features.membership.presentation.adapters.TarifPlanPagerAdapter;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * viewModel class - {@link MembershipPlansViewModel}
 */

public class MembershipPlansFragment extends BaseFragment {

    private DataContainer dataContainer;
    private ViewPager viewPager;
    private SimpleViewPagerIndicator pagerIndicator;
    private View eulaContentView;
    private TextView eulaTextView;
    private Button actionButton;
    /**
     * Replaced with a new adapter each time handlerPlans runs.
     */
    private TarifPlanPagerAdapter planAdapter;
    private RecyclerView featureView;
    private RendererViewAdapter featureAdapter;

    @Inject
    MembershipPlansViewModel viewModel;
    @Inject
    PriceFormatter priceFormatter;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Membership_ChoosePlan;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_plans, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        viewModel.init();

        dataContainer = view.findViewById(R.id.data_container);
        viewPager = view.findViewById(R.id.viewPager);
        pagerIndicator = view.findViewById(R.id.pager_indicator);
        featureView = view.findViewById(R.id.recycler_view);
        eulaContentView = view.findViewById(R.id.eula_content);
        eulaTextView = view.findViewById(R.id.eula_text);
        actionButton = view.findViewById(R.id.btn_action);
        // Reads the page at click time. For example, with three plans and the second page showing,
        // onAction receives 1. The index only refers to a plan once handlerPlans has set an
        // adapter.
        actionButton.setOnClickListener(v -> viewModel.onAction(viewPager.getCurrentItem()));

        view.findViewById(R.id.btn_nav).setOnClickListener(v -> getBaseActivity().onBackPressed());
        // All six subscriptions are held by the base fragment, and their handlers use the views
        // assigned above. Both error streams ignore their Boolean value and show the same dialog.
        registerDisposable(
            viewModel.getDataState().subscribe(this::handlerDataState),
            viewModel.getPlans().subscribe(this::handlerPlans),
            viewModel.needEula().subscribe(this::handlerNeedShowEula),
            viewModel.titleActionButton().subscribe(this::handlerTitleActionButton),
            viewModel.isEulaError().subscribe(aBoolean -> handlerError()),
            viewModel.isPrivacyPolicyError().subscribe(aBoolean -> handlerError())
        );
        // Set up after subscribing; neither depends on the plan stream.
        initEulaText();
        initFeature();
    }

    /**
     * Runs on each plan-list emission. A new adapter replaces the old one, and the pager and
     * indicator both reset to page 0. The indicator shows only when there is more than one plan:
     * with 2 plans it is visible, with 0 or 1 it is GONE. Each call also adds a page-change
     * listener.
     */
    protected void initViewPager(List<PlanSelection> planSelectionList) {
        planAdapter = new TarifPlanPagerAdapter(getContext(), planSelectionList, priceFormatter);
        viewPager.setAdapter(planAdapter);
        viewPager.setCurrentItem(0);
        pagerIndicator.setViewPager(viewPager);
        pagerIndicator.notifyDataSetChanged();
        pagerIndicator.setCurrentItem(0);
        pagerIndicator.setVisibility(planSelectionList.size() > 1 ? View.VISIBLE : View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // ViewPager calls onPageScrolled repeatedly during a drag, passing the position of the
            // first visible page. prepareData is therefore called many times per swipe, not once
            // per settled page.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                viewModel.prepareData(position);
            }

            // Selection and scroll-state changes are ignored; only onPageScrolled reaches the view
            // model.
            @Override
            public void onPageSelected(int position) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * Reads the items once from getFeatureList and renders them with a single FeaturesViewRenderer
     * in a vertical list. No subscription refreshes them.
     */
    protected void initFeature() {
        featureAdapter = new RendererViewAdapter();
        featureAdapter.setItems(viewModel.getFeatureList());
        featureAdapter.addRenderer(new FeaturesViewRenderer(getContext()));
        featureView.setLayoutManager(new LinearLayoutManager(getContext()));
        featureView.setAdapter(featureAdapter);
    }

    /**
     * Builds the label from R.string.buy_now_license_and_privacy_label with two tappable links
     * coloured with R.color.brand. The license link calls openEula and the privacy link calls
     * openPrivacyPolicy; each click only reaches the view model.
     */
    protected void initEulaText() {
        new LinkedTextBuilder(getContext())
            .setLinkColorResId(R.color.brand)
            .setText(R.string.buy_now_license_and_privacy_label)
            .addLink(R.string.payment_license_link, s -> viewModel.openEula())
            .addLink(R.string.payment_privacy_policy_link, s -> viewModel.openPrivacyPolicy())
            .into(eulaTextView);
    }

    protected void handlerDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }

    /**
     * An empty list still builds an empty pager, hides the indicator and disables the action
     * button. Any non-empty list enables the button.
     */
    protected void handlerPlans(List<PlanSelection> planSelectionList) {
        initViewPager(planSelectionList);
        actionButton.setEnabled(!planSelectionList.isEmpty());
    }

    /**
     * GONE removes the whole EULA block from the layout, so it takes no space when hidden.
     */
    protected void handlerNeedShowEula(boolean needShow) {
        eulaContentView.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }

    protected void handlerTitleActionButton(String title) {
        actionButton.setText(title);
    }

    /**
     * Opens a new dialog for every error emission, whether it comes from the EULA or the
     * privacy-policy stream.
     */
    protected void handlerError() {
        new MessageErrorDialog(getContext(), R.string.message_server_error).show();
    }
}
