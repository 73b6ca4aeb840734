/*
 * Adapts the blocking AccessoriesRepository to RxJava by wrapping each call in
 * Single.fromCallable. Nothing runs until subscription, and any exception the blocking call
 * throws, checked ones included, is delivered to onError.
 */
package com.melvitec.sdk.repo.accessories;

import com.melvitec.sdk.model.AccessoryCategoryResponse;
import com.melvitec.sdk.model.AccessoryFull;
import com.melvitec.sdk.model.AccessorySearchForm;
import com.melvitec.sdk.model.AccessorySearchResponse;
import com.melvitec.sdk.model.AccessoryUpdateField;
import com.melvitec.sdk.model.BrandResponse;

import io.reactivex.Single;

public class AccessoriesRepositoryRxImpl implements AccessoriesRepositoryRx {

	/**
	 * The delegate does all the work and error translation, and this class holds no other state.
	 */
	private final AccessoriesRepository accessoriesRepository;

	public AccessoriesRepositoryRxImpl(AccessoriesRepository accessoriesRepository) {
		this.accessoriesRepository = accessoriesRepository;
	}

	@Override
	public Single<AccessorySearchResponse> searchAccessory(String regionId, String dealerId, String brandId, String categoryId,
														   String term, Integer pageNumber, Integer pageSize, Boolean popular, String modelId) {
		// The arguments are captured when this method is called, but the blocking request runs on
		// the subscribing thread at each subscription unless subscribeOn moves it, so subscribing
		// twice sends two requests.
		return Single.fromCallable(() -> accessoriesRepository
			.searchAccessory(regionId, dealerId, brandId, categoryId, term, pageNumber, pageSize, popular, modelId));
	}

	@Override
	public Single<AccessoryFull> getAccessoryInfo(String accessoryId) {
		return Single.fromCallable(() -> accessoriesRepository.getAccessoryInfo(accessoryId));
	}

	@Override
	public Single<BrandResponse> getAccessoryBrands() {
		// A null return from the delegate ends in an error signal, since fromCallable does not
		// allow null values.
		return Single.fromCallable(() -> accessoriesRepository.getAccessoryBrands());
	}

	@Override
	public Single<AccessoryCategoryResponse> getAccessoryCategoriesByBrand(String brand) {
		return Single.fromCallable(() -> accessoriesRepository.getAccessoryCategoriesByBrand(brand));
	}

	@Override
	public Single<AccessorySearchForm> getAccessoriesSearchForm(String regionId, String dealerId, String brand, String categoryId,
															   String term, Integer pageNumber, Integer pageSize, Boolean popular, AccessoryUpdateField form) {
		return Single.fromCallable(() -> accessoriesRepository.getAccessoriesSearchForm(regionId, dealerId, brand, categoryId, term, pageNumber, pageSize, popular, form));
	}
}
