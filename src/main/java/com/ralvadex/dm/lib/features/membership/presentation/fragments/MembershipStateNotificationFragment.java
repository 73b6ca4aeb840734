/*
 * Shows a membership-state notice made of an icon, a title, a description and an optional
 * check-plans button, with its contents streamed from MembershipStateViewModel. onViewCreated
 * binds the views and click handlers, then prepareNavIcon picks the navigation control from the
 * type of the hosting activity. Finally onViewCreated subscribes to the view model's data on the
 * main thread and renders each emission through initUI. Button clicks go to the view model, and
 * the nav icon toggles the sidebar or falls back to back navigation.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.membership.data.model.local.MembershipStateViewData;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class MembershipStateNotificationFragment extends BaseFragment {
  /**
   * Set by the member injector right after construction, so it is non-null by the time
   * onViewCreated runs.
   */
  @Inject MembershipStateViewModel viewModel;

  private ImageView iconView;
  private TextView titleView;
  private TextView descriptionView;
  private Button checkPlanButton;
  private ImageView iconNavView;
  private Button laterButton;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_membership_state_notification, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The view model is registered before its data stream is subscribed further down.
    registerViewModel(viewModel);
    iconNavView = view.findViewById(R.id.btn_nav);
    laterButton = view.findViewById(R.id.btn_later);
    iconView = view.findViewById(R.id.icon_view);
    titleView = view.findViewById(R.id.title_view);
    descriptionView = view.findViewById(R.id.desc_view);
    checkPlanButton = view.findViewById(R.id.btn_check_plans);
    checkPlanButton.setOnClickListener(v -> onCheckPlans());

    // The sidebar is toggled when the host activity has one; otherwise the same icon performs back
    // navigation.
    iconNavView.setOnClickListener(v -> {
      Sidebar sidebar = getBaseActivity().getSidebar();
      if (sidebar != null) {
        sidebar.toggle();
      } else {
        getBaseActivity().onBackPressed();
      }
    });

    laterButton.setOnClickListener(v -> viewModel.onLaterClick());

    // Must run after iconNavView and laterButton are bound above, because it sets their
    // visibility.
    prepareNavIcon();

    // observeOn moves emissions to the main thread because initUI touches views. Errors are only
    // logged, which leaves the views as the layout defines them.
    registerDisposable(viewModel.getData()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::initUI, Timber::e));
  }

  /**
   * Called for every emission, so each new MembershipStateViewData fully overwrites the icon, the
   * texts and the button visibility.
   */
  protected void initUI(MembershipStateViewData data) {
    iconView.setImageResource(data.getIconResource());
    titleView.setText(data.getTitle());
    descriptionView.setText(data.getDescription());
    // GONE rather than INVISIBLE, so the layout closes the gap when plans cannot be checked.
    checkPlanButton.setVisibility(data.isCheckPlansEnabled() ? View.VISIBLE : View.GONE);
  }

  /**
   * Inside MembershipStateNotificationActivity only the later button shows. In any other host the
   * later button is hidden. The nav icon then shows as a burger for the dashboard, RCC and history
   * activities and as a back arrow for CarSettingsActivity. In every other host it is hidden too,
   * so neither control is visible.
   */
  protected void prepareNavIcon() {
    if (getBaseActivity() instanceof MembershipStateNotificationActivity) {
      iconNavView.setVisibility(View.GONE);
      laterButton.setVisibility(View.VISIBLE);
    } else {
      iconNavView.setVisibility(View.VISIBLE);
      laterButton.setVisibility(View.GONE);
      if (getBaseActivity() instanceof DashboardActivity
          || getBaseActivity() instanceof RccActivity
          || getBaseActivity() instanceof HistoryActivity
          ) {
        iconNavView.setImageResource(R.drawable.ic_24_toolbar_burger_brand);
      } else if (getBaseActivity() instanceof CarSettingsActivity) {
        iconNavView.setImageResource(R.drawable.ic_24_toolbar_back_brand);
      } else {
        iconNavView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Protected, so a subclass can change what the check-plans button does; here it only delegates
   * to the view model.
   */
  protected void onCheckPlans() {
    viewModel.onCheckPlansClick();
  }
}
