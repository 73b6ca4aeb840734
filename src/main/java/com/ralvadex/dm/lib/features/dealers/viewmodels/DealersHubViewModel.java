/*
 * Drives the dealers hub screen: it decides which chapters (tabs) appear and builds the toolbar
 * menu for the chapter at a given page. The constructor requests app settings and, once they
 * arrive, publishes the chapter list built from the app config and those settings; until then
 * getChapter returns null. It also subscribes to the active service request count, which feeds the
 * badge in the services menu and is re-subscribed after a successful sign-in. Menu building
 * connects click handlers to MainRouter navigation keys and keeps the filter icons in step with
 * repository streams.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.databinding.LayoutBadgeBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.cars.ManageUsersDialog;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubFragmentProvider;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.AppInfoExt;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.fragments.NewsListFragment;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.services.fragments.ServicesFragment;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersHubViewModel extends BaseViewModel {

    /**
     * Latest chapter list. Position i in the list is page i, so buildMenu and getChapter depend on
     * this order.
     */
    private final BehaviorSubject<List<Chapter>> chaptersSubject = BehaviorSubject.create();
    /**
     * A BehaviorSubject, so a badge that subscribes later still receives the most recent count
     * straight away.
     */
    private final BehaviorSubject<Integer> activeRequestCount = BehaviorSubject.create();
    private final NewsInteractor newsInteractor;
    private final VanillaDealersRepository dealersRepository;
    private AppConfig appConfig;
    private final VanillaNewsRepositoryRx newsRepository;
    /**
     * Filled by field injection after construction; both fields are null inside the constructor.
     */
    @Inject MainRouter mainRouter;
    @Inject AccessManager accessManager;
    private final VanillaServicesRepository servicesRepository;
    /**
     * Kept so that a refresh can dispose the previous count subscription before starting a new
     * one.
     */
    private Disposable activeRequestCountDisposable;

    @Inject
    public DealersHubViewModel(BaseActivity activity,
                               AccessManager accessManager,
                               NewsInteractor newsInteractor,
                               VanillaNewsRepositoryRx newsRepository,
                               VanillaDealersRepository dealersRepository,
                               AppConfig appConfig,
                               ApplicationRepositoryRx applicationRepository,
                               VanillaServicesRepository servicesRepository
                               ) {
        super(activity, accessManager);
        this.newsInteractor = newsInteractor;
        this.dealersRepository = dealersRepository;
        this.appConfig = appConfig;
        this.newsRepository = newsRepository;
        this.servicesRepository = servicesRepository;
        // Chapters are published only on success. If the settings request fails, getChapters never
        // emits and getChapter keeps returning null.
        registerDisposable(applicationRepository.getAppSettings(accessManager.getNationalSalesCompanyId()).subscribeWith(new DefaultDisposableSingleObserver<AppInfo>(getBaseActivity(), getAccessManager()){

            @Override
            public void onSuccess(AppInfo appInfo) {
                super.onSuccess(appInfo);
                chaptersSubject.onNext(DealersHubViewModel.this.createChapters(appConfig, appInfo));
            }
        }));
        updateActiveRequestsCount();
    }

    public void showDisconnectedFromMaster(String title, String message, String actionButton) {
        ManageUsersDialog.showDisconnectedFromMaster(getContext(), title, message, actionButton);
    }

    /**
     * Chapters are added in the fixed order News, Services, Contacts, Shop, and unavailable ones
     * are skipped, so later positions shift. For example, with only news and shop enabled, page 0
     * is News and page 1 is Shop. Services also require the app info to report available services.
     */
    protected List<Chapter> createChapters(AppConfig appConfig, AppInfo appInfo) {
        List<DealersHubViewModel.Chapter> result = new ArrayList<>();

        if (AppConfigExt.isNewsAvailable(appConfig)) {
            result.add(new DealersHubViewModel.Chapter(DealersHubViewModel.Chapter.ID_NEWS, R.string.nav_news, activity -> new NewsListFragment()));
        }

        if (AppConfigExt.isServicesAvailable(appConfig) && AppInfoExt.hasAvailableServices(appInfo)) {
            result.add(new DealersHubViewModel.Chapter(DealersHubViewModel.Chapter.ID_SERVICES, R.string.nav_services, activity -> new ServicesFragment()));
        }

        if (AppConfigExt.isDealersContactsAvailable(appConfig)) {
            result.add(new DealersHubViewModel.Chapter(DealersHubViewModel.Chapter.ID_CONTACTS, R.string.nav_contacts, activity -> new DealersHubContactsFragment()));
        }

        if (AppConfigExt.isShopAvailable(appConfig)) {
            result.add(new DealersHubViewModel.Chapter(DealersHubViewModel.Chapter.ID_SHOP, R.string.nav_shop, activity -> new DealersShopFragment()));
        }
        return result;
    }

    public Observable<Integer> getActiveRequestCount() {
        return activeRequestCount;
    }

    /**
     * Re-subscribes because the active request count depends on the signed-in user.
     */
    public void onSuccessAuth() {
        updateActiveRequestsCount();
    }

    /**
     * The old subscription is disposed first so that two streams never push counts into
     * activeRequestCount at once. The new one is also registered so it is disposed along with the
     * view model.
     */
    private void updateActiveRequestsCount() {
        if (activeRequestCountDisposable != null) {
            activeRequestCountDisposable.dispose();
        }
        activeRequestCountDisposable = servicesRepository.getActiveRequestsCount().subscribeWith(new DefaultDisposable<Integer>(getBaseActivity(), getAccessManager()) {

            @Override
            public void onNext(Integer count) {
                super.onNext(count);
                activeRequestCount.onNext(count);
            }
        });
        registerDisposable(activeRequestCountDisposable);
    }

    /**
     * Builds the menu for the first page.
     */
    public void buildMenu(Toolbar toolbar) {
        buildMenu(0, toolbar);
    }

    /**
     * Does nothing while chapters have not loaded. Each call registers new icon or badge
     * subscriptions in addition to any earlier ones.
     */
    public void buildMenu(int pagePosition, Toolbar toolbar) {
        DealersHubViewModel.Chapter chapter = getChapter(pagePosition);

        if (chapter == null) {
            return;
        }
        // Each branch clears the menu first so that items from the previously shown chapter
        // disappear. Shop and unknown ids end with an empty menu.
        switch (chapter.id) {
            case Chapter.ID_NEWS:
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.dealers_news);

                toolbar.getMenu().findItem(R.id.menu_search).setOnMenuItemClickListener(item -> {
                    mainRouter.navigateTo("KEY_NEWS_SEARCH");
                    return true;
                });
                // The icon is set first from the interactor's current state, and then kept current
                // by the isNewsFiltered stream below.
                final MenuItem newsFilterMenuItem = toolbar.getMenu().findItem(R.id.action_filters).setOnMenuItemClickListener(item -> {
                    mainRouter.navigateTo(Screens.NEWS.createNewsFilter());
                    return true;
                }).setIcon(getContext().getDrawable(newsInteractor.isNewsProvidersFiltered() ? R.drawable.ic_24_toolbar_filter_selected_brand : R.drawable.ic_24_toolbar_filter_brand));

                registerDisposable(newsRepository.isNewsFiltered().subscribe(isFiltered -> newsFilterMenuItem.setIcon(getContext().getDrawable(isFiltered ? R.drawable.ic_24_toolbar_filter_selected_brand : R.drawable.ic_24_toolbar_filter_brand))));
                break;
            case Chapter.ID_SERVICES:
                toolbar.getMenu().clear();
                // The requests badge appears only when request history is enabled in the config;
                // otherwise the services chapter has an empty toolbar.
                if (AppConfigExt.isUserRequestsHistoryAvailable(appConfig)) {
                    toolbar.inflateMenu(R.menu.dealers_services);
                    MenuItem requestMenu = toolbar.getMenu().findItem(R.id.action_requests);
                    LayoutBadgeBinding binding = DataBindingUtil.bind(requestMenu.getActionView());

                    // The badge count is applied on the main thread, and errors from the count
                    // stream are ignored.
                    registerDisposable(getActiveRequestCount().observeOn(AndroidSchedulers.mainThread()).subscribe(binding::setCount, e -> {}));
                    requestMenu.getActionView().setOnClickListener(v -> {
                        // Registered users go to the request history. Any other user is logged
                        // out, and registration starts once logout emits.
                        if (accessManager.getUserRole().isRegisteredUser()) {
                            mainRouter.navigateTo("KEY_SERVICE_HISTORY");
                        } else {
                            registerDisposable(accessManager.logout().subscribe(v1 -> AuthUtils.startAuthRegistration(getActivity())));
                        }
                    });
                }
                break;
            case Chapter.ID_CONTACTS:
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.dealers_contacts);
                // Routes by item id through a toolbar-level listener and returns false for items
                // it does not handle, so they fall through to default handling.
                toolbar.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.menu_filter) {
                        mainRouter.navigateTo("KEY_FILTER_FLOW");
                        return true;
                    } else if (item.getItemId() == R.id.menu_search) {
                        mainRouter.navigateTo("KEY_DEALERS_SEARCH");
                        return true;
                    }
                    return false;
                });

                MenuItem filterMenuItem = toolbar.getMenu().findItem(R.id.menu_filter);
                // Shows the selected filter icon whenever the stored dealer filter reports
                // isFilled, and updates it on every filter change.
                registerDisposable(dealersRepository.getFilters()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filter -> filterMenuItem.setIcon(filter.isFilled() ? R.drawable.ic_24_toolbar_filter_selected_brand : R.drawable.ic_24_toolbar_filter_brand),
                                Timber::e
                        ));
                break;
            case Chapter.ID_SHOP:
                toolbar.getMenu().clear();
                break;
            default: toolbar.getMenu().clear();
        }
    }

    /**
     * Returns null before chapters have loaded. After that, a position outside the list makes
     * List.get throw IndexOutOfBoundsException.
     */
    public Chapter getChapter(int pagePosition) {
        List<Chapter> chapters = chaptersSubject.getValue();

        return chapters == null ? null : chapters.get(pagePosition);
    }

    /**
     * hide() exposes the chapter list read-only, so callers cannot push values into the subject.
     */
    public Observable<List<Chapter>> getChapters() {
        return chaptersSubject.hide();
    }

    /**
     * Describes one hub tab. id is matched against the ID constants in buildMenu, titleResId is a
     * string resource, and each provider lambda creates a new fragment every time it is called.
     */
    public static class Chapter {
        public static final int ID_NEWS = 1;
        public static final int ID_SERVICES = 2;
        public static final int ID_CONTACTS = 3;
        public static final int ID_SHOP = 4;

        public final int id;
        public final int titleResId;
        public final DealersHubFragmentProvider fragmentProvider;

        protected Chapter(int id, int titleResId, DealersHubFragmentProvider fragmentProvider) {
            this.id = id;
            this.titleResId = titleResId;
            this.fragmentProvider = fragmentProvider;
        }
    }
}
