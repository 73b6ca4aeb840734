/*
 * A dealer contacts list built on DealersListViewModel. It turns the repository's current
 * DealersFilter into a DealerSearchInfo of brand and service ids, and reloads on each filter
 * change once init has run. Picking a dealer loads its full details and opens the info screen with
 * a result request. init also watches the fine-location permission: the first time it is found
 * blocked or never asked, a dialog explains how to enable it in settings, and LocalInfoStorage
 * records that. The filter field and wasInit together decide when filter changes reload the list.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.Manifest;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.permission.PermissionState;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersContactsViewModel extends DealersListViewModel {

    private final VanillaDealersRepository dealersRepository;
    private final MainRouter router;
    private final LocalInfoStorage localInfoStorage;

    /**
     * Holds the latest filter; it is null until the repository emits one, and until then searches
     * are unfiltered.
     */
    private DealersFilter dealersFilter;
    /**
     * Guards loadAll: filter changes that arrive before init only store the filter.
     */
    private boolean wasInit;


    @Inject
    public DealersContactsViewModel(BaseActivity baseActivity,
                                    AccessManager accessManager,
                                    VanillaDealersRepository dealersRepository,
                                    VanillaDictionariesRepositoryRx dictionariesRepository,
                                    LocationRepository locationRepository,
                                    MainRouter router,
                                    ApplicationRepositoryRx appRepository,
                                    NscIdProvider nscIdProvider, LocalInfoStorage localInfoStorage) {
        super(baseActivity, accessManager, dictionariesRepository, dealersRepository, locationRepository, appRepository, nscIdProvider, router);
        this.dealersRepository = dealersRepository;
        this.router = router;
        this.localInfoStorage = localInfoStorage;
        // Subscribed in the constructor so a filter emitted before init is still captured. Errors
        // are only logged, and after an error this stream delivers no further filter changes.
        registerDisposable(dealersRepository.getFilters().subscribe(this::onFilterChanged, Timber::e));
    }

    @Override
    public void init(RxPermissions rxPermissions, @Nullable Bundle state) {
        // wasInit is set only after super.init returns, so a filter change delivered while
        // super.init runs is stored but does not trigger loadAll.
        super.init(rxPermissions, state);
        wasInit = true;
        registerDisposable(
                PermissionsResolver.getPermissionStateObservable(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(permissionState -> {
                            // Only the blocked-or-never-asked state leads to the prompt; every
                            // other permission state does nothing.
                            if (permissionState == PermissionState.BLOCKED_OR_NEVER_ASKED) {
                                if (!localInfoStorage.isLocationOnDealersAskedBefore()) {
                                    // explain once how to allow location access in the settings
                                    PermissionsResolver.getBlockedPermissionDialogFragment(
                                            getString(R.string.location_prompt_title),
                                            getString(R.string.location_prompt_text),
                                            Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.location_prompt_step1)),
                                            Pair.create(R.drawable.ic_32_location_secondary, getString(R.string.location_prompt_step2)),
                                            Pair.create(R.drawable.ic_32_switcher, getString(R.string.location_prompt_step3))
                                    ).show(getBaseActivity().getSupportFragmentManager(), "tag");
                                    // Set right after showing the dialog, so later emissions of
                                    // that same state skip the dialog while the stored flag stays
                                    // true.
                                    localInfoStorage.setLocationOnDealersAskedBefore(true);
                                }
                            }
                        }));
    }

    /**
     * Always stores the filter, but reloads only after init; before init the stored filter is used
     * by the first search.
     */
    protected void onFilterChanged(DealersFilter dealersFilter) {
        this.dealersFilter = dealersFilter;
        if (wasInit) {
            loadAll();
        }
    }


    @Override
    protected DealerSearchInfo getSearchInfo() {
        // Creates a fresh object on each call. A null filter, or both switches off, gives a search
        // info with neither brands nor services set.
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        if (dealersFilter != null) {
            // Example: with the brand filter on, two selected brands give a two-id brands list;
            // with the service filter off, services stay unset even if some are selected.
            if (dealersFilter.isBrandFilterOn()) {
                List<String> brands = new ArrayList<>();
                for (Brand brand : dealersFilter.getSelectedBrands()) {
                    brands.add(brand.getId());
                }
                searchInfo.setBrands(brands);
            }
            if (dealersFilter.isServiceFilterOn()) {
                List<String> services = new ArrayList<>();
                for (DealerService service : dealersFilter.getServiceServices()) {
                    services.add(service.getId());
                }
                searchInfo.setServices(services);
            }
        }
        return searchInfo;
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        registerDisposable(
                dealersRepository.getDealerFull(dealer.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<DealerFull>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(DealerFull dealer) {
                                super.onSuccess(dealer);
                                // This dealer is the fetched DealerFull, which shadows the
                                // method's Dealer argument; 1 is the request code passed with this
                                // navigation.
                                router.navigateToWithResult(Screens.DEALERS.createInfo(dealer), 1);
                            }
                        })
        );
    }
}
