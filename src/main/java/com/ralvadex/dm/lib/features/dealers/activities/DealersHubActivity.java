/*
 * Shows the dealers hub as tabbed pages: onCreate registers the injected view model, builds the
 * toolbar menu, sets the navigator, wires the tabs to the pager and subscribes to the view model's
 * chapter list. Each emitted list rebuilds the pager through setChapters, one fragment per chapter
 * from its DealersHubFragmentProvider. Page changes rebuild the menu, report the chapter to
 * analytics by its id and tell the contacts fragment when its chapter is selected. A
 * push-notification intent can also pass a GUEST_ACCESS_REVOKED alert to the view model.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.push.model.PushNotificationType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.ViewPagerAdapter;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class DealersHubActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Inject DealersHubViewModel vm;
    @Inject DealersNavigator navigator;

    private ViewPager viewPager;

    @Override
    protected Module createModule() {
        return getModulesProvider().getDealersModule(this);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vm and navigator must already be injected here, since both are used at once.
        registerViewModel(vm);
        buildToolbar();
        setNavigator(navigator);
        initUI();

        Intent intent = getIntent();
        // Only a GUEST_ACCESS_REVOKED type with a non-null alert reaches the view model; brand and
        // model names may be null and are passed as they are, and every other type is ignored.
        if(intent != null && intent.hasExtra("dialog_state")) {
            PushNotificationType notificationType = (PushNotificationType) intent.getSerializableExtra("dialog_state");
            String alert = intent.getStringExtra("alert");
            switch (notificationType) {
                case GUEST_ACCESS_REVOKED:
                    if(alert != null) {
                        String brandName = intent.getStringExtra("brand_name");
                        String modelName = intent.getStringExtra("model_name");

                        vm.showDisconnectedFromMaster(alert, brandName, modelName);
                    }
                    break;
                default:
                    break;
            }
        }


        // subscriptions
        registerDisposable(vm.getChapters()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setChapters, Timber::e));
    }

    protected void initUI() {
        viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // The tabs follow the pager's adapter, which setChapters installs later, so they fill in
        // only when chapters arrive.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected Toolbar findToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean useSupportActionBar() {
        return false;
    }

    @Override
    protected boolean isCustomNavigationIcon() {
        return true;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_dealers_hub;
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }

    @Override
    public int getNavigationDrawerItemID() {
        // Marks this screen's entry in the navigation drawer.
        return R.id.nav_dealers;
    }

    private void buildToolbar() {
        Toolbar toolbar = getToolbar();
        toolbar.setTitle(R.string.nav_dealers);
        // Builds the menu with no page position, before any chapters are known; setChapters and
        // onPageSelected rebuild it for the shown page.
        vm.buildMenu(toolbar);
    }

    @Override
    protected void onSuccessAuth() {
        super.onSuccessAuth();
        vm.onSuccessAuth();
    }

    /**
     * Builds a fresh adapter on every emission: each chapter's provider creates its fragment for
     * this activity and its title resource becomes the page title, in list order.
     */
    protected void setChapters(List<DealersHubViewModel.Chapter> chapters) {
        DealersHubFragmentProvider fragmentProvider;
        String title;
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Five pages stay alive on each side of the current one, so with up to six chapters, for
        // example four, no chapter's fragment is destroyed while swiping.
        viewPager.setOffscreenPageLimit(5);
        for(DealersHubViewModel.Chapter item : chapters) {
            fragmentProvider = item.fragmentProvider;
            title = getString(item.titleResId);
            adapter.addFragment(fragmentProvider.provide(this), title);
        }
        viewPager.setAdapter(adapter);
        // The chapters arrive after onCreate built the menu, so it is built again for the shown page.
        vm.buildMenu(viewPager.getCurrentItem(), getToolbar());

        viewPager.addOnPageChangeListener(this);
        // report the initially shown chapter to analytics
        if(!chapters.isEmpty()) {
            // Only ids 1 to 4 map to a screen name; any other first chapter leaves the screen
            // unreported.
            switch (chapters.get(0).id) {
                case 1:
                    analytics.setCurrentScreen(this, R.string.Screen_DealersNews_Main, getClass());
                    break;

                case 2:
                    analytics.setCurrentScreen(this, R.string.Screen_DealersServices_Main, getClass());
                    break;

                case 3:
                    analytics.setCurrentScreen(this, R.string.Screen_DealersContacts_Main, getClass());
                    break;

                case 4:
                    analytics.setCurrentScreen(this, R.string.Screen_DealersShop_Main, getClass());
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions are looked up in the view model, which must keep its chapters in the same
        // order as the pages setChapters added.
        vm.buildMenu(position, getToolbar());

        DealersHubViewModel.Chapter chapter = vm.getChapter(position);
        // Unlike the initial report in setChapters, a swipe both logs an opened event and sets the
        // current screen; a position with no chapter does neither and skips notifyChapterSelected.
        if (chapter != null) {
            if(chapter.id == 1) {
                analytics.log(R.string.Dealers_News_ScreenOpened);
                analytics.setCurrentScreen(this, R.string.Screen_DealersNews_Main, getClass());
            } else if (chapter.id == 2) {
                analytics.log(R.string.Dealers_Services_ScreenOpened);
                analytics.setCurrentScreen(this, R.string.Screen_DealersServices_Main, getClass());
            } else if (chapter.id == 3) {
                analytics.log(R.string.Dealers_Contacts_ScreenOpened);
                analytics.setCurrentScreen(this, R.string.Screen_DealersContacts_Main, getClass());
            } else if (chapter.id == 4) {
                analytics.log(R.string.Dealers_Shop_ScreenOpened);
                analytics.setCurrentScreen(this, R.string.Screen_DealersShop_Main, getClass());
            }

            notifyChapterSelected(chapter);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void notifyChapterSelected(DealersHubViewModel.Chapter selectedChapter) {
        // contacts chapter
        if(selectedChapter.id == 3) {
            // Only the first DealersHubContactsFragment among the fragments currently in the
            // manager is notified; if none is attached, nothing happens.
            for(Fragment fragment : getSupportFragmentManager().getFragments()) {
                if(fragment instanceof DealersHubContactsFragment) {
                    ((DealersHubContactsFragment) fragment).onFragmentSelected();
                    break;
                }
            }
        }
    }

    /**
     * Returns -1 when the pager reports no position or the view model has no chapter at it,
     * otherwise the chapter's id.
     */
    public int getCurrentPageId() {
        int position = viewPager.getCurrentItem();
        if(position == -1) {
            return -1;
        }

        DealersHubViewModel.Chapter chapter = vm.getChapter(position);
        return chapter != null ? chapter.id : -1;
    }
}
