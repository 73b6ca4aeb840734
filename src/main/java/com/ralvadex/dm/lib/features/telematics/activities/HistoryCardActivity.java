/*
 * Shows one history item as a card. A view model built from the intent extras emits a title, a
 * subtitle and items, and each emitted item replaces the card fragment in the container. The
 * toolbar's dots button opens a bottom menu whose share, delete and categorize entries are routed
 * to the fragment or to the view model. The dots button stays hidden until the first item arrives.
 * Each item then decides whether delete and categorize are shown and how categorize is labelled.
 * Layout and subscriptions are set up in setUpBaseLayout, and the view model's init runs in
 * onStart.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.databinding.ActivityHistoryCardBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryCardActivity extends BaseActivity implements MenuItem.OnMenuItemClickListener {

    private ActivityHistoryCardBinding binding;
    private HistoryCardFragment cardFragment;
    private HistoryCardActViewModel historyCardActViewModel;

    private BottomMenu bottomMenu;
    @Inject TelematicsNavigator navigator;
    @Inject ConnectedVehicleTelematicsRepository telematicsRepository;
    @Inject AccessManager accessManager;

    @SuppressLint("CheckResult")
    @Override
    protected void setUpBaseLayout(Bundle savedInstanceState) {
        setNavigator(navigator);
        // The binding has to exist before buildToolbar and the subscriptions below, because both
        // read binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_card);

        // The view model receives the launching intent's extras, from which it presumably takes
        // the item to show.
        historyCardActViewModel = new HistoryCardActViewModel(this, accessManager, getIntent().getExtras(), getRouter(), telematicsRepository);
        bottomMenu = new BottomMenu(this, R.menu.activity_history_card, this);
        binding.setVm(historyCardActViewModel);
        registerViewModel(historyCardActViewModel);

        buildToolbar();

        // Title and subtitle are applied on whatever thread their subjects emit on, unlike the
        // item stream below.
        registerDisposable(historyCardActViewModel.getTitleSubj().subscribe(this::setTitle));
        registerDisposable(historyCardActViewModel.getSubTitleSubj().subscribe(this::setSubTitle));
        // Moved to the main thread because each item adds a fragment and changes the menu. Every
        // emission replaces the fragment in the container.
        registerDisposable(historyCardActViewModel.getHistoryItem()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    addFragment(item);
                    // The dots button is made visible only once an item has been shown.
                    setMenuVisibility(true);
                    setCanBeRemoved(item.isCanBeRemoved());
                    setCanSetCategory(item);
                }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // init runs on every start, not only on first creation, so coming back to the screen runs
        // it again.
        historyCardActViewModel.init();
    }

    /* Toolbar */

    private void buildToolbar() {
        ((Toolbar)binding.toolbar).inflateMenu(R.menu.dots_only_menu);
        ((Toolbar)binding.toolbar).setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        ((Toolbar)binding.toolbar).setNavigationOnClickListener(v -> {
            analytics.log(R.string.HistoryItem_Main_BackButtonPushed);
            finish();
        });
        binding.toolbar.findViewById(R.id.dots).setOnClickListener(v -> bottomMenu.show());
        // The dots button stays hidden until the first item is emitted.
        setMenuVisibility(false);
    }

    private void setTitle(String title) {
        ((Toolbar)binding.toolbar).setTitle(title);
    }

    private void setSubTitle(String subTitle) {
        ((Toolbar)binding.toolbar).setSubtitle(subTitle);
    }

    private void setCanBeRemoved(boolean canBeRemoved) {
        // A removable item leaves the delete entry as it is, so hiding it here is one-way: nothing
        // in this class shows it again.
        if (!canBeRemoved) bottomMenu.hideItem(R.id.delete);
    }

    protected void setCanSetCategory(HistoryItem historyItem) {
        if (historyItem.isCanSetCategory()) {
            // The menu offers the opposite category. For example, a BUSINESS item gets the person
            // icon and the make_personal label, while any other category gets the business icon
            // and the make_business label.
            boolean isBusiness = historyItem.getCategory() == HistoryItemCategory.BUSINESS;
            @DrawableRes int icon = isBusiness ? R.drawable.ic_24_menu_person_secondary : R.drawable.ic_24_menu_business_secondary;
            @StringRes int moveTo = isBusiness ? R.string.make_personal : R.string.make_business;

            bottomMenu.updateMenuItem(R.id.categorize, icon, moveTo);
        } else {
            bottomMenu.hideItem(R.id.categorize);
        }
    }

    private void setMenuVisibility(boolean isVisible) {
        binding.toolbar.findViewById(R.id.dots).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void addFragment(HistoryItem item) {
        if (item != null) {
            cardFragment = HistoryCardFragment.newInstance(item);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace drops any earlier card fragment, so only the latest item is displayed, and
            // cardFragment is updated to match so that share acts on that item.
            fragmentTransaction.replace(R.id.container, cardFragment);
            fragmentTransaction.commit();
        } else {
            // A null item is only logged, and no fragment is added.
            Timber.d("Id or payload null");
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        @IdRes int id = item.getItemId();
        if (id == R.id.share) {
            // cardFragment is assigned on the same emission that makes the dots button visible, so
            // it is set by the time this menu can be opened.
            cardFragment.share();
        } else if (id == R.id.delete) {
            historyCardActViewModel.deleteItem();
        } else if (id == R.id.categorize) {
            historyCardActViewModel.changeCategory();
        }

        // Returning false reports the click as not consumed.
        return false;
    }
}
