/*
 * Forwards every AccessoriesRepositoryRx call to a wrapped repository with its arguments
 * unchanged, adding subscribeOn(scheduler) to each returned Single. Results and errors pass
 * through untouched, and the class keeps no state besides the delegate and the scheduler.
 */
package com.ralvadex.dm.lib.features.accessories;

import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.BrandResponse;
import com.melvitec.sdk.repo.accessories.AccessoriesRepositoryRx;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class AccessoriesRepositoryRxProxy implements AccessoriesRepositoryRx {
    private final AccessoriesRepositoryRx accessoriesRepository;
    /**
     * The delegate method runs on the caller's thread just to build the Single; only the
     * subscription, and the work it starts, moves to this scheduler. Where results are observed is
     * left to the callers.
     */
    private final Scheduler scheduler;

    public AccessoriesRepositoryRxProxy(AccessoriesRepositoryRx accessoriesRepository, Scheduler scheduler) {
        this.accessoriesRepository = accessoriesRepository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<AccessorySearchResponse> searchAccessory(String brandId, String categoryId, String modelId, String keyword, String orderBy, Integer page, Integer limit, Boolean showOutOfStock, String callerClientNumber) {
        // All nine arguments, the nullable boxed paging and stock flags included, go to the
        // delegate as-is with no defaults applied.
        return accessoriesRepository.searchAccessory(brandId, categoryId, modelId, keyword, orderBy, page, limit, showOutOfStock, callerClientNumber)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AccessoryFull> getAccessoryInfo(String accessoryId) {
        return accessoriesRepository.getAccessoryInfo(accessoryId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<BrandResponse> getAccessoryBrands() {
        return accessoriesRepository.getAccessoryBrands()
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(String brandId) {
        return accessoriesRepository.getAccessoryCategoriesByBrand(brandId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AccessorySearchForm> getAccessoriesSearchForm(String brandId, String categoryId, String modelId, String keyword, String orderBy, Integer page, Integer limit, Boolean showOutOfStock, AccessoryUpdateField accessoryUpdateField) {
        return accessoriesRepository.getAccessoriesSearchForm(brandId, categoryId, modelId, keyword, orderBy, page, limit, showOutOfStock, accessoryUpdateField)
                .subscribeOn(scheduler);
    }
}
